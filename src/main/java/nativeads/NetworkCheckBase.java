/*
 * Abstract activity base, extending MenuActivity, that adds a static connectivity check. Because
 * the check is static, any code with a Context can call it without an instance.
 */
package nativeads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import activity.MenuActivity;

public abstract class NetworkCheckBase extends MenuActivity {
    /**
     * Returns true only when an active network is found and it meets the rule for the device's API
     * level. Every other path ends in false.
     */
    public static boolean isNetworkConnected(Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            // Before API 23 only a connected Wi-Fi or mobile network counts, so for example
            // Ethernet reads as offline there.
            if (Build.VERSION.SDK_INT < 23) {
                final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

                if (ni != null) {
                    return ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                final Network n = connectivityManager.getActiveNetwork();

                if (n != null) {
                    final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);

                    // From API 23 a network counts when it reports cellular, Bluetooth, Ethernet,
                    // VPN or Wi-Fi transport. This tests the transport only, not whether the
                    // internet is reachable.
                    return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }
            }
        }

        // This is reached when there is no ConnectivityManager, no active network, or, before API
        // 23, no NetworkInfo.
        return false;
    }
}
