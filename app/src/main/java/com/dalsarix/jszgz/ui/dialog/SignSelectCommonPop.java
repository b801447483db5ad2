/*
 * Centered popup that loads one of three selection lists from the home API and lets the user pick
 * one entry. The lists are provinces, schools of a province, or majors for a school and level.
 * initPopupContent builds the list adapter first, then requests the list chosen by the
 * constructor's type. Each response is mapped into SignUpCommonBean rows stamped with that type.
 * Tapping a row records it, repaints the list so the chosen row takes the theme color, reports it
 * to the listener, and closes the popup. Every request goes into one CompositeDisposable that
 * onDestroy clears.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.SignUpCommonBean;
import com.dalsarix.jszgz.entity.home.CkSignUpMajorBean;
import com.dalsarix.jszgz.entity.home.CkSignUpSchoolBean;
import com.dalsarix.jszgz.entity.home.CkSignUpSchoolDataBean;
import com.dalsarix.jszgz.entity.home.SelectProvinceBean;
import com.dalsarix.jszgz.utls.HttpManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.ApiCallback;
import net.IoSchedulers;

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import util.ToastUtils;
import util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SignSelectCommonPop extends CenterPopupView {

    /**
     * Values for the type argument. getSelectData switches on them to pick the title, the request,
     * and which ids must be present.
     */
    public static final int SIGN_TYPE_PROVINCE = 0;
    public static final int SIGN_TYPE_SCHOOL = 1;
    public static final int SIGN_TYPE_MAJOR =2;

    private Context mContext;
    private TextView mTvTitle;
    private RecyclerView mRvList;
    private ImageView mImgClose;
    private OnSelectListener mSelectListener;
    /**
     * Last row tapped. Rows are highlighted by matching its id, and it starts null, so nothing is
     * highlighted at first.
     */
    private SignUpCommonBean mSelectBean;

    private int mSingType;
    /**
     * The province id for the school list, or the school id for the major list.
     */
    private String mParmsIdOne;
    /**
     * Used only by the major list. Its empty-check toast calls it the level.
     */
    private String mParmsIdTwo;
    protected CompositeDisposable mDisposable;
    private BaseQuickAdapter<SignUpCommonBean, QuickViewHolder> mAdapter;

    public SignSelectCommonPop(@NonNull Context context, int singType, String parmsIdOne, String parmsIdTwo, OnSelectListener onSelectListener) {
        super(context);
        this.mContext = context;
        this.mSingType = singType;
        this.mParmsIdOne = parmsIdOne;
        this.mParmsIdTwo = parmsIdTwo;
        this.mSelectListener = onSelectListener;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.sign_common_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mTvTitle = findViewById(R.id.tv_title);
        mRvList = findViewById(R.id.rv_list);
        mImgClose = findViewById(R.id.img_close);
        mImgClose.setOnClickListener(v -> dismiss());
        // The adapter must exist before any request is sent, because every success callback
        // submits to mAdapter.
        initRv();
        getSelectData();
    }

    private void getSelectData() {
        // A type outside the three constants sets no title and sends no request, leaving the list
        // empty.
        switch (this.mSingType) {
            case SIGN_TYPE_PROVINCE:
                mTvTitle.setText("请选择省份");
                getProvinceData();
                break;
            case SIGN_TYPE_SCHOOL:
                mTvTitle.setText("请选择院校");
                getSchoolData();
                break;
            case SIGN_TYPE_MAJOR:
                 mTvTitle.setText("请选择专业");
                getMajorData();
                break;

        }
    }

    private void getProvinceData() {
        // The response is observed on the main thread, so submitList runs on the UI thread. A
        // failure only shows the message and leaves the list as it was.
        addSubscribe(HttpManager.getHomeApi().getProvinceData().compose(IoSchedulers.timeout(200)).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<SelectProvinceBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<SelectProvinceBean> selectProvinceBeans) {
                        List<SignUpCommonBean> datas = new ArrayList<>();
                        for (SelectProvinceBean selectProvinceBean : selectProvinceBeans) {
                            // Province rows also carry the agreement value. School and major rows
                            // use the constructor without it.
                            datas.add(new SignUpCommonBean(mSingType, selectProvinceBean.getId(), selectProvinceBean.getProvince_name(),selectProvinceBean.getAgreement()));
                        }
                        mAdapter.submitList(datas);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        ToastUtils.show(msg);
                    }
                }));
    }

    private void getSchoolData() {
        // With no province id, no request is made and the list stays empty.
        if (StringUtils.isEmptyString(mParmsIdOne)){
            ToastUtils.show("请先选择省份");
            return;
        }
        addSubscribe(HttpManager.getHomeApi().getSchoolData(mParmsIdOne).compose(IoSchedulers.timeout(200)).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<CkSignUpSchoolDataBean>() {
                    @Override
                    public void onSuccess(@NonNull CkSignUpSchoolDataBean bean) {
                        // An empty school list only shows a toast, and nothing is submitted.
                        if (StringUtils.isEmptyList(bean.getList())){
                            ToastUtils.show("该省份暂无院校数据");
                            return;
                        }
                        List<SignUpCommonBean> datas = new ArrayList<>();
                        for (CkSignUpSchoolBean homeSchoolBean : bean.getList()) {
                            datas.add(new SignUpCommonBean(mSingType, homeSchoolBean.getId(), homeSchoolBean.getSchool_name()));
                        }
                        mAdapter.submitList(datas);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        ToastUtils.show(msg);
                    }
                }));
    }

    private void getMajorData() {
        // Both ids are required. The school id is checked first, so with both missing only the
        // school prompt shows.
        if (StringUtils.isEmptyString(mParmsIdOne)){
            ToastUtils.show("请先选择院校");
            return;
        }
        if (StringUtils.isEmptyString(mParmsIdTwo)){
            ToastUtils.show("请先选择层次");
            return;
        }
        addSubscribe(HttpManager.getHomeApi().getMajorList(mParmsIdOne,mParmsIdTwo).compose(IoSchedulers.timeout(200)).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CkSignUpMajorBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<CkSignUpMajorBean> homeMajorBeans) {
                        // An empty major list shows a toast and submits nothing.
                        if (StringUtils.isEmptyList(homeMajorBeans)){
                            ToastUtils.show("该院校暂无专业数据！");
                            return;
                        }
                        List<SignUpCommonBean> datas = new ArrayList<>();
                        for (CkSignUpMajorBean majorBean : homeMajorBeans) {
                            datas.add(new SignUpCommonBean(mSingType,majorBean.getId(),majorBean.getMajor_name()));
                        }
                        mAdapter.submitList(datas);
                    }

                    @Override
                    public void onFail(String msg, int code, boolean isNetError) {
                        ToastUtils.show(msg);
                    }
                }));
    }

    /**
     * Creates the container on first use. Every request subscription is added here so onDestroy
     * can stop them together.
     */
    public void addSubscribe(Disposable disposable) {
        if (mDisposable == null)
            mDisposable = new CompositeDisposable();
        mDisposable.add(disposable);
    }


    private void initRv() {
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<SignUpCommonBean, QuickViewHolder>() {

            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SignUpCommonBean bean) {
                RTextView rtvTitle = holder.getView(R.id.rtv_title);
                rtvTitle.setText(bean.getName());
                // Holders are recycled, so every row has its color set explicitly. Rows whose id
                // equals the selected row's id use the theme color, and all others get the default
                // color.
                if (mSelectBean != null && mSelectBean.getId().equals(bean.getId()))
                    rtvTitle.setTextColor(getContext().getColor(R.color.theme_color));
                else
                    rtvTitle.setTextColor(getContext().getColor(R.color.color_333333));
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.sign_common_list_item, parent);
            }
        };
        mRvList.setAdapter(mAdapter);
        // Records the tapped row before repainting, so onBindViewHolder sees the new selection. It
        // then notifies the listener and closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mSelectBean = mAdapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            mSelectListener.onSelect(mSelectBean);
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null){
            mDisposable.clear();
            mDisposable.dispose();
        }
    }

    /**
     * Receives the chosen row. Its type field tells which of the three lists it came from.
     */
    public interface OnSelectListener {
        void onSelect(SignUpCommonBean signCommonBean);
    }

}
