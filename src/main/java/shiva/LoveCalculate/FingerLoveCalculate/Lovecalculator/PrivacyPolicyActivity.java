/*
 * Opens the page named by the privacy_url string in the layout's WebView and hands its page events
 * to PrivacyWebViewClient.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.PrivacyWebViewClient;

/**
 * Shows the privacy policy, which ships with the app as an asset, in a WebView.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView = findViewById(R.id.webview);
        // The client shows a loading dialog and keeps links in this view.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        // Runs after the client is installed, so this first load already goes through it.
        webView.loadUrl(getString(R.string.privacy_url));
    }
}
