/*
 * Builds a centred popup from the open_vip_ppw layout; once its content is set up, the two image
 * views are found and given click handlers, and onDestroy releases a held subscription.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.personal.MembershipAct;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

/**
 * Centered popup. The close icon only dismisses; tapping the background image dismisses and opens
 * MembershipAct.
 */
public class OpenVipPop extends CenterPopupView {


    private ImageView imgBgService;
    private ImageView imgClose;
    private Disposable mDisposable;

    public OpenVipPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.open_vip_ppw;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // These lookups follow super.initPopupContent, so they run after the base popup has set up
        // its content from the layout given by getImplLayoutId.
        imgBgService = findViewById(R.id.img_bg_service);
        imgClose = findViewById(R.id.img_close);

        imgClose.setOnClickListener(v->dismiss());
        imgBgService.setOnClickListener(v->{
            // The popup is dismissed before MembershipAct starts, so it is closing while the new
            // screen opens.
            dismiss();
            getContext().startActivity(new Intent(getContext(), MembershipAct.class));
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after disposing, so a repeated onDestroy does not dispose it twice.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
