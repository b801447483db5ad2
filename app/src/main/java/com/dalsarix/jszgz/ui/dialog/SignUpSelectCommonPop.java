/*
 * Shows a centered popup that lets the user pick one province, school or major from a list fetched
 * from the server; the type passed to the constructor decides which. initPopupContent looks up the
 * views, builds the list adapter and then calls getSelectData, which sets the title and starts the
 * matching request. Each successful request turns its response items into SignUpCommonBean rows
 * and submits them to the adapter. Tapping a row stores it as the selection, reports it through
 * OnSelectListener and dismisses the popup. Each request's subscription goes into one
 * CompositeDisposable, which onDestroy clears and disposes so that pending responses no longer
 * reach the callbacks.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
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

import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.ApiCallback;
import net.IoSchedulers;

import util.StringUtils;
import util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SignUpSelectCommonPop extends CenterPopupView {
    /**
     * 选择类型,0:省份，1:院校，2:专业
     */
    private int mSingType;
    /**
     * These are the accepted values of mSingType. Any other value falls to the default branch of
     * getSelectData, which leaves the title unset and loads nothing.
     */
    public final static int SIGN_TYPE_PROVINCE = 0;
    public final static int SIGN_TYPE_SCHOOL= 1;
    public final static int SIGN_TYPE_MAJOR = 2;

    /**
     * 参数
     */
    private String mParmsIdOne;
    /**
     * This id is read only for majors, as the second query argument. getMajorData makes no request
     * while either id is empty.
     */
    private String mParmsIdTwo;

    private Context mContext;
    private TextView mTvTitle;
    private RecyclerView mRvList;
    private ImageView mImgClose;
    private BaseQuickAdapter<SignUpCommonBean, QuickViewHolder> mAdapter;
    private OnSelectListener mSelectListener;
    /**
     * Holds the row tapped last, or null before the first tap. onBindViewHolder compares each row
     * against it by id to pick the text color.
     */
    private SignUpCommonBean mSelectBean;

    /**
     * addSubscribe creates this on first use. It stays null when no request was ever started, for
     * example when getSchoolData returns early, so onDestroy checks it for null.
     */
    protected CompositeDisposable mDisposable;
    /**
     * @param parentId 院校:省份ID,专业:院校ID
     * @param levelId 专业:学历ID
     */
    public SignUpSelectCommonPop(@NonNull Context context,int singType,String parentId, String levelId,OnSelectListener listener) {
        // The constructor only stores its arguments; the views are looked up and the request is
        // started later, in initPopupContent.
        super(context);
        mContext = context;
        mSingType = singType;
        mParmsIdOne = parentId;
        mParmsIdTwo = levelId;
        mSelectListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.ck_sign_common_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mTvTitle = findViewById(R.id.tv_title);
        mRvList = findViewById(R.id.rv_list);
        mImgClose = findViewById(R.id.img_close);

        // Closing with this button does not call the listener, so the caller receives no
        // selection.
        mImgClose.setOnClickListener(view -> {
            dismiss();
        });
        // initRv runs before the request starts, so mAdapter already exists when a success
        // callback submits rows to it.
        initRv();
        getSelectData();
    }

    /**
     * 获取选择数据
     */
    private void getSelectData(){
        switch (mSingType){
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
            default:
                break;
        }
    }

    /**
     * 获取省份数据
     */
    private void getProvinceData(){
        // The request uses IoSchedulers.timeout(200) and is observed on the main thread. On
        // failure the server message is shown as a toast and the list stays empty. The
        // subscription is registered through addSubscribe so that onDestroy can cancel it.
        addSubscribe(HttpManager.getHomeApi().getProvinceData()
                .compose(IoSchedulers.timeout(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<SelectProvinceBean>>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(@NonNull List<SelectProvinceBean> list) {
                        List<SignUpCommonBean> mList = new ArrayList<>();
                        for (SelectProvinceBean bean:list){
                            // Province rows also carry the agreement value through the
                            // four-argument constructor; school and major rows use the
                            // three-argument form.
                            mList.add(new SignUpCommonBean(mSingType,bean.getId(),bean.getProvince_name(),bean.getAgreement()));
                        }
                        mAdapter.submitList(mList);
                    }
                }));
    }

    /**
     * 获取院校数据
     */
    private void getSchoolData(){
        // Without a province id no request is sent; the popup stays open with an empty list and a
        // toast.
        if(StringUtils.isEmpty(mParmsIdOne)){
            ToastUtils.show("请先选择省份");
            return;
        }
        addSubscribe(HttpManager.getHomeApi().getSchoolData(mParmsIdOne)
                .compose(IoSchedulers.timeout(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<CkSignUpSchoolDataBean>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(@NonNull CkSignUpSchoolDataBean dataBean) {
                        // An empty school list shows a toast instead of submitting rows, so the
                        // list stays as it was.
                        if(StringUtils.isEmptyList(dataBean.getList())){
                            ToastUtils.show("该省份暂无院校数据");
                            return;
                        }
                        List<SignUpCommonBean> mList = new ArrayList<>();
                        for (CkSignUpSchoolBean bean:dataBean.getList()){
                            mList.add(new SignUpCommonBean(mSingType,bean.getId(),bean.getSchool_name()));
                        }
                        mAdapter.submitList(mList);
                    }
                }));
    }

    /**
     * 获取专业数据
     */
    private void getMajorData(){
        // Majors need both the school id and the level id. Each missing id stops the request with
        // its own toast.
        if(StringUtils.isEmpty(mParmsIdOne)){
            ToastUtils.show("请先选择院校");
            return;
        }
        if(StringUtils.isEmpty(mParmsIdTwo)){
            ToastUtils.show("请先选择层次");
            return;
        }
        addSubscribe(HttpManager.getHomeApi().getMajorList(mParmsIdOne,mParmsIdTwo)
                .compose(IoSchedulers.timeout(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<CkSignUpMajorBean>>() {
                    @Override
                    public void onFail(String message, int code, boolean isNetWorkError) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onSuccess(@NonNull List<CkSignUpMajorBean> list) {
                        // An empty major list only shows a toast; nothing is submitted.
                        if(StringUtils.isEmptyList(list)){
                            ToastUtils.show("该院校暂无专业数据！");
                            return;
                        }
                        List<SignUpCommonBean> mList = new ArrayList<>();
                        for (CkSignUpMajorBean bean:list){
                            mList.add(new SignUpCommonBean(mSingType,bean.getId(),bean.getMajor_name()));
                        }
                        mAdapter.submitList(mList);
                    }
                }));
    }

    /**
     * 初始化rv
     */
    private void initRv(){
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<SignUpCommonBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, final int position,
                    @Nullable SignUpCommonBean bean) {
                // rtv_title is the single text view in each ck_sign_common_list_item row.
                RTextView mRtvTitle = holder.getView(R.id.rtv_title);
                mRtvTitle.setText(bean.getName());
                // The selected row gets theme_color. Every other row is reset to color_333333,
                // which is needed because recycled view holders would otherwise keep an old
                // highlight.
                if(mSelectBean != null && mSelectBean.getId().equals(bean.getId())){
                    mRtvTitle.setTextColor(getContext().getColor(R.color.theme_color));
                }else {
                    mRtvTitle.setTextColor(getContext().getColor(R.color.color_333333));
                }
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent,
                    int viewType) {
                return new QuickViewHolder(R.layout.ck_sign_common_list_item, parent);
            }
        };
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The steps run in this order: store the tapped row, redraw the rows so the colors
            // update, report the row, then dismiss. mSelectListener is called without a null
            // check, so a listener must be passed to the constructor.
            mSelectBean = mAdapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            mSelectListener.onSelect(mSelectBean);
            dismiss();
        });
    }

    /**
     * This lazily creates the shared container and adds each request's Disposable to it.
     */
    public void addSubscribe(Disposable disposable) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear cancels every pending request; dispose then marks the container as disposed.
        if (mDisposable != null) {
            mDisposable.clear();
            mDisposable.dispose();
        }
    }

    /**
     * Called once per tapped row, just before the popup dismisses.
     */
    public interface OnSelectListener{
        void onSelect(SignUpCommonBean mSelectBean);
    }
}
