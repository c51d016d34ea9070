/*
 * Shows a pop-up describing one credit level, chosen by an "index" read from the launching
 * intent's "bundle" extra: 1, 2, 3, or 0 for any other value. Dagger wires the presenter in
 * setupActivityComponent. initData then reads the index and asks the presenter for the list.
 * showList fills the title, tip, icon and rule rows for that level from a CreditConfigBean. The
 * title switches to its "already" wording when the user's credit status in ConstantsV2.userResume
 * equals the chosen index as a string.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.utils.StatusBarUtil;
import com.rentenix.library.utils.UiUtils;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.app.utils.ConstantsV2;
import com.zenretix.parkbox.di.component.DaggerOpenParkboxInfoComponent;
import com.zenretix.parkbox.di.module.OpenParkboxInfoModule;
import com.zenretix.parkbox.mvp.contract.OpenParkboxInfoContract;
import com.zenretix.parkbox.mvp.model.entity.CreditConfigBean;
import com.zenretix.parkbox.mvp.presenter.OpenParkboxInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class OpenParkboxInfoActivity extends BaseActivity<OpenParkboxInfoPresenter> implements OpenParkboxInfoContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.contentLL)
    LinearLayout contentLL;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.imageIcon)
    ImageView imageIcon;


    /**
     * Holds the level to display; it stays 0, the default branch, whenever the extra cannot be
     * read.
     */
    int index = 0;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity passed to the module and injects the presenter
        // into this activity before initData uses mPresenter.
        DaggerOpenParkboxInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .openParkboxInfoModule(new OpenParkboxInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_parkbox_dialog_1, null, false);
    }

    @Override
    protected void initData() {
        initDataEx();


    }

    private void initDataEx(){

        try{
            StatusBarUtil.setTransparentForImageView(this, null);
            // With no "bundle" extra, getBundleExtra returns null and this line throws; the catch
            // leaves index at 0. A failure in the status bar call also skips reading the index,
            // because both share the same try.
            index = getIntent().getBundleExtra("bundle").getInt("index");
        }
        catch(Exception ex){
            ex.printStackTrace();

        }

        // The index is already set here, and showList picks its branch from it.
        mPresenter.getList();
    }

    @Override
    public void showLoading() {
        loading();
    }

    @Override
    public void hideLoading() {
        destroyDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
         finish();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
    @Override
    public void showList(CreditConfigBean ret) {
        try{

            // Existing rows are cleared first, so a repeated call replaces the list instead of
            // appending to it.
            contentLL.removeAllViews();
            // This empty list is only a start value; every branch of the switch replaces it with
            // the rule list for its level.
            List<String> items = new ArrayList<>();
            // Example: index 2 with credit status "2" sets the tip, the "already" title, the
            // chakan icon and the rows from get_$2204. With status "1", the same index shows the
            // plain title instead.
            switch(index){
                case 1:{
                    // A null credit status fails the first test, so the plain title is used.
                    if(ConstantsV2.userResume.getCredit_status()!=null&&ConstantsV2.userResume.getCredit_status().equals("1")){
                        title.setText("你已是“盒督查”");
                    }
                    else{
                        title.setText("盒督查");
                    }

                    // Only this case and the default case set the title color, while only cases 2
                    // and 3 set the tip; otherwise the layout's own color and tip stay.
                    title.setTextColor(Color.parseColor("#292929"));
                    imageIcon.setImageResource(R.mipmap.mine_icon_ducha_popup);
                    items  = ret.getData().getRules().get_$120();
                    break;
                }
                case 2:{
                    tip.setText("以下行为将被“留盒察看”");
                    imageIcon.setImageResource(R.mipmap.mine_icon_chakan_popup);
                    if(ConstantsV2.userResume.getCredit_status()!=null&&ConstantsV2.userResume.getCredit_status().equals("2")){
                        title.setText("你已被“留盒察看”");
                    }
                    else{
                        title.setText("留盒察看");
                    }
                    items  = ret.getData().getRules().get_$2204();
                    break;
                }
                case 3:{
                    tip.setText("以下行为将被“关小黑盒”");
                    if(ConstantsV2.userResume.getCredit_status()!=null&&ConstantsV2.userResume.getCredit_status().equals("3")){
                        title.setText("你已被“关小黑盒”");
                    }
                    else{
                        title.setText("关小黑盒");
                    }
                    imageIcon.setImageResource(R.mipmap.mine_icon_heihe_popup);
                    items  = ret.getData().getRules().get_$3263();
                    break;
                }
                // Index 0 and every value outside 1 to 3 share this branch.
                case 0:
                default:{
                    imageIcon.setImageResource(R.mipmap.mine_icon_heyou_popup);
                    if(ConstantsV2.userResume.getCredit_status()!=null&&ConstantsV2.userResume.getCredit_status().equals("0")){
                        title.setText("你已是“三好盒友”");
                    }
                    else{
                        title.setText("三好盒友");
                    }

                    title.setTextColor(Color.parseColor("#292929"));
                    items  = ret.getData().getRules().get_$0231();
                    break;
                }
            }


            // Adds one credit_item row per rule string, in list order; an empty list leaves
            // contentLL empty.
            for(int i =0 ; i<items.size();i++){
                View createView = createNewFlexItemTextView(items.get(i));
                contentLL.addView(createView);
            }
        }
        catch(Exception ex){
            // Any failure, such as a null userResume, data or rules, is only printed. The rows may
            // then already be cleared or only partly added.
            ex.printStackTrace();
        }

    }

    private View createNewFlexItemTextView(String text) {

        // The row is inflated without a parent, so its root layout parameters are not applied when
        // it is added to contentLL.
        View convertView = LayoutInflater.from(this).inflate(R.layout.credit_item, null);
        TextView call_Tv = (TextView) convertView.findViewById(R.id.content);
        call_Tv.setText(text);
        return convertView;
    }

    private View createNewFlexItemTextView2(String text) {

        View convertView = LayoutInflater.from(this).inflate(R.layout.credit_item2, null);
        TextView call_Tv = (TextView) convertView.findViewById(R.id.content);
        call_Tv.setText(text);
        return convertView;
    }





    @OnClick({R.id.close})
    public void onViewClicked(View view) {
        disabledView(view);
        switch (view.getId()) {
            case R.id.close: {
                finish();
                break;
            }


        }

    }
}
