/*
 * Bottom sheet fragment that checks connectivity when its view is created. When online it requests
 * a native ad: SheetNativeAdListener binds the ad into the template, and BottomSheetAdListener
 * switches the shimmer and container visibility. When offline it hides the ad container after one
 * second. Tapping the exit card forwards to the host's ExitListener.
 */
package nativeads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NativeAdBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public ShimmerFrameLayout shimmerContainer;
    public RelativeLayout nativeContainer;
    /**
     * Kept in a field so the ad listeners can find my_template after onCreateView has returned.
     */
    public View rootView;
    public ExitListener exitListener;
    /**
     * Null until SheetNativeAdListener, or the failure path of BottomSheetAdListener, looks it up
     * in rootView.
     */
    public TemplateView templateView;


    public interface ExitListener {
        public void onExitClick();
    }
    /**
     * The host must implement ExitListener, or attaching throws a RuntimeException. This keeps
     * exitListener set whenever onClick runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ExitListener) {
            this.exitListener = (ExitListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ExitListener");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        rootView = inflater.inflate(R.layout.bottom_sheet_dialog, container, false);

        shimmerContainer = rootView.findViewById(R.id.load_native);
        nativeContainer = rootView.findViewById(R.id.Laynative);

        // getActivity() is non-null here, since onCreateView runs only while the fragment is
        // attached.
        final ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connectivityManager != null) {
            // getActiveNetwork exists only from API 23, so older devices fall back to NetworkInfo,
            // where only connected Wi-Fi or mobile counts.
            if (Build.VERSION.SDK_INT < 23) {
                final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

                if (ni != null) {
                    isConnected = ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                final Network n = connectivityManager.getActiveNetwork();

                if (n != null) {
                    final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);

                    // On API 23 and up, any of these five transports counts as online, whether or
                    // not the network has validated internet access.
                    isConnected = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }
            }
        }
        if (isConnected) {
            // The ad unit id is read from a string resource.
            String val = getString(R.string.NativeBottomSheet);
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), val)
                    .forNativeAd(new SheetNativeAdListener(this));
            // Both listeners get this fragment, so they can write templateView and read rootView.
            AdLoader.Builder withAdListener = builder.withAdListener(new BottomSheetAdListener(this,nativeContainer,shimmerContainer));
            AdLoader adLoader = withAdListener.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }else{
            // Offline: hide the ad container after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The no-argument Handler posts to the current thread's looper, which here is
                    // the main thread, so this runs on the UI thread about 1000 ms after the view
                    // is created.
                    nativeContainer.setVisibility(View.GONE);
                }
            }, 1000);

        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click goes to this fragment's onClick, which forwards it to the host.
        CardView exit = view.findViewById(R.id.exitCard);
        exit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        exitListener.onExitClick();
    }


}
