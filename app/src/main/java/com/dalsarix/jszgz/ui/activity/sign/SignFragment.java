/*
 * Drives a sign-up form screen: on lazy load it fetches a group QR image into two image views, and
 * taps on bound views open web pages, show popups, or validate and send the form. Province, school
 * and major are picked in that order through one selection popup. Its callback stores the chosen
 * bean in one of three fields, and re-opening an earlier step clears the later ones. The province
 * bean also supplies the notice HTML. Submit checks the chosen beans and text fields, sends them
 * as a string map, and shows a confirmation popup on success.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.BaseFragment;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.CkServiceBean;
import com.dalsarix.jszgz.entity.SignUpCommonBean;
import com.dalsarix.jszgz.entity.SignUpSuccessBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.ui.dialog.CommonCenterPopup;
import com.dalsarix.jszgz.ui.dialog.SignSelectCommonPop;
import com.dalsarix.jszgz.ui.dialog.SignUpServicePop;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.HashMap;
import java.util.Map;

import util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import util.StringUtils;
import com.lxj.xpopup.XPopup;
import util.ImageLoader;

public class SignFragment extends BaseFragment {

    @BindView(R.id.img_qr_one)
    ImageView imgQrOne;
    @BindView(R.id.img_qr_two)
    ImageView imgQrTwo;
    @BindView(R.id.rb_level_one)
    RadioButton rbLevelOne;
    @BindView(R.id.rb_level_two)
    RadioButton rbLevelTwo;
    @BindView(R.id.rtv_select_province)
    RTextView rtvSelectProvince;
    @BindView(R.id.rtv_select_school)
    RTextView rtvSelectSchool;
    @BindView(R.id.rtv_select_major)
    RTextView rtvSelectMajor;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.ck_private)
    CheckBox ckPrivate;

    /**
     * Null means not yet chosen; checkSubmitData rejects submission while any of the three is
     * null, and submit reads their ids without further checks, so it relies on that order.
     */
    private SignUpCommonBean mProvinceInfo;
    private SignUpCommonBean mSchoolInfo;
    private SignUpCommonBean mMajorInfo;

    /**
     * Step (0 province, 1 school, 2 major) of the popup cached in mSignSelectPop; it starts at 0
     * with no popup, so the first province tap still builds one.
     */
    private int mSignSelectType;
    private BasePopupView mSignSelectPop;
    private BasePopupView mServicePop;

    @Override
    public int getLayoutResId() {
        return R.layout.sign_fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // The QR fetch runs from lazyLoad, since initView does nothing.
        getQrData();
    }

    @OnClick({R.id.rtv_select_province, R.id.rtv_select_school, R.id.rtv_select_major, R.id.tv_sign_private,
            R.id.rl_search_school, R.id.rl_search_money, R.id.rl_search_major, R.id.rl_take_photo, R.id.rtv_submit,
            R.id.rl_service_pop})
    public void onClick(View view) {
        // Each case matches a view id listed in @OnClick; an id listed there without a case falls
        // to default and does nothing.
        switch (view.getId()) {
            case R.id.rtv_select_province:
                showSignSelectPop(0);
                break;
            case R.id.rtv_select_school:
                showSignSelectPop(1);
                break;
            case R.id.rtv_select_major:
                showSignSelectPop(2);
                break;

            case R.id.tv_sign_private:
                // The notice page shows the province bean's agreement HTML, so without a province
                // there is nothing to load and the method returns early.
                if (mProvinceInfo == null) {
                    showToast("请先选择省份，才能为您展示对应省份的报名须知！");
                    return;
                }
                startActivity(new Intent(mContext, CommonalityWebAct.class).putExtra("WEB_TITLE", "考生报名须知")
                        .putExtra("WEB_HTML", mProvinceInfo.getAgreement()));
                break;

            case R.id.rl_search_school:
                startActivity(new Intent(mContext, CommonalityWebAct.class)
                        .putExtra("WEB_URL",
                                "https://signup.example/app/index.php?i=9&c=entry&a=wxapp&do=signUp_school&m=dtking")
                        .putExtra("WEB_TITLE", "院校专业查询"));
                break;

            case R.id.rl_search_major:
                // Same page as the school search, with major=1 appended to the query.
                startActivity(new Intent(mContext, CommonalityWebAct.class)
                        .putExtra("WEB_URL",
                                "https://signup.example/app/index.php?i=9&c=entry&a=wxapp&do=signUp_school&m=dtking" +
                                        "&major=1")
                        .putExtra("WEB_TITLE", "院校专业查询"));
                break;

            case R.id.rl_search_money:
                startActivity(new Intent(mContext, CommonalityWebAct.class).putExtra("WEB_TITLE", "缴费查询")
                        .putExtra("WEB_URL",
                                "https://signup.example/app/index.php?i=9&c=entry&a=wxapp&do=SignUp_select&m=dtking"));
                break;

            case R.id.rl_take_photo:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, "YOUR_MINI_PROGRAM_ID",
                        "/pages/home/Home?mid=YOUR_MERCHANT_ID");
                break;

            case R.id.rl_service_pop:
                // The builder's asCustom call sets the popup up once; later taps only call show on
                // the same instance, so its state persists between openings.
                if (mServicePop == null) {
                    mServicePop = new SignUpServicePop(mContext);
                    new XPopup.Builder(mContext).asCustom(mServicePop);
                }
                mServicePop.show();
                break;

            case R.id.rtv_submit:
                // checkSubmitData has already shown the toast for the first failing field when it
                // returns false.
                if (checkSubmitData()) {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检验提交的数据是否合法
     */
    private boolean checkSubmitData() {
        // Checks run in form order and stop at the first failure, so one tap shows one toast; with
        // province and school chosen but no major, the major message shows and the name is never
        // checked. The ID card and last text field are not required.
        if (mProvinceInfo == null) {
            showToast("请选择报名省份！");
            return false;
        } else if (mSchoolInfo == null) {
            showToast("请选择报名院校！");
            return false;
        } else if (mMajorInfo == null) {
            showToast("请选择报名专业！");
            return false;
        } else if (StringUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入姓名！");
            return false;
        } else if (StringUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入联系电话，方便老师通知您考试信息！");
            return false;
        } else if (!ckPrivate.isChecked()) {
            showToast("请勾选考生报名须知！");
            return false;
        }
        return true;
    }

    /**
     * 获取报名层次的id
     */
    private String getLevelId() {
        String id;
        // First button checked gives "1", second gives "2", and neither checked gives "3"; the
        // same id goes to the selection popup and into the submitted map.
        if (rbLevelOne.isChecked()) {
            id = "1";
        } else if (rbLevelTwo.isChecked()) {
            id = "2";
        } else {
            id = "3";
        }
        return id;
    }

    /**
     * 显示选择页面
     *
     * @param selectType 选择类型
     */
    private void showSignSelectPop(int selectType) {
        //如果之前的选择先不变化，则需要弹出之前选择过的
        if (mSignSelectType == selectType && mSignSelectPop != null) {
            // Tapping the same step again reopens the cached popup with its earlier list,
            // resetting nothing.
            mSignSelectPop.show();
            return;
        }
        String id = "";
        // Each later step loads its list from the previous choice's id; the province step passes
        // an empty id.
        switch (selectType) {
            case 2:
                if (mSchoolInfo == null) {
                    showToast("请先选择报名院校！");
                    return;
                }
                id = mSchoolInfo.getId();
                break;
            case 1:
                if (mProvinceInfo == null) {
                    showToast("请先选择报名省份！");
                    return;
                }
                // A new school makes the chosen major stale, so it is cleared as soon as the list
                // opens, even if the popup then closes without a pick.
                mMajorInfo = null;
                rtvSelectMajor.setText("");
                id = mProvinceInfo.getId();
                break;
            default:
                //重新选择省份时，清空已选的院校和专业
                mSchoolInfo = null;
                mMajorInfo = null;
                rtvSelectSchool.setText("");
                rtvSelectMajor.setText("");
                break;
        }
        // Set only after the guards pass, so a rejected tap keeps the previous popup cached.
        mSignSelectType = selectType;
        SignSelectCommonPop pop =
                new SignSelectCommonPop(mContext, selectType, id, getLevelId(), signCommonBean -> {
                    // The bean's own type, not selectType, picks which field is updated; each
                    // branch stores the bean and shows its name in the matching text view.
                    int type = signCommonBean.getType();
                    switch (type) {
                        case 0:
                            mProvinceInfo = signCommonBean;
                            rtvSelectProvince.setText(signCommonBean.getName());
                            break;
                        case 1:
                            mSchoolInfo = signCommonBean;
                            rtvSelectSchool.setText(signCommonBean.getName());
                            break;
                        case 2:
                            mMajorInfo = signCommonBean;
                            rtvSelectMajor.setText(signCommonBean.getName());
                            break;
                        default:
                            break;
                    }
                });
        // Replaces the cached popup, so only the most recently built one can be reopened.
        mSignSelectPop = new XPopup.Builder(mContext).asCustom(pop).show();
    }

    /**
     * 获取二维码图片
     */
    private void getQrData() {
        // The request runs through the IoSchedulers transformer and results return on the main
        // thread, where views may be touched; addSubscribe hands the subscription to the base
        // fragment.
        addSubscribe(HttpManager
                .getHomeApi()
                .getGroupQr().compose(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<CkServiceBean>() {
                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull CkServiceBean data) {
                        // Both image views load the same URL from the response.
                        ImageLoader.load(getContext(), data.getGroupImgUrl(), imgQrOne);
                        ImageLoader.load(getContext(), data.getGroupImgUrl(), imgQrTwo);
                    }
                }));
    }

    /**
     * 提交报名数据
     */
    private void submit() {
        // Text fields are trimmed; an empty ID card or last field is sent as an empty string.
        Map<String, String> map = new HashMap<>(16);
        map.put("province_id", mProvinceInfo.getId());
        map.put("school_id", mSchoolInfo.getId());
        map.put("arrangement_id", getLevelId());
        map.put("major_id", mMajorInfo.getId());
        map.put("name", etName.getText().toString().trim());
        map.put("sfz", etIdCard.getText().toString().trim());
        map.put("number", etPhone.getText().toString().trim());
        map.put("mailing_address", etWechat.getText().toString().trim());
        map.put("source", "成人高考网-Android");

        addSubscribe(HttpManager.getHomeApi().putSignData(map).compose(IoSchedulers.io(200))
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback<SignUpSuccessBean>() {
            @Override
            public void onFail(String msg, int code, boolean isNetError) {
                // The form keeps its values on failure, so it can be sent again.
                showToast(msg);
            }

            @Override
            public void onSuccess(@NonNull SignUpSuccessBean data) {
                // Fields are not cleared on success; only a confirmation popup appears.
                CommonCenterPopup popup = new CommonCenterPopup(mContext);
                popup.setTitle("提交报名表单成功，稍后会有咨询老师联系您！？");
                popup.setLeftText("关闭");
                popup.setRightText("我知道了");
                new XPopup.Builder(mContext).asCustom(popup).show();
            }
        }));
    }
}
