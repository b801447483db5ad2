/*
 * Lets the user pick a province from a four-column grid, starting from the province already
 * stored. initData loads the stored choice into mSelectProvinceBean, shows its name and starts the
 * province request. A successful reply builds the grid. Tapping a cell only changes
 * mSelectProvinceBean and redraws the grid. Submit writes the choice back through MMKVUtils, sends
 * a CustomEvent built with 100 and closes, so nothing is saved unless submit is pressed.
 */
package com.dalsarix.jszgz.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.taltevan.common.BaseActivity;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.entity.event.CustomEvent;
import com.dalsarix.jszgz.entity.home.SelectProvinceBean;
import com.dalsarix.jszgz.utls.EventBusUtils;
import com.dalsarix.jszgz.utls.HttpManager;
import com.dalsarix.jszgz.utls.MMKVUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.ApiCallback;
import net.IoSchedulers;

import java.util.List;

public class SelectProvinceAct extends BaseActivity {

    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rtv_location_province)
    RTextView rtvLocationProvince;
    @BindView(R.id.rtv_submit)
    RTextView rtvSubmit;
    /**
     * Pending choice, shared by the header, the grid's highlight and submit. Taps replace it and
     * submit persists it.
     */
    private SelectProvinceBean mSelectProvinceBean;


    @Override
    public int getResViewId() {
        return R.layout.select_province_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        // Expects a stored province. Its name is shown at once, and its id is later compared
        // against every grid item.
        mSelectProvinceBean = MMKVUtils.getInstance().getSelectProvince();
        rtvLocationProvince.setText(mSelectProvinceBean.getProvince_name());
        // Submit works before the grid loads too; it then saves the unchanged stored province.
        rtvSubmit.setOnClickListener(v->{
            MMKVUtils.getInstance().setSelectProvince(mSelectProvinceBean);
            EventBusUtils.sendEvent(new CustomEvent(100));
            finish();
        });
        getProvinceData();
    }

    private void getProvinceData() {
        // If the load fails, a toast says why, the grid is never built and only the header and
        // submit stay usable.
        addSubscribe(HttpManager.getHomeApi().getProvinceData()
                .compose(IoSchedulers.applySchedulers(200))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback<List<SelectProvinceBean>>() {
                    @Override
                    public void onFail(String error, int errorCode, boolean isNetError) {
                        showToast(error);
                    }

                    @Override
                    public void onSuccess(@NonNull List<SelectProvinceBean> selectProvinceBeans) {
                        initRv(selectProvinceBeans);
                    }
                }));
    }

    private void initRv(List<SelectProvinceBean> selectProvinceBeans) {
        // Four columns per row, so for example 31 provinces give 8 rows with 3 cells in the last
        // one.
        rvProvince.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A new adapter is created from the server list each time the data arrives.
        rvProvince.setAdapter(new BaseQuickAdapter<SelectProvinceBean, QuickViewHolder>(selectProvinceBeans) {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SelectProvinceBean item) {
                RTextView rtv = holder.getView(R.id.rtv_province);
                rtv.setText(item.getProvince_name());
                rtv.getHelper().setCornerRadius(16);
                // Marks a cell by comparing ids with equals, not by object identity, so the stored
                // province matches its fresh copy from the server.
                if (mSelectProvinceBean.getId().equals(item.getId())){
                    rtv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_f2f0fe));
                    rtv.setTextColor(ContextCompat.getColor(mContext, R.color.color_8374e8));
                }else {
                    rtv.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_f7f8fa));
                    rtv.setTextColor(ContextCompat.getColor(mContext, R.color.color_42445c));
                }
                // Tapping stores the tapped item, and the full rebind moves the highlight from the
                // old cell to the new one.
                rtv.setOnClickListener(v->{
                    mSelectProvinceBean = item;
                    notifyDataSetChanged();
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                // Every cell uses select_province_item, which has to contain rtv_province for the
                // bind step.
                return new QuickViewHolder(R.layout.select_province_item, parent);
            }
        });
    }
}
