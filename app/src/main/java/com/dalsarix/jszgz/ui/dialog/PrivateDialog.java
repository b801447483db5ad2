/*
 * Shows a centered privacy-consent dialog in which a link span in the message and a separate
 * agreement text both open PrivateAgreementAct, with IS_PRIVACY true from the span and false from
 * the agreement text. The confirm button calls onClick and closes the dialog, while the cancel
 * button only calls onCancle and does not dismiss here.
 */
package com.dalsarix.jszgz.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ruffian.library.RTextView;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.activity.PrivateAgreementAct;

import androidx.annotation.NonNull;

public class PrivateDialog extends CenterPopupView {

    private PrivateDialog.OnPopClick mOkClick;
    /**
     * Used to start the agreement screen from both the span and the agreement text, so it must be
     * non-null by the time either is tapped.
     */
    private Activity mActivity;

    public PrivateDialog(@NonNull Context context, Activity activity, PrivateDialog.OnPopClick popClick) {
        super(context);
        this.mActivity = activity;
        this.mOkClick = popClick;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.private_view_pop;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        TextView popup_tv_message = findViewById(R.id.pop_tv_message);

        TextView tvUser = findViewById(R.id.tv_user);

        tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, PrivateAgreementAct.class)
                        .putExtra("IS_PRIVACY", false));
            }
        });

        RTextView pop_tv_cancle = findViewById(R.id.pop_tv_cancle);
        RTextView pop_tv_ok = findViewById(R.id.pop_tv_ok);



        // LinkMovementMethod routes taps to the ClickableSpan; without it the span would be drawn
        // but would not react.
        popup_tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置字体颜色
        SpannableStringBuilder style = new SpannableStringBuilder(popup_tv_message.getText().toString());
        // The span covers characters 0 to 5, end exclusive, of the text set in the layout, so that
        // text must have at least five characters or setSpan throws.
        style.setSpan(new TextClick(), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        popup_tv_message.setText(style);

        pop_tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel does not dismiss; the dialog stays open unless the callback closes it.
                if (null != mOkClick) {
                    mOkClick.onCancle();
                }
            }
        });


        pop_tv_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != mOkClick) {
                    mOkClick.onClick();
                }
                dismiss();
            }
        });



    }


    public interface OnPopClick {
        void onCancle();

        void onClick();
    }

    /**
     * Colors its text and opens the privacy screen; the private constructor lets only code in
     * PrivateDialog create it.
     */
    public class TextClick extends ClickableSpan {

        private TextClick() {
        }

        //重写父类的updateDrawState()方法
        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the color is set and super is not called, so the underline ClickableSpan draws
            // by default does not appear.
            ds.setColor(0xff5f8cff);
        }

        @Override
        public void onClick(View widget) {
            //超链接中的文字点击事件

            mActivity.startActivity(new Intent(mActivity, PrivateAgreementAct.class)
                    .putExtra("IS_PRIVACY", true));


        }
    }
}
