/*
 * Shows a bottom sheet with the ck_sign_service_pop layout that closes when img_close is tapped;
 * it loads no data and reports nothing back to its caller.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalsarix.jszgz.R;

import androidx.annotation.NonNull;

public class SignUpServicePop extends BottomPopupView {
    public SignUpServicePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.ck_sign_service_pop;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.img_close).setOnClickListener(view -> {
            dismiss();
        });
    }
}
