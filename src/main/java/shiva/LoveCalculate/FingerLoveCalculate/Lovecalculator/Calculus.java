/*
 * Shows the love calculator result: it reads two names and a finger choice per hand from the
 * launching intent, picks a score, and counts up to it on a background thread. Meanwhile UI-thread
 * runnables alternate the heart images, update the percent text and, on the last step, choose a
 * comment. Banner and interstitial ads are requested only while a network is active.
 * CalculusBannerListener drives the banner's visibility, and InterstitialAdListener reads adDialog
 * and interstitialAd and leaves through closeAndFinish. Buttons go back, open the store listing,
 * or share the score as plain text.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.CalculusBannerListener;
import app.ads.InterstitialAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Calculus extends AppCompatActivity {

    /**
     * Advanced by the background thread and read by posted UI runnables; it ends at lovePercent +
     * 1 because the loop increments after its bound check.
     */
    public int progress = 0;
    /**
     * Target score: 43 to 100 from the random draw, or 98 when the draw overshoots; fixed names
     * raise it to 110 or 136, and empty names set it to 0.
     */
    public int lovePercent;
    /**
     * Chooses which half of the ten hearts shows next; flipped between 0 and 1 each tick.
     */
    public int heartPhase = 0;

    public TextView name1Text;
    public TextView name2Text;
    public TextView loveText;
    public TextView commentText;

    /**
     * Built during activity construction on the main thread, so runnables posted to it run on the
     * UI thread, like those passed to runOnUiThread.
     */
    public Handler handler = new Handler();

    public ImageView fingerLeft1;
    public ImageView fingerLeft2;
    public ImageView fingerRight1;
    public ImageView fingerRight2;

    public ImageView heartImage1;
    public ImageView heartImage2;
    public ImageView heartImage3;
    public ImageView heartImage4;
    public ImageView heartImage5;
    public ImageView heartImage6;
    public ImageView heartImage7;
    public ImageView heartImage8;
    public ImageView heartImage9;
    public ImageView heartImage10;

    public LinearLayout rateLayout, tryAgainLayout, shareLayout;

    // Dialog shown on back press while the interstitial ad loads
    public Dialog adDialog;

    /**
     * The activity itself, kept as the Context for the waiting dialog.
     */
    public Context context = this;
    /**
     * Replaced on every online back press; InterstitialAdListener looks into its internal ad to
     * decide whether to show it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Used both by the ad listener and the offline back path, so every exit runs the default back
     * before finish().
     */
    public static void closeAndFinish(Calculus calculus) {
        calculus.getOnBackPressedDispatcher().onBackPressed();
        calculus.finish();
    }

    // LOAD INTERSTITIAL AD
    private void loadInterstitialAd() {
        // The waiting dialog goes up first and stays until InterstitialAdListener dismisses it,
        // either because the ad loaded or because loading failed.
        adDialog = new Dialog(context);
        adDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adDialog.setContentView(R.layout.dia_loading_ad);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        final Window window = adDialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // Full screen width and content height replace the values copied from the window.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        adDialog.show();

        // The unit id comes from string resources, and a fresh request is loaded for each back
        // press.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // CALL INTERSTITIAL IF NETWORK IS CONNECTED ELSE FINISH ACTIVITY
        if (isNetworkConnected()) {
            // Online, back does not leave at once; the activity finishes from the ad listener
            // after the ad closes or fails to load.
            loadInterstitialAd();
        } else {
            // Offline, the steps of closeAndFinish run directly.
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        }
    }

    // BANNER AD METHOD
    public void loadBannerAd(RelativeLayout adsContainer, RelativeLayout adLayout) {
        // Any exception while building or loading the banner is swallowed, so the screen still
        // works without an ad.
        try {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            // Clearing the holder first keeps repeated calls from stacking several banners in it.
            adLayout.removeAllViews();
            adLayout.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            // A fixed device id is registered as a test device.
            builder.request.testDevices.add("0D032551A2ADB622CADB385BCAECC4AC");
            AdRequest adRequest = builder.build();
            // Get Ad Size.........
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Adaptive banners take their width in density-independent pixels: 1080 px at density
            // 2.75 gives 392.7, truncated to 392.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
            // adsContainer is passed as the listener's placeholder, so a failed load hides it
            // along with the holder.
            adView.setAdListener(new CalculusBannerListener(this, adView, adLayout, adsContainer));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculus);
        // The toolbar becomes the action bar so the up arrow can be enabled on it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The up arrow goes through onBackPressed, so it follows the same ad-or-finish path as
        // system back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // LOAD BANNER AD
        final RelativeLayout adsContainer = findViewById(R.id.rl_ads);
        final RelativeLayout adLayout = findViewById(R.id.adLayout);
        // The banner is only requested while a network is active.
        if (isNetworkConnected()) {
            try {
                loadBannerAd(adsContainer, adLayout);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // INVISIBLE keeps the container's space in the layout, unlike the GONE the banner
            // listener uses on failure.
            adsContainer.setVisibility(View.INVISIBLE);
        }
        // INITIALIZE TEXT AND IMAGES FOR SHOW LOVE PERCENT
        loveText = findViewById(R.id.txtLove);
        commentText = findViewById(R.id.txtComment);
        fingerLeft1 = findViewById(R.id.imageFingerL1);
        fingerLeft2 = findViewById(R.id.imageFingerL2);
        fingerRight1 = findViewById(R.id.imageFingerR1);
        fingerRight2 = findViewById(R.id.imageFingerR2);

        // All finger images start hidden; the intent extras reveal at most one per side.
        fingerLeft1.setVisibility(View.INVISIBLE);
        fingerLeft2.setVisibility(View.INVISIBLE);
        fingerRight1.setVisibility(View.INVISIBLE);
        fingerRight2.setVisibility(View.INVISIBLE);

        rateLayout = findViewById(R.id.ll_rate);
        tryAgainLayout = findViewById(R.id.ll_try_again);
        shareLayout = findViewById(R.id.ll_share);

        // INITIALIZE NAME AND FINGERS FROM INTENT EXTRAS
        Bundle extras = getIntent().getExtras();
        // getInt gives 0 for a missing key, so a missing value, or any value other than 1 or 2,
        // leaves both left images hidden; 1 shows the first and 2 the second.
        int fingerLeft = extras.getInt("fingerl");
        if (fingerLeft == 1) {
            fingerLeft1.setVisibility(View.VISIBLE);
            fingerLeft2.setVisibility(View.INVISIBLE);
        }
        if (fingerLeft == 2) {
            fingerLeft1.setVisibility(View.INVISIBLE);
            fingerLeft2.setVisibility(View.VISIBLE);
        }
        // The right hand follows the same rule.
        int fingerRight = extras.getInt("fingerr");
        if (fingerRight == 1) {
            fingerRight1.setVisibility(View.VISIBLE);
            fingerRight2.setVisibility(View.INVISIBLE);
        }
        if (fingerRight == 2) {
            fingerRight1.setVisibility(View.INVISIBLE);
            fingerRight2.setVisibility(View.VISIBLE);
        }

        name1Text = findViewById(R.id.txtInt1);
        name2Text = findViewById(R.id.txtInt2);
        Intent intent = getIntent();
        final String name1 = intent.getStringExtra("name1");
        final String name2 = intent.getStringExtra("name2");
        name1Text.setText(name1);
        name2Text.setText(name2);

        // GENERATE LOVE PERCENT RANDOMLY
        Random random = new Random();
        // nextInt(100) yields 0 to 99, so this is 1 to 100; adding 42 gives 43 to 142, and
        // anything over 100 becomes 98. A draw of 20 gives 63; a draw of 70 gives 113, then 98.
        lovePercent = random.nextInt(100) + 1;
        lovePercent += 42;
        if (lovePercent > 100) {
            lovePercent = 98;
        }

        heartImage1 = findViewById(R.id.imgHeart1);
        heartImage2 = findViewById(R.id.imgHeart2);
        heartImage3 = findViewById(R.id.imgHeart3);
        heartImage4 = findViewById(R.id.imgHeart4);
        heartImage5 = findViewById(R.id.imgHeart5);
        heartImage6 = findViewById(R.id.imgHeart6);
        heartImage7 = findViewById(R.id.imgHeart7);
        heartImage8 = findViewById(R.id.imgHeart8);
        heartImage9 = findViewById(R.id.imgHeart9);
        heartImage10 = findViewById(R.id.imgHeart10);

        // Hearts stay hidden until the first tick of the count shows one half.
        heartImage1.setVisibility(View.INVISIBLE);
        heartImage2.setVisibility(View.INVISIBLE);
        heartImage3.setVisibility(View.INVISIBLE);
        heartImage4.setVisibility(View.INVISIBLE);
        heartImage5.setVisibility(View.INVISIBLE);
        heartImage6.setVisibility(View.INVISIBLE);
        heartImage7.setVisibility(View.INVISIBLE);
        heartImage8.setVisibility(View.INVISIBLE);
        heartImage9.setVisibility(View.INVISIBLE);
        heartImage10.setVisibility(View.INVISIBLE);

        // Specific name pairs force 136, replacing the random score; the second pair works alike.
        if ((name1.equals("*Alina*") && name2.equals("*Bruno*"))) {
            lovePercent = 136;
        }
        if ((name1.equals("*Carla*") && name2.equals("*Dario*"))) {
            lovePercent = 136;
        }
        // Either of two first names forces 110, whatever the second name is.
        if (name1.equals("*love*")) {
            lovePercent = 110;
        }
        if (name1.equals("*amore*")) {
            lovePercent = 110;
        }
        // This check runs last, so an empty name overrides every rule above. With lovePercent 0
        // the loop runs once and reaches progress 1, which no comment range accepts, so the error
        // text set here stays.
        if (name1.equals("") || name2.equals("")) {
            lovePercent = 0;
            loveText.setVisibility(View.INVISIBLE);
            commentText.setText(getString(R.string.love_error));
        }

        // SHOW LOVE PERCENT TEXT,COMMENT AND HEARTS
        Thread background = new Thread(new Runnable() {
            @Override
            public void run() {
                // The bound is checked before the increment, so for lovePercent 63 the passes take
                // progress from 1 up to 64.
                while (progress <= lovePercent) {
                    progress += 1;
                    // Each tick queues heart work with runOnUiThread and text work with the
                    // handler; both run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // SHOW HEARTS
                            if (heartPhase == 0) {
                                // Odd and even hearts swap on each tick, which makes the row blink
                                // while counting.
                                heartImage1.setVisibility(View.INVISIBLE);
                                heartImage2.setVisibility(View.VISIBLE);
                                heartImage3.setVisibility(View.INVISIBLE);
                                heartImage4.setVisibility(View.VISIBLE);
                                heartImage5.setVisibility(View.INVISIBLE);
                                heartImage6.setVisibility(View.VISIBLE);
                                heartImage7.setVisibility(View.INVISIBLE);
                                heartImage8.setVisibility(View.VISIBLE);
                                heartImage9.setVisibility(View.INVISIBLE);
                                heartImage10.setVisibility(View.VISIBLE);
                                heartPhase = 1;
                            } else {
                                heartImage1.setVisibility(View.VISIBLE);
                                heartImage2.setVisibility(View.INVISIBLE);
                                heartImage3.setVisibility(View.VISIBLE);
                                heartImage4.setVisibility(View.INVISIBLE);
                                heartImage5.setVisibility(View.VISIBLE);
                                heartImage6.setVisibility(View.INVISIBLE);
                                heartImage7.setVisibility(View.VISIBLE);
                                heartImage8.setVisibility(View.INVISIBLE);
                                heartImage9.setVisibility(View.VISIBLE);
                                heartImage10.setVisibility(View.INVISIBLE);
                                heartPhase = 0;
                            }
                        }
                    });
                    // SHOW COMMENT
                    handler.post(new Runnable() {
                        @Override
                        @SuppressLint("WrongConstant")
                        public void run() {
                            // The percent text shows the current count on every tick.
                            loveText.setText(progress + "%");

                            // Only the final value picks a comment, since progress equals
                            // lovePercent + 1 on the last pass. A final 64 falls in 55 to 64 and
                            // gets love_p5; a final 93 gets love_p9.
                            if (progress == lovePercent + 1) {
                                if (1 < progress && progress < 35) {
                                    commentText.setText(getString(R.string.love_p1));
                                }
                                if (35 <= progress && progress < 40) {
                                    commentText.setText(getString(R.string.love_p2));
                                }
                                if (40 <= progress && progress < 50) {
                                    commentText.setText(getString(R.string.love_p3));
                                }
                                if (50 <= progress && progress < 55) {
                                    commentText.setText(getString(R.string.love_p4));
                                }
                                if (55 <= progress && progress < 65) {
                                    commentText.setText(getString(R.string.love_p5));
                                }
                                if (65 <= progress && progress < 75) {
                                    commentText.setText(getString(R.string.love_p6));
                                }
                                if (75 <= progress && progress < 85) {
                                    commentText.setText(getString(R.string.love_p7));
                                }
                                if (85 <= progress && progress < 90) {
                                    commentText.setText(getString(R.string.love_p8));
                                }
                                if (90 <= progress && progress < 96) {
                                    commentText.setText(getString(R.string.love_p9));
                                }
                                // 96 and above, which covers the forced 111 and 137, also vibrates
                                // the device for 200 ms.
                                if (progress >= 96) {
                                    commentText.setText(getString(R.string.love_p10));
                                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    v.vibrate(200);
                                }
                            }
                        }
                    });
                    try {
                        // The pause is 102 ms after the first step and 228 ms at progress 64.
                        Thread.sleep(progress * 2 + 100);
                        // Sleep time grows with progress, slowing the count down
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        background.start();

        // on click try again button
        tryAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Try again reuses the back path, so it may show the interstitial before leaving.
                onBackPressed();
            }
        });
        // on click rate us button
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store app's scheme is tried first; if nothing handles it, the web listing
                // opens instead.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The listing opens as a new document task each time and is not kept in history.
                goMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });
        // SHARE YOUR LOVE SCORE
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Message parts are read from resources on each tap, so they follow the current
                // locale.
                String mess1 = getResources().getString(R.string.mess1);
                String mess2 = getResources().getString(R.string.mess2);
                String messComm = getResources().getString(R.string.messcomm);
                String messImg = getResources().getString(R.string.messimg);
                String messAnd = getResources().getString(R.string.messand);
                String storeLink = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                String shareTitle = getResources().getString(R.string.objtxt);
                Intent sendIntent;
                // Branch order matters: two single-space names share the score without names, two
                // other non-empty names share the named message, and an empty name shares only the
                // comment and store link.
                if ((name1.equals(" ")) && (name2.equals(" "))) {
                    // The shared score is lovePercent + 1, the last value the count showed.
                    String messageToSend = messImg + " " + (lovePercent + 1) + "%!\n\n" + messComm + "\n" + storeLink;
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, messageToSend);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, shareTitle));
                } else if (!(name1.equals("")) && !(name2.equals(""))) {
                    String messageToSend = mess1 + " " + name1 + " " + messAnd + " " + name2 + " " + mess2 + " " + (lovePercent + 1) + "%!\n\n" + messComm + "\n" + storeLink;
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, messageToSend);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, shareTitle));
                } else {
                    String messageToSend = messComm + "\n" + storeLink;
                    sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, messageToSend);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, shareTitle));
                }
            }
        });
    }

    // IS NETWORK CONNECTED
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network counts as offline, as does a network not yet connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
