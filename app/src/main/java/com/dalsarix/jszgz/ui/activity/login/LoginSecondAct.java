/*
 * Second login step: it sends a verification code to the number passed from LoginAct, runs a
 * 60-second resend countdown, and logs in with the entered code. initData reads the number and
 * then calls setListener and sendCode. A successful sendCode starts the countdown, which keeps
 * isCountdownOver false until it finishes; only then does a tap on tv_code_msg send another code.
 * On success, codeLogin stores the returned UserInfo, closes LoginAct and this screen, and posts a
 * HomeEvent. Both requests go through addSubscribe and deliver their callbacks on the main thread.
 */
package com.dalsarix.jszgz.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import net.ApiCallback;
import net.IoSchedulers;

import util.ActivityStack;
import util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginSecondAct extends BaseActivity {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cv_login)
    CardView cvLogin;
    @BindView(R.id.tv_send_msg)
    TextView tvSendMsg;
    @BindView(R.id.tv_code_msg)
    TextView tvCodeMsg;
    @BindView(R.id.img_back)
    ImageView imgBack;

    //手机号
    private String mPhone;
    //定时器
    private CountDownTimer mTimer;
    //计时器是否完成
    private boolean isCountdownOver = true;

    @Override
    public int getResViewId() {
        return R.layout.login_second_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // Reads the number that LoginAct put under "phone".
        mPhone = getIntent().getStringExtra("phone");
        // With no number the method stops here, so no text listener is set and no code is sent;
        // the screen stays open and shows only the toast.
        if (StringUtils.isEmpty(mPhone)) {
            showToast("手机号验证失败，请退出重试！");
            return;
        }
        // Shows the number masked by HaoOuBaUtils.mobileEncrypt, while the requests send mPhone
        // directly (codeLogin) or through encipherPhone (sendCode).
        tvSendMsg.setText("短信验证码已发送 " + HaoOuBaUtils.mobileEncrypt(mPhone));
        setListener();
        sendCode();
    }

    @OnClick({R.id.cv_login, R.id.img_back, R.id.tv_code_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.cv_login:
                // Both checks run on the trimmed code, so " 123456 " counts as six characters;
                // only an exact length of 6 reaches codeLogin.
                if (StringUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入验证码!");
                } else {
                    if (etCode.getText().toString().trim().length() != 6) {
                        showToast("请输入6位验证码!");
                    } else {
                        //登陆
                        codeLogin();
                    }
                }
                break;
            case R.id.tv_code_msg:
                // While a countdown runs, taps are ignored without any feedback. The flag is also
                // true before the first send succeeds, so if the first send fails the user can
                // retry at once.
                if (isCountdownOver) {
                    sendCode();
                }
                break;
            default:
        }
    }

    //登陆
    private void codeLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", mPhone);
        map.put("code", etCode.getText().toString().trim());
        map.put("source", "2");
        // address is added only when a stored province exists; otherwise the request carries just
        // phoneNumber, code and source.
        if (MMKVUtils.getInstance().getLocationProvince() != null) {
            map.put("address", MMKVUtils.getInstance().getLocationProvince().getContent().getAddress());
        }
        // The io() composition together with observeOn(mainThread) lets both callbacks update
        // views and show toasts directly; addSubscribe hands the subscription to BaseActivity.
        addSubscribe(HttpManager.getLoginApi()
                .codeLogin(map)
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<UserInfo>() {
                    @Override
                    public void onSuccess(@NonNull UserInfo userInfo) {
                        //登陆成功，保存用户信息
                        MMKVUtils.getInstance().setUserInfo(userInfo);
                        //关闭登陆界面
                        ActivityStack.getInstance().finishActivity(LoginAct.class);
                        EventBusUtils.sendEvent(new HomeEvent(10));
                        finish();
                        showToast("登陆成功");
                    }

                    @Override
                    public void onFail(String errMsg, int stateCode, boolean isNetError) {
                        // A failure only shows the message; the entered code stays in the field,
                        // so the user can edit it and tap login again.
                        showToast(errMsg);
                    }
                }));
    }

    //发送验证码
    private void sendCode() {
        addSubscribe(HttpManager.getLoginApi()
                .sendCode(HaoOuBaUtils.encipherPhone(mPhone))
                .compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(@NonNull String message) {
                        showToast("验证码已发送!");
                        // The countdown starts only after the server confirms, so a failed send
                        // leaves the resend link usable.
                        startCountdown();
                    }

                    @Override
                    public void onFail(String errMsg, int stateCode, boolean isNetError) {
                        showToast(errMsg);
                    }
                }));
    }


    private void setListener() {
        // The binding also routes img_back clicks to onClick; whichever listener is set later
        // replaces the other, and both end in finish().
        imgBack.setOnClickListener(v -> finish());

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same trimmed-emptiness rule as the phone field on the first screen, so
                // input of only spaces keeps the first color.
                if (StringUtils.isEmpty(etCode.getText().toString().trim())) {
                    cvLogin.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_99e9c7));
                } else {
                    cvLogin.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_00ca74));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 60s倒计时
     */
    private void startCountdown() {
        // Marks the countdown as running; onFinish is the only place that sets the flag back to
        // true.
        isCountdownOver = false;
        // 60000 ms counted in 1000 ms ticks. The label shows whole seconds by integer division,
        // e.g. 59400 ms left shows "重新获取 59s". A running countdown is replaced, not doubled.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCodeMsg.setText("重新获取 " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the plain label at the same moment the flag allows resending, so the
                // label and the click behavior change together.
                tvCodeMsg.setText("重新获取");
                isCountdownOver = true;
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish calls, which would otherwise write to
        // tvCodeMsg after the screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
