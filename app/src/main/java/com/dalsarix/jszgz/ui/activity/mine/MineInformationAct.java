/*
 * Lets a user edit a cached profile: a nickname, an education level chosen from three fixed
 * options, and an avatar picked from the gallery. The form is filled from the UserInfo that
 * MMKVUtils stores. Picking a photo first checks the read permission, then compresses the image
 * with Luban and uploads it at once, keeping only the server's reply in mUploadImg. Submitting
 * validates the form and posts the nickname, the level and, if an upload succeeded, the avatar. On
 * success the same values are written into the cached UserInfo, a HomeEvent is sent and the screen
 * closes.
 */
package com.dalsarix.jszgz.ui.activity.mine;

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
import com.dalsarix.jszgz.ui.dialog.PremissionDialog;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;

import com.luck.picture.lib.basic.PictureSelector;

import net.ApiCallback;
import net.IoSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.luck.picture.lib.config.SelectMimeType;

import util.LoadingDialogUtils;
import util.StringUtils;

import util.ImageLoader;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import com.luck.picture.lib.engine.CompressFileEngine;

import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MineInformationAct extends BaseActivity {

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
     * Built on the first tap of the education field and reused afterwards, so the dialog is
     * created once per activity.
     */
    private BasePopupView mEducationalPop;
    /**
     * The options shown in the bottom list. The chosen string is sent unchanged as the hierarchy
     * value.
     */
    private String[] mEducational = {"本科及以上", "专科", "高中及以下"};
    /**
     * The server reply from the last successful upload. It stays null until an upload succeeds,
     * and both changeUserInfo and refreshUserInfo skip the avatar while it is empty.
     */
    private String mUploadImg;


    /**
     * Sends the edited profile. The caller in onBindClick has already checked that the nickname is
     * non-blank and that a level is chosen. A failure only shows the error message and leaves the
     * screen open for another try. A success hands off to refreshUserInfo, which also closes the
     * activity.
     */
    private void changeUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", MMKVUtils.getInstance().getUserId());
        params.put("nickname", etUserName.getText().toString().trim());
        if (!StringUtils.isEmpty(mUploadImg)) {
            // The avatar is sent as a full address built by prefixing the stored upload reply, not
            // as the reply itself.
            String headImg = "https://files.example/" + mUploadImg;
            params.put("avatar", headImg);
        }
        // Sends the level text as displayed. The submit check keeps the unselected prompt from
        // reaching this point.
        params.put("hierarchy", tvEducational.getText().toString().trim());
        addSubscribe(HttpManager.getPersonalApi().changeUserInfo(params)
                .compose(IoSchedulers.retry(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<UserInfo>() {
                    @Override
                    public void onFail(String errorMessage, int responseCode, boolean isNetWorkError) {
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(@NonNull UserInfo result) {
                        refreshUserInfo();
                    }
                }));
    }

    /**
     * Fills the form from the cached profile. An empty hierarchy shows 请选择, the same text that the
     * submit check and refreshUserInfo treat as nothing chosen.
     */
    private void initUserInfo() {
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        ImageLoader.load(mContext, userInfo.getAvatar(), imgHead);
        etUserName.setText(userInfo.getNickname());
        tvEducational.setText(StringUtils.isEmpty(userInfo.getHierarchy()) ? "请选择" : userInfo.getHierarchy());
    }

    /**
     * Runs only after the server has accepted the change, and copies the same form values into the
     * cached UserInfo so later reads from MMKVUtils return them. Each field is written only when
     * it has a value: the avatar when an upload succeeded, the nickname when it is non-empty, and
     * the level when it is not the unselected text. The event with code 11 goes out after finish
     * has been called.
     */
    private void refreshUserInfo() {
        UserInfo userInfo = MMKVUtils.getInstance().getUserInfo();
        if (!StringUtils.isEmpty(mUploadImg)) {
            String headImg = "https://files.example/" + mUploadImg;
            userInfo.setAvatar(headImg);
        }
        if (!StringUtils.isEmpty(etUserName.getText().toString()))
            userInfo.setNickname(etUserName.getText().toString());
        if (!tvEducational.getText().toString().equals("请选择"))
            userInfo.setHierarchy(tvEducational.getText().toString());
        MMKVUtils.getInstance().setUserInfo(userInfo);
        finish();
        showToast("修改成功");
        EventBusUtils.sendEvent(new HomeEvent(11));
    }

    /**
     * Opens the image gallery and compresses the picked image before returning it. The result
     * handler then previews and uploads the first selected item.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> uris, OnKeyValueResultCallbackListener callback) {
                        // ignoreBy(100) makes Luban leave files under that size, in kilobytes,
                        // uncompressed.
                        Luban.with(context)
                                .load(uris)
                                .ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File outFile) {
                                        // Reports the compressed file path for the source URI. The
                                        // selector exposes this path as the item's compress path.
                                        if (callback != null) {
                                            callback.onCallback(source, outFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        // A failed compression reports the path as null. uploadImg
                                        // then falls back to the item's original path.
                                        if (callback != null) {
                                            callback.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                }).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                ImageLoader.load(mContext, list.get(0).getPath(), imgHead);
                uploadImg(list.get(0));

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
        mEducationalPop = new CommonBottomListDialog(mContext, Arrays.asList(mEducational), data -> {
            tvEducational.setText(data);
        });
        new XPopup.Builder(mContext)
                .asCustom(mEducationalPop)
                .show();
    }

    /**
     * Picks the permission by SDK level: TIRAMISU (API 33) and newer use READ_MEDIA_IMAGES, and
     * older releases use READ_EXTERNAL_STORAGE. If the permission is already granted, the gallery
     * opens directly. Otherwise a dialog that ignores outside touches and the back key explains
     * the request, and its confirm callback calls selectPhoto.
     */
    private void showPremissionToast() {
        String premissionKey = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        boolean hasPremission = HaoOuBaUtils.hasPremission(this, premissionKey);
        if (hasPremission) {
            selectPhoto();
            return;
        }
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PremissionDialog(mContext, "教师资格证习题库想获取您的读取权限，为您提供打开本地相册的服务。",
                        () -> selectPhoto()))
                .show();
    }

    /**
     * Uploads the chosen image as a multipart part named img, preferring the compressed file. The
     * loading dialog is dismissed on every exit: the early return, a failure and a success. On
     * failure mUploadImg keeps its previous value, so a later submit sends the earlier upload, or
     * no avatar if there was none.
     */
    private void uploadImg(LocalMedia mediaFile) {
        LoadingDialogUtils.show();
        File file;
        try {
            if (mediaFile.getCompressPath() != null) {
                file = new File(mediaFile.getCompressPath());
            } else {
                file = new File(mediaFile.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("图片压缩失败,请重试");
            LoadingDialogUtils.dismiss();
            return;
        }
        // The part is labelled image/png whatever format the file is in.
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        addSubscribe(HttpManager.getPersonalApi().uploadFile(body)
                .compose(IoSchedulers.retry(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<String>() {
                    @Override
                    public void onFail(String errorMessage, int responseCode, boolean isNetWorkError) {
                        LoadingDialogUtils.dismiss();
                        showToast(errorMessage);
                    }

                    @Override
                    public void onSuccess(@NonNull String result) {
                        // Only the server's reply is stored here. The full avatar address is built
                        // from it at submit time.
                        mUploadImg = result;
                        LoadingDialogUtils.dismiss();
                    }
                }));
    }

    @Override
    public int getResViewId() {
        return R.layout.mine_information_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        initUserInfo();
    }

    /**
     * Shared click handler for the four bound views, dispatched on the view id.
     */
    @OnClick({R.id.img_finish, R.id.img_head, R.id.tv_educational, R.id.rtv_submit})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.img_head:
                showPremissionToast();
                break;
            case R.id.tv_educational:
                showEducationalPop();
                break;
            case R.id.rtv_submit:
                // isFastClick guards against repeated submits. The two checks that follow ensure
                // what changeUserInfo relies on: a nickname that is non-blank after trimming, and
                // a level other than 请选择.
                if (HaoOuBaUtils.isFastClick())
                    return;
                if (StringUtils.isEmpty(etUserName.getText().toString().trim())) {
                    showToast("请输入昵称");
                    return;
                }
                if (tvEducational.getText().toString().trim().equals("请选择")) {
                    showToast("请选择学历");
                    return;
                }
                changeUserInfo();
                break;
        }
    }

    /**
     * uploadImg can leave the loading dialog showing until its request ends, which may come after
     * the activity closes. LoadingDialogUtils.destroy is called here on the way out, after the
     * base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingDialogUtils.destroy();
    }
}
