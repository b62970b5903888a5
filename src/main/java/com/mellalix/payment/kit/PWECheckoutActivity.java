/*
 * Hosts a checkout page in a WebView and returns its outcome to the calling activity as a result
 * intent. onCreate blocks screen capture, checks connectivity, reads and validates access_key and
 * pay_mode, then registers the PwePayStatus JavaScript bridge and loads a URL built from the
 * mode's base URL. handleTransactionStatus maps a status JSON to a result string and code.
 * sendResponseToMerchant sets that result and finishes the activity. Errors appear in a
 * non-cancelable dialog, and back presses either step back in the page or ask before cancelling.
 */
package com.mellalix.payment.kit;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import activity.BaseCompatActivity;

public class PWECheckoutActivity extends BaseCompatActivity {
    private String client_error_description = "";
    private GeneralHelper generalHelper;
    /**
     * When true and the WebView has history, back navigates the page instead of offering to
     * cancel.
     */
    boolean isBackRedirection = false;
    String error_json_response = "";
    String upiPackageName = "";
    private String client_error = "";
    String access_key = "";
    /**
     * Default value; getParameters replaces it whenever the intent has extras, possibly with null.
     */
    String pay_mode = "production";
    /**
     * Replaced in loadHTMLFromAssets by the base URL for the current pay_mode.
     */
    String base_url = "https://pay.gateway.example";
    WebView webview_pwe_payment;

    private void addJavaScriptInterface(Object javascriptInterface, String interfaceName) {
        this.webview_pwe_payment.addJavascriptInterface(javascriptInterface, interfaceName);
    }

    private void disableScreenRecording() {
        try {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings. Failures are
            // ignored so the checkout still opens.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception | Error ignored) {
        }
    }

    private void getParameters() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                this.access_key = extras.getString("access_key");
                this.pay_mode = extras.getString("pay_mode");
                // A null pay_mode makes equals throw, which lands in the general catch. Either
                // error only shows a dialog, and onCreate carries on to validatePaymentParameters.
                if (this.access_key != null && !this.access_key.isEmpty()) {
                    if (this.pay_mode.equals("prod") || this.pay_mode.equals("production") || this.pay_mode.equals("test") || this.pay_mode.equals("dev")) {
                        return;
                    }
                    throw new IllegalArgumentException("Invalid pay_mode");
                }
                throw new IllegalArgumentException("access_key is null or empty");
            } catch (IllegalArgumentException e) {
                this.client_error_description = e.getMessage();
                showErrorDialog(this.client_error, this.client_error_description, "retry_fail_error");
            } catch (Exception | Error e) {
                this.client_error_description = "Unable to parse parameters: " + e.getMessage();
                showErrorDialog(this.client_error, this.client_error_description, "retry_fail_error");
            }
        }
    }

    private String getTransactionStatus(JSONObject response) {
        try {
            // Prefers the success key over status. A missing key or JSON error yields an empty
            // string, which later maps to the default status code.
            if (response.has("success")) {
                return response.getString("success");
            }
            return response.getString("status");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void initViews() {
        this.webview_pwe_payment = findViewById(R.id.webview_pwe_payment);
        WebSettings settings = this.webview_pwe_payment.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        this.webview_pwe_payment.setHapticFeedbackEnabled(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webview_pwe_payment.setOnLongClickListener(new WebViewLongClickListener(this));
    }

    private void initializeJavaScriptInterfaces() {
        addJavaScriptInterface(new PayStatusInterface(this), "PwePayStatus");
    }

    private void loadHTMLFromAssets(WebView webView, String accessKey) {
        String identifyPlatform = GeneralHelper.identifyPlatform();
        this.base_url = this.generalHelper.getPweAPIBaseURL(this.pay_mode);
        // Builds base/v2/pay/accessKey with platform_identifier, os_version and sdk_version query
        // parameters. Uri.Builder encodes their values.
        webView.loadUrl(Uri.parse(this.base_url + "/v2/pay/" + accessKey).buildUpon().appendQueryParameter("platform_identifier", identifyPlatform).appendQueryParameter("os_version", "Android-" + Build.VERSION.RELEASE).appendQueryParameter("sdk_version", "v2_12_24").build().toString());
    }

    public static String optString(JSONObject object, String name, String fallback) {
        // Treats an explicit JSON null as absent, since optString alone would return the text
        // null.
        return object.isNull(name) ? fallback : object.optString(name, fallback);
    }

    private boolean validatePaymentParameters() {
        // Sets the dialog title up front. The description holds the last invalid field found, so a
        // bad pay_mode overwrites the access_key note.
        this.client_error = "Invalid Parameter";
        boolean accessKeyValid = true;
        try {
            // A null access_key throws at the first equals and is caught below as invalid.
            if (this.access_key.equals("") || this.access_key.isEmpty() || this.access_key == null) {
                this.client_error_description = " access_key ,";
                accessKeyValid = false;
            }
        } catch (Exception | Error e) {
            this.client_error_description = " access_key ,";
            accessKeyValid = false;
        }
        try {
            if (this.pay_mode != null && (this.pay_mode.equals("prod") || this.pay_mode.equals("production") || this.pay_mode.equals("test") || this.pay_mode.equals("dev"))) {
                // Reached only for the four accepted modes, so the result then rests on access_key
                // alone.
                return accessKeyValid;
            }
            this.client_error_description = " pay_mode ";
            return false;
        } catch (Exception | Error e) {
            this.client_error_description = " pay_mode ";
            return false;
        }
    }

    final String extractBajajUpiUrl(String url) {
        try {
            if (url.startsWith("intent")) {
                // Takes the text between ;package= (9 characters long) and
                // ;S.browser_fallback_url= as the target app package.
                this.upiPackageName = url.substring(url.lastIndexOf(";package=") + 9, url.lastIndexOf(";S.browser_fallback_url="));
                return url.split("#Intent")[0].replace("intent", "upi");
            }
            // URLs without the intent prefix give an empty string, while parsing failures give
            // null.
            return "";
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            return null;
        }
    }

    final String extractPackageName(String url) {
        try {
            // Returns null both when the parameter is absent and when parsing fails.
            return Uri.parse(url).getQueryParameter("package_name");
        } catch (Exception e) {
            Log.e("Exception", "Error extracting package name: " + e.getMessage(), e);
            return null;
        }
    }

    final void handleTransactionStatus(JSONObject response, String paymentResponse) {
        String transactionStatus = getTransactionStatus(response);
        int resultCode = RESULT_CANCELED;
        int statusCode;
        // Two-step mapping: the status text becomes a numeric code, and the code then picks the
        // result. For example, dropped becomes 3 and then user_cancelled, while failed, failure
        // and unknown text all end as payment_failed.
        switch (transactionStatus) {
            case "success":
                statusCode = 0;
                break;
            case "userCancelled":
                statusCode = 2;
                break;
            case "failed":
                statusCode = 7;
                break;
            case "failure":
                statusCode = 6;
                break;
            case "pending":
                statusCode = 1;
                break;
            case "bounced":
                statusCode = 4;
                break;
            case "false":
                statusCode = 5;
                break;
            case "dropped":
                statusCode = 3;
                break;
            default:
                statusCode = -1;
                break;
        }
        String result;
        // Only success and pending return RESULT_OK. Every other status keeps RESULT_CANCELED.
        if (statusCode == 0) {
            result = "payment_successfull";
            resultCode = RESULT_OK;
        } else if (statusCode == 1) {
            result = "payment_pending";
            resultCode = RESULT_OK;
        } else if (statusCode == 2 || statusCode == 3) {
            result = "user_cancelled";
        } else if (statusCode == 4) {
            result = "trxn_not_allowed";
        } else if (statusCode == 5) {
            result = "txn_session_timeout";
        } else {
            result = "payment_failed";
        }
        sendResponseToMerchant(result, paymentResponse, resultCode);
    }

    final void handleUPIRedirection(String uri, String packageName) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(uri));
            // With a package, the intent goes straight to that app; otherwise a chooser lets the
            // user pick one. A missing app only logs the exception.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
                startActivity(intent);
            } else {
                startActivity(Intent.createChooser(intent, "Pay with..."));
            }
        } catch (Exception e) {
            Log.e("Exception :", e.toString());
        }
    }

    final boolean isMellalixUrl(String url) {
        try {
            return "gateway.example".equalsIgnoreCase(Uri.parse(url).getHost());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            return false;
        }
    }

    final void openInExternalBrowser(String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            // Unlike the other URL helpers, a failure here is rethrown rather than logged.
            throw new RuntimeException("Error: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        if (this.isBackRedirection && this.webview_pwe_payment.canGoBack()) {
            this.webview_pwe_payment.goBack();
        } else {
            showUserConfirmationDialog("Cancel Transaction", "Are you sure you want to cancel this transaction?");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        disableScreenRecording();
        setContentView(R.layout.activity_pwecoupons);
        this.generalHelper = new GeneralHelper(this);
        // Without internet the error dialog is shown and the WebView is never set up.
        if (!GeneralHelper.isInternetAvailable(this)) {
            showErrorDialog("Server error occured.", "Not Connected to internet !", "error_server_error");
            return;
        }
        initViews();
        getParameters();
        this.webview_pwe_payment.setWebChromeClient(new CheckoutChromeClient(this));
        this.webview_pwe_payment.setWebViewClient(new CheckoutWebViewClient(this, null));
        if (!validatePaymentParameters()) {
            showErrorDialog(this.client_error, this.client_error_description, "retry_fail_error");
        } else {
            // addJavascriptInterface only takes effect for pages loaded afterwards, so it must
            // come before loadUrl.
            initializeJavaScriptInterfaces();
            loadHTMLFromAssets(this.webview_pwe_payment, this.access_key);
        }
    }

    public void sendFailedResponseMerchant(String error, String errorMessage, String result) {
        JSONObject response = new JSONObject();
        try {
            // The names are constants, so put cannot fail here and the exception is ignored.
            response.put("error", error);
            response.put("error_msg", errorMessage);
        } catch (JSONException ignored) {
        }
        // Failure results always return RESULT_CANCELED.
        sendResponseToMerchant(result, response.toString(), RESULT_CANCELED);
    }

    final void sendResponseToMerchant(String result, String paymentResponse, int resultCode) {
        // The caller receives result and payment_response extras, and finish closes the activity
        // right after setting them.
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("payment_response", paymentResponse);
        setResult(resultCode, intent);
        finish();
    }

    public void showErrorDialog(String title, String description, String errorCode) {
        // Non-cancelable, so only Try Again dismisses it. If the dialog cannot be shown, the
        // activity returns a server-error failure instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pwe_error_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        TextView titleView = dialogView.findViewById(R.id.text_error_title);
        TextView descriptionView = dialogView.findViewById(R.id.text_error_desc);
        Button button = dialogView.findViewById(R.id.btn_alert_ok);
        TextView cancelView = dialogView.findViewById(R.id.btn_alert_cancel);
        button.setText("Try Again");
        // The cancel text keeps its space but is hidden, leaving only Try Again.
        cancelView.setVisibility(View.INVISIBLE);
        AlertDialog dialog;
        try {
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            sendFailedResponseMerchant("Server error occured.", "Please try another transaction.", "error_server_error");
            return;
        }
        // Text and listener are set only after show succeeds, because the failure path has already
        // returned.
        titleView.setText(title);
        descriptionView.setText(description);
        button.setOnClickListener(new ErrorDialogClickListener(this, title, description, errorCode, dialog));
    }

    public void showUserConfirmationDialog(String title, String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.pwe_error_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        TextView titleView = dialogView.findViewById(R.id.text_error_title);
        TextView descriptionView = dialogView.findViewById(R.id.text_error_desc);
        Button button = dialogView.findViewById(R.id.btn_alert_ok);
        TextView cancelView = dialogView.findViewById(R.id.btn_alert_cancel);
        // Underline the cancel text
        cancelView.setPaintFlags(cancelView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        AlertDialog dialog;
        try {
            dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            sendFailedResponseMerchant("Server error occured.", "Please try another transaction.", "error_server_error");
            return;
        }
        titleView.setText(title);
        descriptionView.setText(description);
        // ConfirmClickListener and DismissClickListener both receive this activity and the shown
        // dialog.
        button.setOnClickListener(new ConfirmClickListener(this, dialog));
        cancelView.setOnClickListener(new DismissClickListener(this, dialog));
    }
}
