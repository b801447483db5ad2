package com.dalsarix.jszgz.widget.rictextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView showing HTML with images. Tapping an image or a link goes to the callback.
 */
public class XRichText extends AppCompatTextView implements RichText {
    private Callback mCallback;

    public XRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRichText callback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void text(String html) {
        RichText.show(this, html, mCallback);
    }
}
