/*
 * Collects a phone number on the first login screen and hands it to LoginSecondAct through the
 * "phone" extra. The text watcher set up in initData recolors the send-code card as the field
 * changes. onClick allows the hand-off only after two checks in order: the privacy box must be
 * ticked, then the trimmed number must pass HaoOuBaUtils.isMobile. The two agreement links both
 * open PrivateAgreementAct, and the IS_PRIVACY extra tells it which text to show.
 */
package com.dalsarix.jszgz.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.PrivateAgreementAct;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;

import util.StringUtils;

public class LoginAct extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cv_send_code)
    CardView cvSendCode;
    @BindView(R.id.img_private)
    ImageView imgPrivate;

    /**
     * Tick state of the privacy box; it starts unticked each time the activity is created and only
     * taps on ll_private change it.
     */
    private boolean isAgreePrivate = false;

    @Override
    public int getResViewId() {
        return R.layout.login_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the trimmed field text rather than s, so input of only spaces counts as
                // empty and keeps the first color; the card stays clickable either way, since the
                // color is only visual.
                if (StringUtils.isEmpty(etPhone.getText().toString().trim())) {
                    cvSendCode.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_99e9c7));
                } else {
                    cvSendCode.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_00ca74));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.cv_send_code, R.id.img_back, R.id.tv_user, R.id.tv_private, R.id.ll_private})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_send_code:
                // The agreement is checked before the number, so an unticked box shows the privacy
                // message even when the number is also invalid.
                if (!isAgreePrivate) {
                    showToast("请勾选隐私协议！");
                    return;
                }
                if (!HaoOuBaUtils.isMobile(etPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号！");
                    return;
                }
                // The same trimmed text that passed isMobile is what LoginSecondAct reads back
                // from the "phone" extra.
                startActivity(new Intent(mContext, LoginSecondAct.class).putExtra("phone", etPhone.getText().toString().trim()));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_user:
                //用户协议
                startActivity(new Intent(mContext, PrivateAgreementAct.class).putExtra("IS_PRIVACY", false));
                break;
            case R.id.tv_private:
                //隐私协议
                startActivity(new Intent(mContext, PrivateAgreementAct.class).putExtra("IS_PRIVACY", true));
                break;
            case R.id.ll_private:
                //隐私协议
                isAgreePrivate = !isAgreePrivate;
                imgPrivate.setImageResource(isAgreePrivate ? R.mipmap.ic_rb_check : R.mipmap.ic_rb_uncheck);
                break;
            default:
        }
    }
}
