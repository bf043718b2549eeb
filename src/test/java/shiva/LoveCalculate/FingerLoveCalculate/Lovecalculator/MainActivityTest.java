/*
 * Robolectric tests of the launcher and privacy screens against the stub ad classes. The buttons
 * are expected to start InsName and PrivacyPolicyActivity without finishing the launcher. The
 * banner is expected to appear once its posted load completes, to vanish on failure and to stay
 * out when offline. The privacy client is expected to load the page, show one loading dialog and
 * keep links in the WebView.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import app.ads.MainBannerListener;
import app.ads.PrivacyWebViewClient;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenNamesAndPrivacyPolicyAndKeepMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(InsName.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_privacy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.isFinishing());
    }

    @Test
    public void bannerShowsOnlineAndIsHiddenOfflineOrOnFailure() {
        // Only create() runs here, so the stub banner's posted load has not completed and the
        // holder's starting state can be checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        RelativeLayout adLayout = main.findViewById(R.id.adLayout);
        RelativeLayout adsContainer = main.findViewById(R.id.rl_ads);
        AdView banner = (AdView) adLayout.getChildAt(0);
        assertEquals(View.INVISIBLE, adLayout.getVisibility());
        // Idling runs the stub AdView's posted onAdLoaded, which the listener is expected to
        // answer by showing the holder.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A second listener on the same views is called by hand to report a failure. Both
        // containers are expected to become GONE, which gives up their space.
        new MainBannerListener(main, banner, adLayout, adsContainer).onAdFailedToLoad(3);
        assertEquals(View.GONE, adLayout.getVisibility());
        assertEquals(View.GONE, adsContainer.getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the offline screen is built, because connectivity is read only in onCreate;
        // no banner is added then, so the holder stays empty.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.rl_ads).getVisibility());
        assertEquals(0, ((RelativeLayout) offline.findViewById(R.id.adLayout)).getChildCount());
    }

    @Test
    public void privacyPolicyLoadsPageWithOneLoadingDialog() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = policy.findViewById(R.id.webview);
        assertEquals(policy.getString(R.string.privacy_url), shadowOf(webView).getLastLoadedUrl());

        PrivacyWebViewClient client = (PrivacyWebViewClient) shadowOf(webView).getWebViewClient();
        // Two resource loads are expected to share one dialog rather than open one each.
        client.onLoadResource(webView, "file:///android_asset/a.css");
        client.onLoadResource(webView, "file:///android_asset/b.png");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The client's loadingDialog field is expected to be that same shown dialog.
        assertSame(ShadowDialog.getLatestDialog(), client.loadingDialog);
        assertTrue(client.loadingDialog.isShowing());

        // Finishing the page is expected to dismiss the dialog.
        client.onPageFinished(webView, policy.getString(R.string.privacy_url));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Returning true means the client handled the link itself, here by loading it into the
        // same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/terms"));
        assertEquals("https://example.org/terms", shadowOf(webView).getLastLoadedUrl());
    }
}
