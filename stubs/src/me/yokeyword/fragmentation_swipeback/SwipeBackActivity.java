// Stand-in for Fragmentation's swipe-back activity (me.yokeyword.fragmentation_swipeback, not
// served): a plain AppCompatActivity. Swiping from the edge is a gesture this stand-in does not
// draw; back presses go through onBackPressedSupport as in the library.
package me.yokeyword.fragmentation_swipeback;

import android.support.v7.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private boolean mSwipeBackEnable = true;
    private boolean mInBackPressed;

    public void setSwipeBackEnable(boolean enable) {
        this.mSwipeBackEnable = enable;
    }

    /**
     * Whether a swipe from the edge may close this activity (screens that hold pages of their
     * own may answer false).
     */
    public boolean swipeBackPriority() {
        return mSwipeBackEnable;
    }

    @Override
    public void onBackPressed() {
        // onBackPressedSupport may call super.onBackPressed() itself; that nested call takes the
        // platform's default instead of coming back here.
        if (mInBackPressed) {
            super.onBackPressed();
            return;
        }
        mInBackPressed = true;
        try {
            onBackPressedSupport();
        } finally {
            mInBackPressed = false;
        }
    }

    /** Back handling; by default closes the activity. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            boolean nested = mInBackPressed;
            mInBackPressed = true;
            try {
                super.onBackPressed();
            } finally {
                mInBackPressed = nested;
            }
        }
    }
}
