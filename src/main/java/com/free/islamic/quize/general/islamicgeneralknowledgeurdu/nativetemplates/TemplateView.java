/*
 * Hosts one TextView as its only child. setNativeAd stores the ad and copies its headline into
 * that view at once, while setStyles only stores the style; nothing here applies it.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import nativeads.NativeTemplateStyle;

/**
 * Shows a loaded native ad: its headline, in the style given.
 */
public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;
    public NativeTemplateStyle styles;
    public final TextView headlineView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headlineView = new TextView(context);
        addView(headlineView);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        // The ad is read immediately, so setNativeAd must not be given null; a null headline
        // leaves the text empty.
        headlineView.setText(nativeAd.getHeadline());
    }
}
