/*
 * Replaces the SDK's one-key login page with a custom layout. onCreate hides the SDK's stock body
 * and title, inflates its own layout into the SDK's container, and connects that layout to the
 * SDK's own controls. The custom login button goes ahead only when the layout's checkbox is
 * ticked. It then ticks the SDK's agreement checkbox and clicks the SDK's hidden login button, so
 * the SDK still runs the login. The agreement sentence is a span string whose clickable parts open
 * pages through gotoAgreementPage. initBaseView must run before initOwnView, which reads the views
 * it stores.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.login.LoginAct;

import util.ToastUtils;

import app.bridge.Sdk;
import app.bridge.BaseSdkConfig;
import app.bridge.BaseSdkService;

import page.BaseFragment;

import carrier.CarrierSdk;

import util.StatusBarUtils;

public class ShanYanUiAdapter extends BaseSdkConfig {
    private ViewGroup vgBody;
    private TextView tvOwnPhone;
    private LinearLayout vgContainer;
    private Activity activity;
    private View contentView;
    private RelativeLayout rlTitle;
    private Button btnLogin;
    private TextView tvSecurityPhone;
    /**
     * The SDK's own agreement checkbox; it is hidden with the body and ticked from code just
     * before the hidden login button is clicked.
     */
    private CheckBox cbAgreement;
    /**
     * The custom layout's checkbox; it is assigned at the end of initOwnView.
     */
    private CheckBox cbNewAgreement;
    private TextView tvAgreement;
    /**
     * Link for the operator clause, chosen in buildSpanString from the operator type and read only
     * when that clause is tapped; it stays null if no type matched.
     */
    private String url;
    private String operator;

    /**
     * Builds the consent sentence as the operator clause plus two fixed clauses. Each clause gets
     * a clickable span without underline and a colour span over the same range. The whole text
     * first gets a base colour, and the later spans override it on their ranges.
     */
    private SpannableString buildSpanString() {
        Context context = Sdk.getContext();
        String privacyName = "";
        // getOperatorType is called again for each check; a type other than 3, 1 or 2 leaves
        // privacyName empty and url unchanged.
        if (CarrierSdk.getOperatorType() == 3) {//电信
            privacyName = "《中国电信认证服务条款》";
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        if (CarrierSdk.getOperatorType() == 1) {//移动
            privacyName = "《中国移动认证服务条款》";
            url = "https://wap.cmpassport.com/resources/html/contract.html";
        }
        if (CarrierSdk.getOperatorType() == 2) {//联通
            privacyName = "《中国联通认证服务条款》";
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        }

        String allString = "同意" + privacyName + "及《隐私政策》和《用户协议》并授权秒验使用本机号码登录";

        int color1 = context.getResources().getColor(R.color.color_333333);


//        默认“自定义协议”字体颜色
        int colorPrivacy = Color.parseColor("#FF4E96FF");
//        电信、移动、联通运营商协议字体颜色
        int carrierColor = Color.parseColor("#FFFE7A4E");

        SpannableString spannableString = new SpannableString(allString);
        spannableString.setSpan(new ForegroundColorSpan(color1), 0, allString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start;
        int end;

        // With a 12-character clause such as the type 3 one, start is 2 (after the two-character
        // 同意) and end is 2 + 12 = 14.
        start = allString.indexOf(privacyName);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // url is read from the field when the span is tapped, not when the span is built.
                gotoAgreementPage(url, "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        end = start + privacyName.length();
        spannableString.setSpan(clickableSpan1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(carrierColor);
        spannableString.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        //自定义协议1
        String name1 = "《隐私政策》";
        if (!TextUtils.isEmpty(name1)) {
            // The clause follows 及, so with a 12-character operator clause it starts at 15 and
            // ends at 15 + 6 = 21.
            start = allString.indexOf(name1);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    String privacy = "http://agreement.example/privacy.html";//此处传入客户自定义协议1的url
                    gotoAgreementPage(privacy, "隐私政策");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            end = start + name1.length();
            spannableString.setSpan(clickableSpan2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            ForegroundColorSpan span2 = new ForegroundColorSpan(colorPrivacy);
            spannableString.setSpan(span2, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        //自定义协议2
        String name2 = "《用户协议》";
        if (!TextUtils.isEmpty(name2)) {
            // The phrase appears only once, so lastIndexOf gives the same start as indexOf; with a
            // 12-character operator clause the range is 22 to 28.
            start = allString.lastIndexOf(name2);
            ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    String privacy2 = "http://agreement.example/user-agreement.html";//此处传入客户自定义协议2的url
                    gotoAgreementPage(privacy2, "用户协议");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            end = start + name2.length();
            spannableString.setSpan(clickableSpan3, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span3 = new ForegroundColorSpan(colorPrivacy);
            spannableString.setSpan(span3, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return spannableString;
    }

    /**
     * 跳转协议页
     *
     * @param privacyTemp 要跳转的url
     * @param name        协议名称
     */
    private static void gotoAgreementPage(String privacyTemp, String name) {
        // An empty or null url, as happens when no operator type matched, opens nothing.
        if (TextUtils.isEmpty(privacyTemp)) {
            return;
        }
        // Opens a BaseSdkService with the SDK context and passes the url and, only if non-empty,
        // the title as extras; the operator clause passes an empty title, so it sets no title
        // extra.
        BaseFragment service = new BaseSdkService();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", privacyTemp);
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("privacy", name);
        }
        service.open(Sdk.getContext(), intent);
    }

    /**
     * Caches the SDK's stock views, activity and operator name from the BaseSdkConfig getters.
     * setImmTheme and initOwnView use these fields afterwards.
     */
    private void initBaseView() {
        vgBody = getBodyView();
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();
    }

    /**
     * Needs contentView to be inflated first, because every lookup here searches inside it.
     */
    private void initOwnView() {
        tvOwnPhone = contentView.findViewById(R.id.yjyz_page_one_key_login_phone);
        tvOwnPhone.setText(tvSecurityPhone.getText());

        tvAgreement = contentView.findViewById(R.id.yjyz_page_login_use_this_number);

        tvAgreement.setText(buildSpanString());
        // LinkMovementMethod is what sends taps to the ClickableSpans; the transparent highlight
        // removes the tinted background behind a tapped link.
        tvAgreement.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.findViewById(R.id.img_back).setOnClickListener(v -> Sdk.shutdown());

        contentView.findViewById(R.id.yjyz_page_login_login_btn).setOnClickListener(v -> {
            // cbNewAgreement is assigned at the end of this method, and the lambda reads it only
            // on click, which is after that assignment.
            if (!cbNewAgreement.isChecked()) {
                ToastUtils.show("请同意隐私条款！");
                return;
            }
            // Ticks the SDK's checkbox before clicking its hidden login button, so the SDK sees
            // the agreement as given.
            cbAgreement.setChecked(true);
            btnLogin.performClick();

        });
        tvAgreement.setOnClickListener(v -> activity.overridePendingTransition(R.anim.yjyz_translate_bottom_in, R.anim.yjyz_translate_bottom_out));

        contentView.findViewById(R.id.tv_other_login).setOnClickListener(v -> {
            // Starts LoginAct before shutting down the SDK page.
            activity.startActivity(new Intent(activity, LoginAct.class));
            Sdk.shutdown();
        });

        cbNewAgreement = contentView.findViewById(R.id.yjyz_page_one_key_login_checkbox);

    }

    private void setImmTheme() {
        StatusBarUtils.setColor(activity, activity.getColor(R.color.white));
        StatusBarUtils.setLightMode(activity);
    }

    @Override
    public void onCreate() {
        // Order matters: the views are fetched, the stock body and title are hidden, the custom
        // layout is added to fill the container, and then initOwnView looks up views inside it.
        super.onCreate();
        initBaseView();
        setImmTheme();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        contentView = View.inflate(activity, R.layout.shanyan_custom_ui_adapter, null);
        vgContainer.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        vgContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initOwnView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the SDK's phone text again each time the page resumes, so the custom copy follows
        // it.
        tvOwnPhone.setText(tvSecurityPhone.getText());
    }
}
