/*
 * Static helpers for opening a URL and for showing an adaptive AdMob banner. loadBannerAd checks
 * the connection, builds an AdView and adds it to the layout, and then loadBanner sizes it through
 * getAdSize and requests an ad.
 */
package com.solrivik.writerussianalphabet.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solrivik.writerussianalphabet.R;

public class Utility {
    /**
     * Does nothing for a null or empty URL, and silently drops the request when no app can handle
     * it.
     */
    public static void openBrowser(Context context, String url) {
        try {
            if (url != null && !url.equals("")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (NullPointerException | ActivityNotFoundException e) {
            // ignore
        }
    }


    /*
      Banner ads
     */
    private static AdSize getAdSize(Activity activity) {
        if (activity == null) {
            return null;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixel width to density-independent units, as the adaptive size call expects;
        // 1080 px at density 2.75 gives 392.7, which the cast cuts to 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Sets the size before loading because an AdView needs its size before loadAd; when no size is
     * found, the view stays in the layout and no ad is requested.
     */
    private static void loadBanner(AdView adView, Activity activity) {
        if (adView == null || activity == null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize(activity);

        if (adSize != null) {
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }
    }

    /**
     * Returns true only when there is an active network whose capabilities include Wi-Fi,
     * cellular, Ethernet or Bluetooth; this does not show that the network reaches the internet.
     */
    public static boolean isConnectingToInternet(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if(network == null) {
                return false;
            }

            NetworkCapabilities capability = connectivityManager.getNetworkCapabilities(network);
            if (capability != null && (capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    capability.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                return true;
            }
        }
        return false;
    }

    /*
        Load main banner ad
     */
    public static AdView loadBannerAd(RelativeLayout adsRelativeLayout, Activity activity) {
        // Returns null when offline or when either argument is null, so callers must check the
        // result before using it.
        if(adsRelativeLayout == null || activity == null || !isConnectingToInternet(activity)) {
            return null;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_admob_id));
        // The view is added to the layout before its ad is requested.
        adsRelativeLayout.addView(adView);
        loadBanner(adView, activity);
        return adView;
    }
}
