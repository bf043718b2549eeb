/*
 * Collects the user's name and a partner's name and passes them to InsFinger as the "name1" and
 * "name2" extras, then closes itself. A banner ad is loaded only when a network connection is
 * active; otherwise the ad area is hidden. Back presses, including the toolbar arrow, are handed
 * to ExitPrompt, which is given this activity in onCreate.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.NameBannerListener;

public class InsName extends AppCompatActivity {

    public Button goButton;
    public EditText nameInput, partnerNameInput;

    /**
     * Replaces the default Back behavior and does not call super, so what happens on Back is
     * decided by ExitPrompt.handleBackPress.
     */
    @Override
    public void onBackPressed() {
        ExitPrompt.handleBackPress();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_name);
        // Stores this activity in ExitPrompt.screen before any back press can reach
        // handleBackPress; a newer instance overwrites an earlier one.
        ExitPrompt.screen = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the overridden onBackPressed above, so the toolbar arrow also goes through
                // ExitPrompt.
                onBackPressed();
            }
        });

        final RelativeLayout adsContainer = findViewById(R.id.rl_ads);
        final RelativeLayout bannerHolder = findViewById(R.id.adLayout);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            try {
                loadAd(adsContainer, bannerHolder);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            adsContainer.setVisibility(View.INVISIBLE);
        }

        goButton = findViewById(R.id.btn_go);
        nameInput = findViewById(R.id.et_name);
        partnerNameInput = findViewById(R.id.et_partner_name);

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(InsName.this, InsFinger.class);
                // The text is read at click time and is not checked, so empty fields are sent as
                // empty strings.
                intent.putExtra("name1", nameInput.getText().toString());
                intent.putExtra("name2", partnerNameInput.getText().toString());
                startActivity(intent);
                // finish() removes this screen, so InsFinger does not sit on top of it in the back
                // stack.
                finish();
            }
        });
    }

    /**
     * Same banner setup as in InsFinger, except that the listener is a NameBannerListener.
     */
    public void loadAd(final RelativeLayout adsContainer, final RelativeLayout bannerHolder) {
        try {
            final AdView mAdView = new AdView(InsName.this);
            mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            bannerHolder.removeAllViews();
            bannerHolder.addView(mAdView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.request.testDevices.add("YOUR_TEST_DEVICE_ID");
            AdRequest adRequest = adRequestBuilder.build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            mAdView.setAdSize(adSize);
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new NameBannerListener(InsName.this, mAdView, bannerHolder, adsContainer));
        } catch (Exception e1) {
        }
    }
}
