/*
 * Keeps navigation inside a single WebView and shows a loading dialog while pages load. A resource
 * request made when no dialog exists creates and shows one, and page completion dismisses it and
 * clears the field, so the next load gets a fresh dialog.
 */
package app.ads;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator.PrivacyPolicyActivity;

public class PrivacyWebViewClient extends WebViewClient {
    public final PrivacyPolicyActivity activity;
    public ProgressDialog loadingDialog;

    @Override
    public void onLoadResource(WebView view, String url) {
        if (loadingDialog == null) {
            this.loadingDialog = new ProgressDialog(activity);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // handle progress dialog
        try {
            // When a page finishes with no dialog created, the null field throws here and the
            // catch absorbs it.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // load another web in the same web view
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    public PrivacyWebViewClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }
}
