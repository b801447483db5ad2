/*
 * Shows a centered promotion popup whose background image opens MembershipAct and whose close icon
 * only dismisses it. onDestroy releases the Disposable field if one is held.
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

public class OpenMembershipPop extends CenterPopupView {

    private ImageView imgBgService, imgClose;
    private Disposable mDisposable;

    public OpenMembershipPop(@NonNull Context context) {
        super(context);

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.open_membership_pop;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        imgBgService = findViewById(R.id.img_bg_service);
        imgClose = findViewById(R.id.img_close);

        imgClose.setOnClickListener(view -> dismiss());

        imgBgService.setOnClickListener(view -> {
            // The popup is dismissed before the activity starts, and the start uses the popup's
            // own context.
            dismiss();
            getContext().startActivity(new Intent(getContext(), MembershipAct.class));
        });
    }


    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset let this run more than once without disposing the same object
        // twice.
        if(mDisposable != null){
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
