/*
 * Base page for showing one question. onCreate reads a TopicBean and a pager flag from the
 * fragment arguments, and onCreateView inflates the layout that the subclass names. onViewCreated
 * then binds views with ButterKnife before calling the subclass's initView, and onDestroyView
 * releases that binding. setQuestionView fills the shared type, title, answer and solution views
 * from the stored bean, and taps on images in rich text open a full-screen photo activity. That
 * callback uses mContext, which holds a value only between onAttach and onDetach.
 */
package com.dalsarix.jszgz.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.topic.TopicBean;
import com.dalsarix.jszgz.ui.activity.LookBigPhotoAct;
import com.dalsarix.jszgz.widget.rictextview.CheckRichText;
import com.dalsarix.jszgz.widget.rictextview.XRichText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTopicFragment extends Fragment {
    /**
     * Argument key for the flag read into isPager; if the key is absent, Bundle.getBoolean returns
     * false.
     */
    public static final String BUNDLE_IS_PAGER = "IS_PAGER";
    /**
     * Argument key for the question; onCreate casts its value to TopicBean, and setQuestionView
     * reads the bean without a null check, so this key must be set.
     */
    public static final String BUNDLE_QUESTION_DATA = "QUESTION_DATA";
    //xrichtext 回调
    protected XRichText.Callback mTextCallback = new XRichText.Callback() {
        // Gives the holder the left style, so images in the title and solution texts bound through
        // this callback line up on the left.
        @Override
        public void onFix(XRichText.ImageHolder holder) {
            //图片排布
            holder.setStyle(XRichText.Style.LEFT);
        }

        @Override
        public boolean onLinkClick(String url) {
            // Returns false for every link and does nothing else with it.
            return false;
        }

        // Sends the whole URL list and the tapped index so the preview can open on that image; the
        // cast to Serializable holds for an ArrayList and throws ClassCastException for a list
        // type that is not serializable.
        @Override
        public void onImageClick(List<String> urlList, int position) {
            //图片全屏预览
            startActivity(new Intent(mContext, LookBigPhotoAct.class)
                    .putExtra("photos", (Serializable) urlList)
                    .putExtra("position", position));
        }
    };
    //addCheckRichText 文本回调
    protected CheckRichText.CheckCallback mCheckCallback = new CheckRichText.CheckCallback() {
        // Images in check text are centered, while XRichText images are set to the left.
        @Override
        public void onFix(CheckRichText.ImageHolder holder) {
            holder.setStyle(CheckRichText.Style.CENTER);
        }

        @Override
        public boolean onLinkClick(String url) {
            return false;
        }

        // Taps on images in check text are ignored, so no preview opens from them.
        @Override
        public void onImageClick(List<String> urlList, int position) {

        }
    };
    /**
     * Null until onViewCreated binds the views; onDestroyView checks it before unbinding.
     */
    private Unbinder mButterKnifeBind;
    /**
     * Root of the inflated layout; setQuestionView looks up the parent title view in it.
     */
    protected View mRootView;
    /**
     * Question to display, taken from the arguments in onCreate and read again by setQuestionView.
     */
    protected TopicBean mQuestionBean;
    /**
     * Held from onAttach until onDetach and null outside that window.
     */
    protected Context mContext;
    //是否 viewpager加载
    protected boolean isPager;

    /**
     * Layout inflated in onCreateView; ButterKnife binds the subclass's fields against this view,
     * so those fields must exist in it.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Called after ButterKnife binding, so bound fields are ready; savedInstanceState is passed
     * through unchanged.
     */
    public abstract void initView(Bundle savedInstanceState);

    //是否显示答案
    public abstract void showAnswer(boolean isShow);

    /**
     * After 500 ms the main thread posts CustomEvent(300) to move to the next page.
     */
    public void nextQuestion(){
        //直接下一页
        new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(new CustomEvent(300)), 500);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so mTextCallback can build the Intent for the photo preview.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments: a null Bundle here throws on the next line.
        Bundle bundle = getArguments();
        mQuestionBean = (TopicBean) bundle.getSerializable(BUNDLE_QUESTION_DATA);
        isPager = bundle.getBoolean(BUNDLE_IS_PAGER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is released here so that the old views
        // are not held.
        if (mButterKnifeBind != null) mButterKnifeBind.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the Context stops the fragment from holding the activity once it is detached.
        if (mContext != null) mContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initView, which may use the bound views.
        mButterKnifeBind = ButterKnife.bind(this, view);
        initView(savedInstanceState);
    }

    //设置问题类型 标题 答案 解析
    public void setQuestionView(TextView qitem_type, XRichText qitem_xrt_title, TextView qitem_tv_answer, XRichText qitem_xrt_solution) {
        // All four views must be non-null and mQuestionBean set; the answer text comes from getK.
        qitem_type.setText(mQuestionBean.getQuestionTypeStr());
        // Title and solution share mTextCallback, so their images sit on the left and open the
        // full-screen preview when tapped.
        qitem_xrt_title.callback(mTextCallback)
                .text(mQuestionBean.getTitle());

        qitem_tv_answer.setText(mQuestionBean.getK());
        qitem_xrt_solution.callback(mTextCallback).text(mQuestionBean.getSolution());

        //判断是否有子题目
        if (mQuestionBean.hasAnalyseData()) {
            ((XRichText) mRootView.findViewById(R.id.xrt_ptitle)).text(mQuestionBean.getpTitle());
        }
    }
}
