/*
 * Runs an online sign-up form. initData sets the title and loads a group QR image, and onClick
 * sends each button to one of several actions: closing, a selection popup, a web page, a service
 * popup, a mini-program jump, or submission. Province, school and major are picked in that order
 * through SignUpSelectCommonPop, and each list is loaded with the previous pick's id. The three
 * picks are held in fields that submit reads later. checkSubmitData must pass before submit runs,
 * because submit dereferences those picks directly. On success the response is handed to
 * CkSignUpPayAct.
 */
package com.dalsarix.jszgz.ui.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.CkServiceBean;
import com.dalsarix.jszgz.entity.SignUpCommonBean;
import com.dalsarix.jszgz.entity.SignUpSuccessBean;
import com.dalsarix.jszgz.ui.activity.CommonalityWebAct;
import com.dalsarix.jszgz.ui.dialog.SignUpSelectCommonPop;
import com.dalsarix.jszgz.ui.dialog.SignUpServicePop;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;
import util.ToastUtils;

import util.ImageLoader;

import java.util.HashMap;
import java.util.Map;
import com.lxj.xpopup.XPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CKSignUpAct extends BaseActivity {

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
  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * Null until the popup callback sets it; its id is the parent id used for the school list.
   */
  private SignUpCommonBean mProvinceInfo; // 选择的省份
  /**
   * Cleared whenever the province popup is opened anew; its id is the parent id used for the major
   * list.
   */
  private SignUpCommonBean mSchoolInfo; // 选择的院校

  /**
   * Cleared when either the province popup or the school popup is opened anew.
   */
  private SignUpCommonBean mMajorInfo; // 选择的专业

  /**
   * Level shown by the cached mSignSelectPop (0 province, 1 school, 2 major); it starts at 0.
   */
  private int mSignSelectType; // 选择的分类
  /**
   * mSignSelectPop is replaced each time a different level is opened; mServicePop is created on
   * first use.
   */
  private BasePopupView mSignSelectPop,mServicePop;

  @Override
  public int getResViewId() {
    return R.layout.ck_sign_fragment;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initLightStatus();
    tvTitle.setText("成人高考在线报名");
    // The request runs on IO, its result is handled on the main thread, and the subscription is
    // registered through addSubscribe.
    getQrData();
  }

  private void getQrData() {
    addSubscribe(HttpManager.getHomeApi().getGroupQr().compose(IoSchedulers.ioMain())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ApiCallback<CkServiceBean>() {
          @Override
          public void onFail(String msg, int responseCode, boolean isNetError) {
            ToastUtils.show(msg);
          }

          @Override
          public void onSuccess(@NonNull CkServiceBean bean) {
            // The same group image URL fills both QR views.
            ImageLoader.load(mContext, bean.getGroupImgUrl(),imgQrOne);
            ImageLoader.load(mContext, bean.getGroupImgUrl(),imgQrTwo);
          }
        }));
  }

  @OnClick({R.id.img_finish, R.id.rtv_select_province, R.id.rtv_select_school,
      R.id.rtv_select_major, R.id.tv_sign_private, R.id.rl_search_school,
      R.id.rl_search_major, R.id.rl_search_money, R.id.rl_take_photo, R.id.rtv_submit,
      R.id.rl_service_pop})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_finish:
        finish();
        break;
      case R.id.rtv_select_province:
        showSignSelectPop(0);
        break;
      case R.id.rtv_select_school:
        showSignSelectPop(1);
        break;
      case R.id.rtv_select_major:
        showSignSelectPop(2);
        break;
      case R.id.rtv_submit:
        // Submission happens only when every check passes; otherwise the first failing check has
        // already shown its toast.
        if (checkSubmitData()) {
          submit();
        }
        break;
      case R.id.tv_sign_private:
        // The notice HTML comes from the chosen province, so nothing opens until a province is
        // picked.
        if (mProvinceInfo == null){
          showToast("请先选择省份，才能为您展示对应省份的报名须知！");
          return;
        }
        startActivity(new Intent(mContext, CommonalityWebAct.class)
            .putExtra("WEB_TITLE", "考生报名须知")
            .putExtra("WEB_HTML", mProvinceInfo.getAgreement()));
        break;
      case R.id.rl_search_major:
        startActivity(new Intent(mContext, CommonalityWebAct.class)
            .putExtra("WEB_URL",
                "https://exam.example/app/index.php?i=9&c=entry&a=wxapp&do=signUp_school&m=dtking&major=1")
            .putExtra("WEB_TITLE", "院校专业查询"));
        break;
      case R.id.rl_search_money:
        startActivity(new Intent(mContext, CommonalityWebAct.class)
            .putExtra("WEB_TITLE", "缴费查询")
            .putExtra("WEB_URL",
                "https://exam.example/app/index.php?i=9&c=entry&a=wxapp&do=SignUp_select&m=dtking"));
        break;
      case R.id.rl_search_school:
        startActivity(new Intent(mContext, CommonalityWebAct.class)
            .putExtra("WEB_URL",
                "https://exam.example/app/index.php?i=9&c=entry&a=wxapp&do=signUp_school&m=dtking")
            .putExtra("WEB_TITLE", "院校专业查询"));
        break;
      case R.id.rl_service_pop:
        // The service popup is built once and reused on later taps.
        if (mServicePop==null){
          mServicePop = new SignUpServicePop(mContext);
          new XPopup.Builder(mContext).asCustom(mServicePop);
        }
        mServicePop.show();
        break;
      case R.id.rl_take_photo:
        // 跳转微信小程序
        HaoOuBaUtils.jumpWechatMiniProgram(mContext, "YOUR_MINI_PROGRAM_ID","/pages/home/Home?mid=YOUR_MERCHANT_ID");
        break;
      default:
        break;
    }
  }

  /**
   * 提交前数据校验
   */
  private boolean checkSubmitData() {
    // Checks run in form order and stop at the first failure, so only one toast shows at a time.
    // The ID card and WeChat fields are not required.
    if (mProvinceInfo == null) {
      showToast("请选择报名省份！");
      return false;
    }
    if (mSchoolInfo == null) {
      showToast("请选择报名院校！");
      return false;
    }
    if (mMajorInfo == null) {
      showToast("请选择报名专业！");
      return false;
    }
    if (StringUtils.isEmpty(etName.getText().toString())) {
      showToast("请输入姓名！");
      return false;
    }
    if (StringUtils.isEmpty(etPhone.getText().toString())) {
      showToast("请输入联系电话，方便老师通知您考试信息！");
      return false;
    }
    if (!ckPrivate.isChecked()) {
      showToast("请勾选考生报名须知！");
      return false;
    }
    return true;
  }

  /**
   * 选择省份、院校或专业的弹框
   *
   * @param selectType 0 省份，1 院校，2 专业
   */
  private void showSignSelectPop(int selectType) {
    // Reopening the same level reuses the existing popup and skips the resets below. For example,
    // tapping school twice keeps the chosen major.
    if (mSignSelectType == selectType && mSignSelectPop != null) {
      mSignSelectPop.show();
      return;
    }
    // The province level gets no parent id; only the school and major levels set one below.
    String parentId = "";
    switch (selectType) {
      case 1:
        if (mProvinceInfo == null) {
          showToast("请先选择报名省份！");
          return;
        }
        parentId = mProvinceInfo.getId();
        // Opening the school list clears any major, because the majors are loaded for a school.
        mMajorInfo=null;
        rtvSelectMajor.setText("");
        break;
      case 2:
        if (mSchoolInfo == null) {
          showToast("请先选择报名院校！");
          return;
        }
        parentId = mSchoolInfo.getId();
        break;
      default:
        // Opening the province list clears school and major, which both depend on it. For example,
        // after province, school and major are picked, reopening province empties both text views
        // before any new pick is made.
        mSchoolInfo = null;
        mMajorInfo = null;
        rtvSelectSchool.setText("");
        rtvSelectMajor.setText("");
    }
    // Recorded before the popup is built, so a later call with the same type reuses this popup.
    mSignSelectType = selectType;
    SignUpSelectCommonPop signSelectPop = new SignUpSelectCommonPop(mContext, mSignSelectType,
        parentId, getLevelId(), bean -> {
      // The pick is stored by the bean's own type, which fills the matching field and text view.
      switch (bean.getType()) {
        case 0:
          mProvinceInfo = bean;
          rtvSelectProvince.setText(bean.getName());
          break;
        case 1:
          mSchoolInfo = bean;
          rtvSelectSchool.setText(bean.getName());
          break;
        case 2:
          mMajorInfo = bean;
          rtvSelectMajor.setText(bean.getName());
          break;
      }
    });
    // show() returns the popup view, and that view is cached for reuse.
    mSignSelectPop = new XPopup.Builder(mContext).asCustom(signSelectPop).show();
  }

  /**
   * Maps the level radio buttons to "1" or "2", and to "3" when neither is checked. The value is
   * passed to the selection popup and also submitted as arrangement_id.
   */
  private String getLevelId() {
    if (rbLevelOne.isChecked()) {
      return "1";
    } else if (rbLevelTwo.isChecked()) {
      return "2";
    }
    return "3";
  }

  /**
   * 提交接口
   */
  private void submit() {
    // Relies on checkSubmitData having run, since the three picks are dereferenced without null
    // checks.
    Map<String, String> map = new HashMap<>(16);
    map.put("province_id", mProvinceInfo.getId());
    map.put("school_id", mSchoolInfo.getId());
    map.put("arrangement_id", getLevelId());
    map.put("major_id", mMajorInfo.getId());
    map.put("name", etName.getText().toString().trim());
    map.put("sfz", etIdCard.getText().toString().trim());
    map.put("number", etPhone.getText().toString().trim());
    // The WeChat field's text is sent under the mailing_address key.
    map.put("mailing_address", etWechat.getText().toString().trim());
    map.put("source", "教师资格证习题库-Android");
    addSubscribe(HttpManager.getHomeApi().putSignData(map)
        .compose(IoSchedulers.ioMain(200))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new ApiCallback<SignUpSuccessBean>() {
          @Override
          public void onFail(String msg, int responseCode, boolean isNetError) {
            showToast(msg);
          }

          @Override
          public void onSuccess(@NonNull SignUpSuccessBean bean) {
            // The server's response bean is passed to the payment screen as an Intent extra.
            startActivity(new Intent(mContext, CkSignUpPayAct.class)
                .putExtra("INTENT_OBJECT", bean));
          }
        })
    );
  }
}
