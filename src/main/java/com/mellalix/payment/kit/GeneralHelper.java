/*
 * Answers that the checkout screen needs and that hold no state: a platform name, the server base
 * URL for a payment mode, and whether a network is connected.
 */
package com.mellalix.payment.kit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Platform, checkout server and connectivity answers for the checkout screen.
 */
public final class GeneralHelper {

    public GeneralHelper(Context context) {
    }

    public static String identifyPlatform() {
        return "android";
    }

    /**
     * The checkout server for a pay_mode, with no trailing slash; unknown modes get production.
     */
    public String getPweAPIBaseURL(String payMode) {
        // payMode must not be null, since a switch on a null String throws NullPointerException;
        // any value besides test and dev, for example live, selects production.
        switch (payMode) {
            case "test":
                return "https://sandbox.gateway.example";
            case "dev":
                return "https://dev.gateway.example";
            default:
                return "https://pay.gateway.example";
        }
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service and no active network both count as offline.
        return network != null && network.isConnected();
    }
}
