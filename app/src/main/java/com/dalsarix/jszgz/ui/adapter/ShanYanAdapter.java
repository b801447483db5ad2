/*
 * Customizes the login SDK's page. On creation it hides the page's own body and title, inflates a
 * custom layout into the page container, and copies the masked phone number into it. The custom
 * login button forwards to the page's hidden login button only after the custom agreement checkbox
 * is checked, and it ticks the hidden agreement checkbox first. The agreement line is a span
 * string with three clickable links: carrier terms, privacy policy and user agreement. Each link
 * opens an agreement page through gotoAgreementPage. onCreate must run initBaseView before
 * anything reads the cached page views.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.app.Activity;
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

import util.StatusBarUtils;

import util.ToastUtils;

import app.bridge.Sdk;
import app.bridge.BaseSdkConfig;
import app.bridge.BaseSdkService;

import page.BaseFragment;

import carrier.CarrierSdk;

/**
 * @Description : 自定义UI
 */
public class ShanYanAdapter extends BaseSdkConfig {

    private Activity activity;
    private RelativeLayout rlTitle;
    private ViewGroup vgBody;
    private LinearLayout vgContainer;
    private TextView tvOwnPhone, tvSecurityPhone;
    private Button btnLogin;
    private CheckBox cbAgreement, cbNewAgreement;
    private TextView tvAgreement;
    private String operator;
    /**
     * Carrier terms URL chosen by buildSpanString. The carrier link's click handler reads this
     * field at tap time, so it holds whatever the last build stored.
     */
    private String url;
    /**
     * Custom layout inflated in onCreate. initOwnView looks up every custom view through it, so it
     * must be set first.
     */
    private View contentView;

    /**
     * Caches the page's activity and views from the base config. setImmTheme, onCreate and
     * initOwnView dereference these fields, so this must run first.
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
     * Builds the agreement sentence from the carrier title plus two fixed titles. It colors the
     * whole sentence, then overlays a link color and a ClickableSpan on each title.
     */
    private SpannableString buildSpanString() {
        String privacy1nameStr = "";
        // Each operator type picks a matching terms title and URL. Any other value leaves the
        // title empty, which gives the carrier span zero length, and leaves url as it was.
        if (CarrierSdk.getOperatorType() == 1) {
            privacy1nameStr = "《中国移动认证服务条款》";
            url = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (CarrierSdk.getOperatorType() == 2) {
            privacy1nameStr = "《中国联通认证服务条款》";
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (CarrierSdk.getOperatorType() == 3) {
            privacy1nameStr = "《中国电信认证服务条款》";
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }

        String text1 = "同意" + privacy1nameStr + "及《隐私政策》和《用户协议》并授权秒验使用本机号码登录";
        int colorItem = Sdk.getContext().getResources().getColor(R.color.color_333333);

        int colorS1 = Color.parseColor("#FFFE7A4E");  //运营商
        int colorS2 = Color.parseColor("#FF4E96FF");  //隐私协议
        int colorS3 = Color.parseColor("#FF4E96FF");  //用户协议

        SpannableString spannableString = new SpannableString(text1);
        int startIndex = text1.indexOf(privacy1nameStr);
        // The base color covers the whole text first. The later link-colored spans on each title
        // are added afterwards and draw over it.
        spannableString.setSpan(new ForegroundColorSpan(colorItem), 0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoAgreementPage(url, "");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline so the titles differ only by color.
                ds.setUnderlineText(false);
            }
        }, startIndex, startIndex + privacy1nameStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorS1), startIndex, startIndex + privacy1nameStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私协议
        if (!TextUtils.isEmpty("《隐私政策》")) {
            // The end offset adds 6 because the privacy title is six characters including both
            // book-title brackets.
            int ppStartIndex = text1.indexOf("《隐私政策》");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("http://agreement.example/privacy.html", "隐私政策");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, ppStartIndex, ppStartIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(colorS2), ppStartIndex, ppStartIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //用户协议
        if (!TextUtils.isEmpty("《用户协议》")) {
            // The user agreement title occurs once in the sentence, so lastIndexOf finds the same
            // position indexOf would. The +6 again matches the title's six characters.
            int uuStartIndex = text1.lastIndexOf("《用户协议》");
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("http://agreement.example/user.html", "用户协议");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, uuStartIndex, uuStartIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(colorS3), uuStartIndex, uuStartIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Does nothing for an empty URL. Otherwise it opens the agreement page with the URL as an
     * extra. The title extra is added only when non-empty, so the carrier link, which passes "",
     * sends no title.
     */
    private static void gotoAgreementPage(String agreementUrl, String privacy) {
        if (TextUtils.isEmpty(agreementUrl)) return;
        BaseFragment navigator = new BaseSdkService();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", agreementUrl);
        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);
        }
        navigator.open(Sdk.getContext(), intent);
    }

    /**
     * Gives the status bar a white color and switches it to immersive mode. This needs activity,
     * so it must follow initBaseView.
     */
    private void setImmTheme() {
        StatusBarUtils.setColor(activity, activity.getColor(R.color.white));
        StatusBarUtils.setImmersive(activity);
    }

    /**
     * Order matters here: cache the page views, theme the status bar, hide the built-in views,
     * then add the custom layout and wire it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initBaseView();
        setImmTheme();
        // 方向跟随传感器
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // 隐藏闪验页面所有控件
        vgBody.setVisibility(View.GONE);
        // The page's own title and body are only hidden, not removed. The hidden login button and
        // agreement checkbox still exist for the custom button to drive.
        rlTitle.setVisibility(View.GONE);

        // 添加自己的控件到闪验页面
        contentView = View.inflate(activity, R.layout.shanyan_custom_ui_adapter, null);
        // A transparent container background lets the custom layout's own background show.
        vgContainer.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        vgContainer.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 初始化自定义控件
        initOwnView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化自定义控件逻辑
     */
    private void initOwnView() {
        // The masked number is copied from the page's own phone text. onResume copies it again in
        // case that text changes later.
        tvOwnPhone = contentView.findViewById(R.id.yjyz_page_one_key_login_phone);
        tvOwnPhone.setText(tvSecurityPhone.getText());

        tvAgreement = contentView.findViewById(R.id.yjyz_page_login_use_this_number);
        SpannableString spannableString = buildSpanString();
        tvAgreement.setText(spannableString);
        tvAgreement.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight stops the tapped title from showing a tinted box.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        contentView.findViewById(R.id.img_back).setOnClickListener(view -> Sdk.shutdown());
        // Login goes through the hidden page button. The hidden agreement checkbox is ticked first
        // so the page sees the agreement as accepted.
        contentView.findViewById(R.id.yjyz_page_login_login_btn).setOnClickListener(view -> {
            if (!cbNewAgreement.isChecked()) {
                ToastUtils.show("请同意隐私条款！");
                return;
            }
            cbAgreement.setChecked(true);
            btnLogin.performClick();
        });

        tvAgreement.setOnClickListener(view -> {
            //自定义协议弹窗页面切换添加动画
            activity.overridePendingTransition(R.anim.yjyz_translate_bottom_in, R.anim.yjyz_translate_bottom_out);

        });
        // Opens the app's own login screen, then shuts the SDK page down.
        contentView.findViewById(R.id.tv_other_login).setOnClickListener(view -> {
            activity.startActivity(new Intent(activity, LoginAct.class));
            Sdk.shutdown();
        });

        // This is assigned after the login listener is set. That listener reads the field only on
        // a tap, by which point it is set.
        cbNewAgreement = contentView.findViewById(R.id.yjyz_page_one_key_login_checkbox);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the custom phone text from the page's phone text each time the page resumes.
        tvOwnPhone.setText(tvSecurityPhone.getText());
    }
}
