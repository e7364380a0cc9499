/*
 * Native ad callback for the bottom sheet. It finds the template view in the sheet's rootView,
 * stores it on the sheet so BottomSheetAdListener can later show it, and binds the ad with default
 * styling.
 */
package nativeads;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

public final class SheetNativeAdListener implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {

    public final NativeAdBottomSheet bottomSheet;

    public SheetNativeAdListener(NativeAdBottomSheet nativeAdBottomSheet) {
        this.bottomSheet = nativeAdBottomSheet;
    }

    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle();
        // rootView must already be set, which onCreateView does before the ad request is sent.
        bottomSheet.templateView = bottomSheet.rootView.findViewById(R.id.my_template);
        this.bottomSheet.templateView.setStyles(styles);
        this.bottomSheet.templateView.setNativeAd(nativeAd);
    }

}
