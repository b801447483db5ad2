/*
 * Edits the signed-in user's profile: nickname, avatar and education level. initData fills the
 * views from the user info cached through MMKVUtils. Tapping the avatar checks read permission and
 * opens the picker, which compresses the image before uploadImg sends it and stores the returned
 * name in mUploadImg. Submitting validates the inputs and sends them through changeUserInfo. On
 * success, refreshUserInfo merges the same values into the cached UserInfo, saves it, closes the
 * screen and posts HomeEvent(11). An avatar is only sent if its upload finished before submit,
 * because mUploadImg stays null until then.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.HomeEvent;
import com.dalsarix.jszgz.entity.my.UserInfo;
import com.dalsarix.jszgz.ui.dialog.CommonBottomListDialog;
import com.dalsarix.jszgz.ui.dialog.PermissionDialog;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.GlideEngine;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.RetrofitFactory;

import androidx.annotation.NonNull;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;

import util.ImageLoader;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import net.ApiCallback;
import net.IoSchedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import util.LoadingDialogUtils;
import util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.lxj.xpopup.XPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyInformationAct extends BaseActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    @BindView(R.id.rtv_submit)
    RTextView rtvSubmit;
    /**
     * Built on the first open of the education list and reused afterwards, so a repeat tap only
     * calls show() again.
     */
    private BasePopupView mEducationalPop;
    /**
     * The chosen string itself becomes the tvEducational text and is sent as "hierarchy".
     */
    private String[] mEducational = {"本科及以上", "专科", "高中及以下"};
    /**
     * Name returned by the upload call. It is null until an upload succeeds, and only a non-empty
     * value puts an avatar into the update and the cache.
     */
    private String mUploadImg;

    @Override
    public int getResViewId() {
        return R.layout.my_information_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        initUserInfo();
    }

    @OnClick({R.id.img_finish, R.id.img_head, R.id.tv_educational, R.id.rtv_submit})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_head:
                showPremissionToast();
                break;
            case R.id.rtv_submit:
                // Drops repeated taps so one click cannot start two update requests.
                if (HaoOuBaUtils.isFastClick()) return;
                if (StringUtils.isEmpty(etUserName.getText().toString().trim())) {
                    showToast("请输入昵称");
                    return;
                }
                // "请选择" is the placeholder initUserInfo shows when no level is cached, so it means
                // nothing has been chosen. refreshUserInfo uses the same text to skip the field.
                if (tvEducational.getText().toString().trim().equals("请选择")) {
                    showToast("请选择学历");
                    return;
                }
                changeUserInfo();
                break;
            case R.id.tv_educational:
                showEducationalPop();
                break;
            default:
                break;

        }
    }

    private void changeUserInfo() {
        // The server's UserInfo reply is not used. On success, refreshUserInfo rebuilds the cache
        // from the values on screen.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", MMKVUtils.getInstance().getUserId());
        params.put("nickname", etUserName.getText().toString().trim());
        if (!StringUtils.isEmpty(mUploadImg)) {
            // Full avatar address is the Retrofit base URL followed by the uploaded name, and
            // refreshUserInfo builds the cached avatar the same way.
            params.put("avatar", RetrofitFactory.getRetrofit().baseUrl() + mUploadImg);
        }
        params.put("hierarchy", tvEducational.getText().toString().trim());
        addSubscribe(HttpManager.getPersonalApi().changeUserInfo(params)
                .compose(IoSchedulers.retry(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<UserInfo>() {

                    @Override
                    public void onFail(String msg, int code, boolean isNetWorkError) {
                        // On failure the screen stays open with its input, so the user can submit
                        // again.
                        showToast(msg);

                    }

                    @Override
                    public void onSuccess(@NonNull UserInfo userInfo) {
                        refreshUserInfo();
                    }
                })
        );
    }

    private void initUserInfo() {
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        // Cached fields go straight into the views, and an empty hierarchy shows the placeholder
        // instead.
        ImageLoader.load(mContext, userInfo.getAvatar(), imgHead);
        etUserName.setText(userInfo.getNickname());
        tvEducational.setText(StringUtils.isEmpty(userInfo.getHierarchy()) ? "请选择" : userInfo.getHierarchy());
    }

    /**
     * Starts from the cached copy and overwrites only the fields that have values: the avatar if
     * one was uploaded, the nickname if non-empty, and the level unless it is the placeholder.
     */
    private void refreshUserInfo() {
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        if (!StringUtils.isEmpty(mUploadImg)) {
            userInfo.setAvatar(RetrofitFactory.getRetrofit().baseUrl() + mUploadImg);
        }
        if (!StringUtils.isEmpty(etUserName.getText().toString())) {
            userInfo.setNickname(etUserName.getText().toString().trim());
        }
        if (!tvEducational.getText().toString().equals("请选择")) {
            userInfo.setHierarchy(tvEducational.getText().toString());
        }
        // The merged copy is saved before the screen closes and before HomeEvent(11) is posted.
        MMKVUtils.getInstance().setUserInfo(userInfo);
        finish();
        showToast("修改成功");
        EventBusUtils.sendEvent(new HomeEvent(11));
    }

    private void selectPhoto() {
        // open the photo picker; picked images are compressed before the result is delivered
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> uriArrayList,
                                                OnKeyValueResultCallbackListener call) {
                        // Luban skips files under 100 KB, because ignoreBy is in kilobytes. Each
                        // result is reported per source URI.
                        Luban.with(context)
                                .load(uriArrayList)
                                .ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onError(String source, Throwable e) {
                                        // A null path on error lets the picker go on with the
                                        // uncompressed image.
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File result) {
                                        if (call != null) {
                                            // This path becomes the LocalMedia compress path that
                                            // uploadImg prefers.
                                            call.onCallback(source, result.getAbsolutePath());
                                        }
                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used. The preview shows at once, before
                        // the upload has finished.
                        ImageLoader.load(mContext, result.get(0).getPath(), imgHead);
                        uploadImg(result.get(0));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showEducationalPop() {
        if (mEducationalPop != null) {
            mEducationalPop.show();
            return;
        }
        // Picking an item only updates the label; the value is sent on submit.
        mEducationalPop = new CommonBottomListDialog(mContext, Arrays.asList(mEducational), new CommonBottomListDialog.OnItemClick() {
            @Override
            public void onItemClick(String content) {
                tvEducational.setText(content);
            }
        });
        new XPopup.Builder(mContext).asCustom(mEducationalPop).show();
    }

    private void showPremissionToast() {
        // READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE from API 33 on
        String premission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // The permission is READ_MEDIA_IMAGES from API 33 on and READ_EXTERNAL_STORAGE below that.
        boolean hasPremission = HaoOuBaUtils.hasPremission(this, premission);

        if (hasPremission) {
            selectPhoto();
        } else {
            // Without the permission, an explanation dialog opens first. It cannot be closed by
            // tapping outside or pressing back, and its button opens the picker.
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .asCustom(new PermissionDialog(mContext, "教师资格证习题库想获取您的读取权限，为您提供打开本地相册的服务。", new PermissionDialog.OnPopClick() {
                        @Override
                        public void onClick() {
                            selectPhoto();
                        }
                    }))
                    .show();
        }
    }

    private void uploadImg(LocalMedia localMedia) {
        // Every exit path below dismisses this dialog: the exception branch, onFail and onSuccess.
        LoadingDialogUtils.show();
        File file;
        try {
            // Uses the compressed path when present and falls back to the original path.
            if (localMedia.getCompressPath() != null) {
                file = new File(localMedia.getCompressPath());
            } else {
                file = new File(localMedia.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("图片压缩失败,请重试");
            LoadingDialogUtils.dismiss();
            return;
        }
        // Sent as the multipart part "img", with the declared type image/png and the file's own
        // name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("img", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        addSubscribe(HttpManager.getPersonalApi().uploadFile(filePart)
                .compose(IoSchedulers.retry(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<String>() {

                    @Override
                    public void onFail(String msg, int code, boolean isNetWorkError) {
                        LoadingDialogUtils.dismiss();
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(@NonNull String s) {
                        // Only the returned name is kept; changeUserInfo and refreshUserInfo
                        // prepend the server's address, which serves the file back.
                        mUploadImg = s;
                        // If submit is tapped while the upload is still running, the update goes
                        // out without an avatar.
                        LoadingDialogUtils.dismiss();
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the shared loading dialog when the activity goes away.
        LoadingDialogUtils.destroy();
    }
}
