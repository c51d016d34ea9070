/*
 * Robolectric tests for the partner-cards tab of MainActivity. openCardsTab opens the tab and
 * clears its first-time guide. topCard reads the card at the panel's showing index, and prompt
 * finds the newest visible dialog that has a pop-content text. One test likes the top card, sees
 * the liked row grow, opens that partner's profile from the row and takes the like back there. The
 * other checks that a card tap by an unverified account leads to VerifyActivity and that a left
 * swipe adds no one to the row.
 */
package com.zenretix.parkbox;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rentenix.library.cardpanel.CardSlidePanel;
import com.zenretix.parkbox.mvp.model.entity.ResponseRet;
import com.zenretix.parkbox.mvp.ui.activity.MainActivity;
import com.zenretix.parkbox.mvp.ui.activity.PersonalDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.VerifyActivity;
import com.zenretix.parkbox.mvp.ui.fragment.AppointmentCardV2Fragment;

import org.junit.Test;

import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Partner cards - swipe, like, liked list. */
public class PartnerCardsTest extends JobTestBase {

    /** Home, then the partner tab ("盒约"), past its first-time guide, until the cards are in. */
    static AppointmentCardV2Fragment openCardsTab(MainActivity main) throws Exception {
        // setCurrentItem(1) can only select the partner page once the pager has an adapter, so the
        // test waits for one before switching.
        waitFor("the tabs", () -> main.viewPager.getAdapter() != null);
        main.viewPager.setCurrentItem(1);
        // The lambda below can only capture effectively final locals, so the found fragment is
        // passed out through this one-element array.
        AppointmentCardV2Fragment[] tab = new AppointmentCardV2Fragment[1];
        waitFor("the partner tab", () -> {
            // Every fragment in the manager is scanned and the last AppointmentCardV2Fragment
            // wins; the scan repeats on each check until one with a view is found.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof AppointmentCardV2Fragment) tab[0] = (AppointmentCardV2Fragment) f;
            // This waits until the guide is actually shown, so the tab's view exists and the
            // clicks below land on a laid-out guide.
            return tab[0] != null && tab[0].getView() != null && tab[0].getView().findViewById(R.id.layout_guide).isShown();
        });
        View root = tab[0].getView();
        // The guide needs two taps to go away, as the GONE check after the second one shows.
        // Idling the main looper after each tap runs work the click posted before the next step.
        root.findViewById(R.id.layout_guide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.layout_guide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.findViewById(R.id.layout_guide).getVisibility());
        CardSlidePanel panel = root.findViewById(R.id.image_slide_panel);
        // A card count above zero is required, because topCard and the tests read the adapter item
        // at the showing index.
        waitFor("the cards", () -> panel.isShown() && panel.getAdapter() != null && panel.getAdapter().getCount() > 0);
        return tab[0];
    }

    /** The prompt (ParkBoxPopDialog) shown last. */
    static Dialog prompt() {
        // The loop runs from the newest dialog back, so the most recent prompt wins; isShowing
        // skips dismissed ones, and tv_pop_content tells the prompt layout from other dialogs.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_pop_content) != null) return shown.get(i);
        throw new AssertionError("no prompt is showing");
    }

    static View topCard(AppointmentCardV2Fragment tab) {
        CardSlidePanel panel = tab.getView().findViewById(R.id.image_slide_panel);
        // The card on top is the panel's child view at its showing index, not child 0.
        return panel.getView(panel.getShowingIndex());
    }

    @Test
    public void swipeRightLikesAndTheLikedRowShowsIt() throws Exception {
        PartnerSignUpTest.signInAsPartner("13800000009");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppointmentCardV2Fragment tab = openCardsTab(main);
        RecyclerView liked = tab.getView().findViewById(R.id.recyclerview_horizontal);
        // The count is taken before the like, so the +1 check holds even if the account already
        // has likes.
        int before = liked.getAdapter().getItemCount();

        CardSlidePanel panel = tab.getView().findViewById(R.id.image_slide_panel);
        // The cid is read before the like changes the panel, so it belongs to the liked card; it
        // is compared with the profile intent's cid later.
        String cid = ((ResponseRet.DataBean) panel.getAdapter().getItem(panel.getShowingIndex())).getCid();
        View card = topCard(tab);
        // A click on the card's right indicator is how the test likes; the row must then grow by
        // exactly one, and the liked label must show.
        card.findViewById(R.id.item_swipe_right_indicator_defalut).performClick();
        assertEquals(before + 1, liked.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ilikeText).getVisibility());

        // a tap on the row opens that partner's profile
        waitFor("the row's view", () -> liked.getChildCount() > 0);
        // Child 0 is the row's first entry; the cid check below shows it must be the partner just
        // liked.
        liked.getChildAt(0).findViewById(R.id.hexagonRL).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), profile.getComponent().getClassName());
        // "2" is the isMySelf value for someone else's profile, as PartnerProfileTest also uses;
        // "1" marks the own profile.
        assertEquals("2", profile.getBundleExtra("bundle").getString("isMySelf"));
        assertEquals(cid, profile.getBundleExtra("bundle").getString("cid"));

        // the server holds the like: the profile knows it, and a tap there takes it back
        PersonalDetailActivity partner = open(PersonalDetailActivity.class, profile);
        waitFor("the profile", () -> ((TextView) partner.findViewById(R.id.pers_tvname)).getText().length() > 0);
        click(partner, R.id.pers_rlcollection);
        waitFor("the unlike", () -> "取消喜欢成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unverifiedUserIsSentToVerificationByACardTapAndLeftSwipeLikesNoOne() throws Exception {
        // Draining the sign-in's pending start means getNextStartedActivity on main later only
        // sees starts made by this test's taps.
        shadowOf(signIn("13790000011")).getNextStartedActivity();
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppointmentCardV2Fragment tab = openCardsTab(main);
        RecyclerView liked = tab.getView().findViewById(R.id.recyclerview_horizontal);

        // A tap on the card's image area, by an account without real-name verification, brings up
        // the prompt instead of anything else.
        topCard(tab).findViewById(R.id.imageRL).performClick();
        Dialog dialog = prompt();
        assertEquals("基于公平原则，你要先完成实名认证.", ((TextView) dialog.findViewById(R.id.tv_pop_content)).getText().toString());
        // The prompt's OK button is what starts VerifyActivity; the next line checks that start.
        dialog.findViewById(R.id.tv_pop_ok).performClick();
        assertEquals(VerifyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        topCard(tab).findViewById(R.id.item_swipe_left_indicator_defalut).performClick();
        // The row stays empty: this account has liked no one, and the left indicator must not add
        // the card.
        assertEquals(0, liked.getAdapter().getItemCount());
    }
}
