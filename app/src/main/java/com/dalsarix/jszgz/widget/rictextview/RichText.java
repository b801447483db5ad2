/*
 * Turns an HTML string into styled text for a TextView. Each <img> first shows as a 120dp grey
 * square, and Glide replaces it with the picture when the picture arrives. show lets the callback
 * choose each image's alignment and makes images tappable with their index among all image URLs.
 * It also routes link taps through the callback before the default opening. XRichText and
 * CheckRichText both hand their text calls here together with their stored callback.
 */
package com.dalsarix.jszgz.widget.rictextview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * What XRichText and CheckRichText share: HTML text whose images load with Glide (a grey
 * placeholder until then), and the callback that places images and hears taps on images and links.
 */
public interface RichText {

    enum Style {LEFT, CENTER}

    interface Callback {
        /**
         * Called once per image before layout; the holder's style, LEFT unless set to CENTER,
         * decides the image's alignment.
         */
        void onFix(ImageHolder holder);

        /**
         * @return true when the link is handled; otherwise it opens as usual
         */
        boolean onLinkClick(String url);

        void onImageClick(List<String> urls, int position);
    }

    class ImageHolder {
        private Style style = Style.LEFT;

        public void setStyle(Style style) {
            this.style = style;
        }
    }

    /**
     * Shows the HTML, without the line breaks it ends with.
     */
    static void show(TextView view, String html, @Nullable Callback callback) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html,
                Html.FROM_HTML_MODE_LEGACY, source -> image(view, source), null));
        // Trailing line breaks, such as those Html.fromHtml adds after a closing paragraph, are
        // trimmed so the view has no blank space at its bottom.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        List<String> urls = new ArrayList<>();
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < images.length; i++) {
            // Every image's click handler gets the same list. The list holds all sources before
            // any tap can happen, so position indexes into the full set.
            urls.add(images[i].getSource());
            ImageHolder holder = new ImageHolder();
            if (callback != null) {
                callback.onFix(holder);
            }
            int start = text.getSpanStart(images[i]), end = text.getSpanEnd(images[i]), position = i;
            text.setSpan(new AlignmentSpan.Standard(holder.style == Style.CENTER ? Layout.Alignment.ALIGN_CENTER
                    : Layout.Alignment.ALIGN_NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (callback != null) {
                        callback.onImageClick(urls, position);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Each URLSpan is swapped for one that offers the URL to the callback first. It falls back
        // to the normal opening when the callback is null or returns false.
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link), end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new URLSpan(link.getURL()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (callback == null || !callback.onLinkClick(getURL())) {
                        super.onClick(widget);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        // Taps reach clickable spans only through LinkMovementMethod, which is set only when at
        // least one span can be tapped.
        if (text.getSpans(0, text.length(), ClickableSpan.class).length > 0) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The placeholder is swapped for the picture, scaled to the view's width, once Glide has it.
     */
    static Drawable image(TextView view, String source) {
        // This is 120dp in pixels: at density 3.0 the placeholder is 360 by 360.
        int side = (int) (120 * view.getResources().getDisplayMetrics().density);
        LevelListDrawable drawable = new LevelListDrawable();
        // Level 0 is the grey placeholder, and level 1 is added later for the picture. Switching
        // levels changes what is drawn without replacing the drawable the span holds.
        drawable.addLevel(0, 0, new ColorDrawable(0xFFEEEEEE));
        drawable.setBounds(0, 0, side, side);
        Glide.with(view).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable picture, @Nullable Transition<? super Drawable> transition) {
                int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                int w = picture.getIntrinsicWidth(), h = picture.getIntrinsicHeight();
                // Pictures wider than the content width shrink to fit and keep their ratio: with
                // 960px of room, a 1920x1080 picture becomes 960x540. Before the view is measured
                // the width is 0, so the picture keeps its own size.
                if (width > 0 && w > width) {
                    h = h * width / w;
                    w = width;
                }
                drawable.addLevel(1, 1, picture);
                drawable.setLevel(1);
                drawable.setBounds(0, 0, w, h);
                // Setting the same text again makes the view lay out anew with the drawable's new
                // bounds.
                view.setText(view.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
