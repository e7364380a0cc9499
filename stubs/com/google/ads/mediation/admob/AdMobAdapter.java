// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): only the key
// under which AdRequest.Builder files AdMob's network extras.
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the library's adapter class.
 */
public final class AdMobAdapter {
}
