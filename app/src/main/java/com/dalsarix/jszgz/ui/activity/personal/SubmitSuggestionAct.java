/*
 * Collects a feedback type and free text and posts them to the server, closing the screen once the
 * server accepts them. initData builds a two-tag selector whose click listener updates the type id
 * that submit later reads. submit checks the trimmed text, then sends type, uid and content
 * together. On failure the server's message is shown and the screen stays open with the text kept.
 */
package com.dalsarix.jszgz.ui.activity.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.SignUpCommonBean;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import androidx.annotation.NonNull;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Feedback screen: a type tag and free text, posted to the server.
 */
public class SubmitSuggestionAct extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_type)
    TagFlowLayout tlType;
    @BindView(R.id.et_feed_back)
    EditText etFeedBack;
    /**
     * Tag labels in display order; a label's position fixes the type id sent, so reordering or
     * inserting labels changes which id each label maps to.
     */
    private List<String> mVals;
    /**
     * Type id sent as "type" is the tag position plus one: "问题反馈" is "1" and "想法建议" is "2". It
     * defaults to "1" to match the tag preselected below.
     */
    private String mSelectFeedBackId = "1";
    @Override
    public int getResViewId() {
        return R.layout.submit_suggestion_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        tvTitle.setText("反馈意见");
        initFlowLayout();
    }

    @OnClick({R.id.img_finish, R.id.rtv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.rtv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void initFlowLayout() {
        mVals = new ArrayList<>();
        mVals.add("问题反馈");
        mVals.add("想法建议");
        TagAdapter tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // The item is inflated against tlType for its layout params but not attached,
                // because the flow layout adds the returned view itself.
                TextView tvFlowItem = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.submit_suggestion_flowlayout_item, tlType, false);
                tvFlowItem.setText(o);
                return tvFlowItem;
            }

        };
        // Preselects the first tag so what the user sees agrees with the default "1".
        tagAdapter.setSelectedList(0);
        tlType.setAdapter(tagAdapter);
        // The id is set from the tapped position, not read back from the layout's selection;
        // tapping "想法建议" at position 1 gives "2".
        tlType.setOnTagClickListener((view, position, parent) -> {
            mSelectFeedBackId = String.valueOf(position + 1);
            return true;
        });
    }

    private void submit(){
        // The check runs on trimmed text, so input made only of spaces fails it.
        if (StringUtils.isEmpty(etFeedBack.getText().toString().trim())) {
            showToast("请填写您的意见!");
            return;
        }
        // Length is counted on the trimmed text that gets sent, so "  ab  " does not pass.
        if(etFeedBack.getText().toString().trim().length()>=5){

            // Only three entries are stored, so the initial capacity of 16 is never exceeded.
            Map<String, Object> params = new HashMap<>(16);
            params.put("type",mSelectFeedBackId);
            params.put("uid",MMKVUtils.getInstance().getUserId());
            params.put("content",etFeedBack.getText().toString().trim());

            // Results are observed on the main thread so both callbacks can show toasts and finish
            // the activity.
            addSubscribe(HttpManager.getPersonalApi().putFeedBack(params)
                    .compose(IoSchedulers.retry(200))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiCallback<SignUpCommonBean>() {

                        @Override
                        public void onFail(String msg, int code, boolean isNetWorkError) {
                            // The typed text is left in place, so the user can resubmit without
                            // retyping.
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(@NonNull SignUpCommonBean signUpCommonBean) {
                            finish();
                            showToast("谢谢提交，您的反馈我们会尽快修改！");
                        }
                    })
            );
        }else{
            // Reached when the trimmed text has one to four characters, for example "abcd" with
            // length 4.
            showToast("请最少填写五个字");
        }
    }
}
