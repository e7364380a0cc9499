/*
 * Native ad callback that binds each loaded ad into a TemplateView given at construction, unlike
 * SheetNativeAdListener, which looks its view up.
 */
package nativeads;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates.TemplateView;

public final class TemplateNativeAdListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final TemplateView templateView;

    public TemplateNativeAdListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // A new default style is applied before setNativeAd, so each ad is bound using the default
        // styling.
        NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle();
        this.templateView.setStyles(nativeTemplateStyle);
        this.templateView.setNativeAd(nativeAd);
    }
}
