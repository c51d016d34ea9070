/*
 * Lists membership card benefits as rows of image, title and text in contentLL. getMessage,
 * started from setupActivityComponent, posts an empty JSON body to the VIP info URL. When the
 * response code is "000", it turns each privilege entry into a row whose image Glide loads from a
 * URL. setData builds the same kind of rows from the three local arrays instead. The close button,
 * wired in initData, finishes the activity.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rentenix.library.base.BaseActivity;
import com.rentenix.library.di.component.AppComponent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenretix.parkbox.R;
import com.zenretix.parkbox.mvp.model.entity.CardInfo;
import com.zenretix.parkbox.mvp.model.entity.ResponseResult;
import com.zenretix.parkbox.network.NetApi;
import com.zenretix.parkbox.network.Observer;
import com.zenretix.parkbox.network.URLConstants;

import java.util.ArrayList;

import org.json.JSONObject;

public class OpenVipInfoActivity extends BaseActivity {

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.contentLL)
    LinearLayout contentLL;

    /**
     * contentArray, titleArray and iamgeID are parallel arrays: entry i of each fills row i in
     * setData. All three must keep the same length, since the loop runs to contentArray.length and
     * indexes the other two with the same i.
     */
    String [] contentArray = {
            "在一年有效期内，享受10元/小时优惠价预约健身舱，不限次数",
            "开通即送：¥29早鸟券 + ¥29夜猫券 + ¥29 好友同行券",
            "除非另有公告，所有公园盒子门店均可使用10元优惠价预定的权益",
            "成功支付99元费用后获得优惠预约权益，优惠权益仅限本人使用，不可转借他人",
            "新盒粉权益卡有效期为支付成功日起一年，到期前1个月内可以续费",
            "每次限购一年，交易成功后不可退款，开通费用不可作为余额，不可抵用健身舱使用费"
    };
    String [] titleArray = {
            "10元/小时优惠价",
            "87元超值大礼包",
            "全店通用",
            "专属特权",
            "有效期1年",
            "注意"
    };

    int [] iamgeID = {
            R.drawable.order_img_poptenyuan_default,
            R.drawable.order_img_popgift_default,
            R.drawable.order_img_popshop_default,
            R.drawable.order_img_popright_default,
            R.drawable.order_img_poponeyear_default,
            R.drawable.order_img_popattention_default
    };

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // No Dagger component is built for this activity; this hook only starts the network
        // request.
        getMessage();
    }

    public void setData(){
        for(int i =0 ; i<contentArray.length;i++){
            View view = LayoutInflater.from(this).inflate(R.layout.vip_info_item,null);
            TextView contentText = (TextView)view.findViewById(R.id.content);
            TextView title = (TextView)view.findViewById(R.id.title);
            ImageView image = (ImageView)view.findViewById(R.id.image);
            contentText.setText(contentArray[i]);
            title.setText(titleArray[i]);
            image.setImageResource(iamgeID[i]);
            contentLL.addView(view);
        }
    }
    @Override
    protected View initView() {

        return View.inflate(this, R.layout.activity_vip_info, null);
    }

    @Override
    protected void initData() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public String getToolbarTitle() {
        return null;
    }


    public void getMessage() {
        NetApi<ResponseResult> netApi = new NetApi<>();
        try {
            // The request body is an empty JSON object.
            JSONObject jsonObject = new JSONObject();


            netApi.post(this, URLConstants.getVipInfo(this), false, jsonObject, ResponseResult.class)
                    .subscribe(new Observer<ResponseResult>() {
                @Override
                protected void onNext(ResponseResult s) {

                    try {
                        // Any other code adds no rows and shows nothing; a null code throws here
                        // and is caught below.
                        if (s.getCode().equals("000")) {
                            // The data object is turned back into a string and parsed again as
                            // CardInfo.
                            CardInfo responseObject = new Gson().fromJson(s.getData().toString(), CardInfo.class);

                            JsonParser parser = new JsonParser();
                            // The privilege list is written to JSON and read back as a JsonArray,
                            // so each element can be converted to CardInfo.VipInfo on its own.
                            JsonArray jary = parser.parse(new Gson().toJson(responseObject.getPrivilege())).getAsJsonArray();
                            ArrayList<CardInfo.VipInfo> tempList = new ArrayList<CardInfo.VipInfo>();
                            for (JsonElement user : jary) {
                                //使用GSON，直接转成Bean对象
                                CardInfo.VipInfo successAreaBean = new Gson().fromJson(user, CardInfo.VipInfo.class);
                                tempList.add(successAreaBean);
                                View view = LayoutInflater.from(OpenVipInfoActivity.this).inflate(R.layout.vip_info_item,null);
                                TextView contentText = (TextView)view.findViewById(R.id.content);
                                TextView title = (TextView)view.findViewById(R.id.title);
                                ImageView image = (ImageView)view.findViewById(R.id.image);
                                contentText.setText(successAreaBean.getContent());
                                title.setText(successAreaBean.getTitle());
                                // Glide loads the image from the entry's URL into this row's image
                                // view without blocking the loop.
                                Glide.with(OpenVipInfoActivity.this).load(successAreaBean.getImageurl()).into(image);
                                // Rows are appended, so a second successful response adds to the
                                // rows already present.
                                contentLL.addView(view);
                            }
                        }
                    } catch (Exception ex) {
                        // A parse or view failure is only printed; rows added before it stay on
                        // screen.
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
