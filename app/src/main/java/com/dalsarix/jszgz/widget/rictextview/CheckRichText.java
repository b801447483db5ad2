package com.dalsarix.jszgz.widget.rictextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The CheckBox twin of XRichText, for an option whose text is HTML with images.
 */
public class CheckRichText extends AppCompatCheckBox implements RichText {
    private CheckCallback mCallback;

    public interface CheckCallback extends Callback {
    }

    public CheckRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckRichText callback(CheckCallback callback) {
        mCallback = callback;
        return this;
    }

    public void text(String html) {
        RichText.show(this, html, mCallback);
    }
}
