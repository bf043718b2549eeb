/*
 * Sets up the launcher screen. onCreate checks connectivity once and either builds an adaptive
 * banner or hides the ad area, then wires two buttons that start other activities without
 * finishing this one. A banner's later success or failure is left to MainBannerListener, which
 * receives both ad containers so it can show or hide them.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.MainBannerListener;

/**
 * Launcher screen: a banner, a button that opens InsName and one that opens the privacy policy.
 */
public class MainActivity extends AppCompatActivity {

    public Button startButton, privacyButton;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final RelativeLayout adsContainer = findViewById(R.id.rl_ads);
        final RelativeLayout bannerHolder = findViewById(R.id.adLayout);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which the check below treats the same as being offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Same ad handling as the other screens: load when connected, otherwise hide the ad
        // container but keep its space.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            loadAd(adsContainer, bannerHolder);
        } else {
            adsContainer.setVisibility(View.INVISIBLE);
        }

        startButton = findViewById(R.id.btn_start);
        privacyButton = findViewById(R.id.btn_privacy);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so the result screen's back comes back here.
                startActivity(new Intent(MainActivity.this, InsName.class));
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        });
    }

    public void loadAd(final RelativeLayout adsContainer, final RelativeLayout bannerHolder) {
        // Built in code rather than taken from the layout, so the unit id and size are set before
        // the load starts.
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_ad_id));
        // Clearing the holder first means repeated calls leave exactly one banner in it.
        bannerHolder.removeAllViews();
        bannerHolder.addView(mAdView);
        // The banner spans the screen width, in dp.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen at density 2.625 gives 411 dp, because the cast
        // truncates 411.43.
        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (metrics.widthPixels / metrics.density)));
        mAdView.loadAd(new AdRequest.Builder().build());
        // The listener gets both containers so the load's outcome can show or hide them.
        mAdView.setAdListener(new MainBannerListener(this, mAdView, bannerHolder, adsContainer));
    }
}
