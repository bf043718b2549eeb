/*
 * Runs the fingerprint screen of the love calculator. It takes the two names passed in from
 * InsName and shows them, then randomly makes one boy image and one girl image visible. It lets
 * the user tap a left and a right scanner button, and each tap plays an animation, randomly shows
 * one of seven fingerprint images for that side and stores a value of 1 or 2 in leftFinger or
 * rightFinger. The Calculate button sends both names and both finger values to Calculus and closes
 * this screen. A banner ad is loaded only when a network connection is active; otherwise the ad
 * area is hidden.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.FingerBannerListener;

import java.util.Random;

public class InsFinger extends AppCompatActivity {

    /**
     * Name labels, filled once in onCreate from the "name1" and "name2" extras.
     */
    public TextView hisNameView, herNameView;
    /**
     * Six boy images; onCreate makes one of them visible based on a random roll, and the girl row
     * below works the same way with its own roll.
     */
    public ImageView imgboy1, imgboy2, imgboy3, imgboy4, imgboy5, imgboy6;
    public ImageView imgGirl1, imgGirl2, imgGirl3, imgGirl4, imgGirl5, imgGirl6;
    public Button calculateButton;
    /**
     * Seven left and seven right fingerprint images; all start hidden, and after a scan tap at
     * most one image per side is visible.
     */
    public ImageView imgfingerL1,imgfingerL2,imgfingerL3,imgfingerL4,imgfingerL5,imgfingerL6,imgfingerL7;
    public ImageView imgfingerR1,imgfingerR2,imgfingerR3,imgfingerR4,imgfingerR5,imgfingerR6,imgfingerR7;
    public ImageButton imgBtnScannerLeft, imgBtnScannerRight;
    /**
     * Holds the latest random roll, in 0..349 because nextInt(350) excludes 350. onCreate reuses
     * it for the boy and girl picks and each scan tap overwrites it, so only the most recent roll
     * survives.
     */
    public int score;
    /**
     * Sent to Calculus as "fingerl" and "fingerr". Each is 0 until its side is scanned, then 1 or
     * 2 from the latest tap, so pressing Calculate before scanning a side sends 0 for that side.
     */
    public int leftFinger = 0, rightFinger = 0;

    /**
     * Builds the screen in order: toolbar, ad area, names, random boy and girl images, hidden
     * fingerprints, then the button listeners. The fingerprint fields are assigned before the
     * scanner listeners are set, which the scan methods rely on.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ins_finger);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() has a value here because setSupportActionBar was called just
        // before. The navigation listener below sends the arrow tap to onBackPressed, which this
        // class does not override, so the arrow acts like the system Back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        final RelativeLayout adsContainer = findViewById(R.id.rl_ads);
        final RelativeLayout bannerHolder = findViewById(R.id.adLayout);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected is called.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
            try {
                loadAd(adsContainer, bannerHolder);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            // INVISIBLE hides the ad area but keeps its space in the layout, unlike GONE.
            adsContainer.setVisibility(View.INVISIBLE);
        }

        hisNameView = findViewById(R.id.tv_name_his);
        herNameView = findViewById(R.id.tv_name_her);
        Intent intent = getIntent();
        // These keys must match the ones InsName puts into the Intent; the same names are passed
        // on unchanged to Calculus under the same keys.
        final String hisName = intent.getStringExtra("name1");
        final String herName = intent.getStringExtra("name2");
        hisNameView.setText(hisName);
        herNameView.setText(herName);

        imgBtnScannerLeft = findViewById(R.id.imgScanx);
        imgBtnScannerRight = findViewById(R.id.imgScanx2);

        imgboy1 = findViewById(R.id.ic_boy_1);
        imgboy2 = findViewById(R.id.ic_boy_2);
        imgboy3 = findViewById(R.id.ic_boy_3);
        imgboy4 = findViewById(R.id.ic_boy_4);
        imgboy5 = findViewById(R.id.ic_boy_5);
        imgboy6 = findViewById(R.id.ic_boy_6);

        imgGirl1 = findViewById(R.id.ic_girl_1);
        imgGirl2 = findViewById(R.id.ic_girl_2);
        imgGirl3 = findViewById(R.id.ic_girl_3);
        imgGirl4 = findViewById(R.id.ic_girl_4);
        imgGirl5 = findViewById(R.id.ic_girl_5);
        imgGirl6 = findViewById(R.id.ic_girl_6);

        // One Random drives both picks below. The roll maps to bands of 50: 1..50 shows image 1,
        // 51..100 shows image 2, and so on up to 251..300 for image 6. For example, a roll of 120
        // falls in 101..150 and shows only imgboy3. A roll of 0 matches no branch, so no
        // visibility changes and the images keep whatever the layout sets.
        Random random = new Random();
        score = random.nextInt(350);
        if (score > 0 && score <= 50) {
            imgboy1.setVisibility(View.VISIBLE);
            imgboy2.setVisibility(View.INVISIBLE);
            imgboy3.setVisibility(View.INVISIBLE);
            imgboy4.setVisibility(View.INVISIBLE);
            imgboy5.setVisibility(View.INVISIBLE);
            imgboy6.setVisibility(View.INVISIBLE);
        } else if (score > 50 && score <= 100) {
            imgboy1.setVisibility(View.INVISIBLE);
            imgboy2.setVisibility(View.VISIBLE);
            imgboy3.setVisibility(View.INVISIBLE);
            imgboy4.setVisibility(View.INVISIBLE);
            imgboy5.setVisibility(View.INVISIBLE);
            imgboy6.setVisibility(View.INVISIBLE);
        } else if (score > 100 && score <= 150) {
            imgboy1.setVisibility(View.INVISIBLE);
            imgboy2.setVisibility(View.INVISIBLE);
            imgboy3.setVisibility(View.VISIBLE);
            imgboy4.setVisibility(View.INVISIBLE);
            imgboy5.setVisibility(View.INVISIBLE);
            imgboy6.setVisibility(View.INVISIBLE);
        } else if (score > 150 && score <= 200) {
            imgboy1.setVisibility(View.INVISIBLE);
            imgboy2.setVisibility(View.INVISIBLE);
            imgboy3.setVisibility(View.INVISIBLE);
            imgboy4.setVisibility(View.VISIBLE);
            imgboy5.setVisibility(View.INVISIBLE);
            imgboy6.setVisibility(View.INVISIBLE);
        } else if (score > 200 && score <= 250) {
            imgboy1.setVisibility(View.INVISIBLE);
            imgboy2.setVisibility(View.INVISIBLE);
            imgboy3.setVisibility(View.INVISIBLE);
            imgboy4.setVisibility(View.INVISIBLE);
            imgboy5.setVisibility(View.VISIBLE);
            imgboy6.setVisibility(View.INVISIBLE);
        } else if (score > 250 && score <= 300) {
            imgboy1.setVisibility(View.INVISIBLE);
            imgboy2.setVisibility(View.INVISIBLE);
            imgboy3.setVisibility(View.INVISIBLE);
            imgboy4.setVisibility(View.INVISIBLE);
            imgboy5.setVisibility(View.INVISIBLE);
            imgboy6.setVisibility(View.VISIBLE);
        } else if (score > 300 && score <= 350) {
            imgboy1.setVisibility(View.VISIBLE);
            imgboy2.setVisibility(View.INVISIBLE);
            imgboy3.setVisibility(View.INVISIBLE);
            imgboy4.setVisibility(View.INVISIBLE);
            imgboy5.setVisibility(View.INVISIBLE);
            imgboy6.setVisibility(View.INVISIBLE);
        }

        // A second, independent roll on the same Random picks the girl image with the same bands;
        // it overwrites score, so the boy roll is not kept.
        score = random.nextInt(350);
        if (score > 0 && score <= 50) {
            imgGirl1.setVisibility(View.VISIBLE);
            imgGirl2.setVisibility(View.INVISIBLE);
            imgGirl3.setVisibility(View.INVISIBLE);
            imgGirl4.setVisibility(View.INVISIBLE);
            imgGirl5.setVisibility(View.INVISIBLE);
            imgGirl6.setVisibility(View.INVISIBLE);
        } else if (score > 50 && score <= 100) {
            imgGirl1.setVisibility(View.INVISIBLE);
            imgGirl2.setVisibility(View.VISIBLE);
            imgGirl3.setVisibility(View.INVISIBLE);
            imgGirl4.setVisibility(View.INVISIBLE);
            imgGirl5.setVisibility(View.INVISIBLE);
            imgGirl6.setVisibility(View.INVISIBLE);
        } else if (score > 100 && score <= 150) {
            imgGirl1.setVisibility(View.INVISIBLE);
            imgGirl2.setVisibility(View.INVISIBLE);
            imgGirl3.setVisibility(View.VISIBLE);
            imgGirl4.setVisibility(View.INVISIBLE);
            imgGirl5.setVisibility(View.INVISIBLE);
            imgGirl6.setVisibility(View.INVISIBLE);
        } else if (score > 150 && score <= 200) {
            imgGirl1.setVisibility(View.INVISIBLE);
            imgGirl2.setVisibility(View.INVISIBLE);
            imgGirl3.setVisibility(View.INVISIBLE);
            imgGirl4.setVisibility(View.VISIBLE);
            imgGirl5.setVisibility(View.INVISIBLE);
            imgGirl6.setVisibility(View.INVISIBLE);
        } else if (score > 200 && score <= 250) {
            imgGirl1.setVisibility(View.INVISIBLE);
            imgGirl2.setVisibility(View.INVISIBLE);
            imgGirl3.setVisibility(View.INVISIBLE);
            imgGirl4.setVisibility(View.INVISIBLE);
            imgGirl5.setVisibility(View.VISIBLE);
            imgGirl6.setVisibility(View.INVISIBLE);
        } else if (score > 250 && score <= 300) {
            imgGirl1.setVisibility(View.INVISIBLE);
            imgGirl2.setVisibility(View.INVISIBLE);
            imgGirl3.setVisibility(View.INVISIBLE);
            imgGirl4.setVisibility(View.INVISIBLE);
            imgGirl5.setVisibility(View.INVISIBLE);
            imgGirl6.setVisibility(View.VISIBLE);
        } else if (score > 300 && score <= 350) {
            imgGirl1.setVisibility(View.VISIBLE);
            imgGirl2.setVisibility(View.INVISIBLE);
            imgGirl3.setVisibility(View.INVISIBLE);
            imgGirl4.setVisibility(View.INVISIBLE);
            imgGirl5.setVisibility(View.INVISIBLE);
            imgGirl6.setVisibility(View.INVISIBLE);
        }

        imgfingerL1 = findViewById(R.id.fingerprintimgL1);
        imgfingerL2 = findViewById(R.id.fingerprintimgL2);
        imgfingerL3 = findViewById(R.id.fingerprintimgL3);
        imgfingerL4 = findViewById(R.id.fingerprintimgL4);
        imgfingerL5 = findViewById(R.id.fingerprintimgL5);
        imgfingerL6 = findViewById(R.id.fingerprintimgL6);
        imgfingerL7 = findViewById(R.id.fingerprintimgL7);
        imgfingerR1 = findViewById(R.id.fingerprintimgR1);
        imgfingerR2 = findViewById(R.id.fingerprintimgR2);
        imgfingerR3 = findViewById(R.id.fingerprintimgR3);
        imgfingerR4 = findViewById(R.id.fingerprintimgR4);
        imgfingerR5 = findViewById(R.id.fingerprintimgR5);
        imgfingerR6 = findViewById(R.id.fingerprintimgR6);
        imgfingerR7 = findViewById(R.id.fingerprintimgR7);

        // All fourteen fingerprint images start hidden, so none shows until a scanner button is
        // tapped.
        imgfingerL1.setVisibility (View.INVISIBLE);
        imgfingerL2.setVisibility (View.INVISIBLE);
        imgfingerL3.setVisibility (View.INVISIBLE);
        imgfingerL4.setVisibility (View.INVISIBLE);
        imgfingerL5.setVisibility (View.INVISIBLE);
        imgfingerL6.setVisibility (View.INVISIBLE);
        imgfingerL7.setVisibility (View.INVISIBLE);

        imgfingerR1.setVisibility (View.INVISIBLE);
        imgfingerR2.setVisibility (View.INVISIBLE);
        imgfingerR3.setVisibility (View.INVISIBLE);
        imgfingerR4.setVisibility (View.INVISIBLE);
        imgfingerR5.setVisibility (View.INVISIBLE);
        imgfingerR6.setVisibility (View.INVISIBLE);
        imgfingerR7.setVisibility (View.INVISIBLE);

        calculateButton = findViewById(R.id.btn_calculate);

        // Each tap runs a fresh roll for its side, so tapping again replaces the shown image and
        // that side's value.
        imgBtnScannerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animScanningLeft (view);
            }
        });
        imgBtnScannerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animScanningRight (view);
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The names come from the final locals captured in onCreate, while leftFinger and
                // rightFinger are read at click time, so the values sent come from the latest
                // scans.
                Intent intent = new Intent(InsFinger.this, Calculus.class);
                intent.putExtra("name1", hisName);
                intent.putExtra("name2", herName);
                Bundle bundle = new Bundle();
                bundle.putInt("fingerl", leftFinger);
                bundle.putInt("fingerr", rightFinger);
                // putExtras copies the bundle's entries into the intent, so "fingerl" and
                // "fingerr" arrive as int extras alongside the two names.
                intent.putExtras(bundle);
                startActivity(intent);
                // finish() closes this activity after starting Calculus, removing it from the back
                // stack.
                finish();
            }
        });

    }
    /**
     * Builds an adaptive banner sized to the screen width and places it in bannerHolder;
     * adsContainer is only handed on to the listener. Any exception inside is caught here, so an
     * ad failure does not reach onCreate.
     */
    public void loadAd(final RelativeLayout adsContainer, final RelativeLayout bannerHolder) {
        try {
            final AdView mAdView = new AdView(InsFinger.this);
            mAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
            // Clearing the holder first means a repeated call replaces the banner instead of
            // adding a second one.
            bannerHolder.removeAllViews();
            bannerHolder.addView(mAdView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.request.testDevices.add("YOUR_TEST_DEVICE_ID");
            AdRequest adRequest = adRequestBuilder.build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // The anchored adaptive size takes a width in dp, so the pixel width is divided by
            // density and truncated. For example, a 1080 px screen at density 3.0 gives 360 dp,
            // and at 2.625 it gives 411 from 411.4.
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            mAdView.setAdSize(adSize);
            mAdView.loadAd(adRequest);
            // The listener receives this activity, the AdView and both layouts; it is attached
            // after loadAd has been called.
            mAdView.setAdListener(new FingerBannerListener(InsFinger.this, mAdView, bannerHolder, adsContainer));
        } catch (Exception e1) {
        }
    }
    /**
     * Plays the scan animation on scanimg, then rolls 0..349 to pick one of seven left images in
     * bands of 50, from 1..50 for image 1 up to 301..349 for image 7. Rolls 1..200 set leftFinger
     * to 1, while 201..349 and 0 set it to 2, so 1 comes up for 200 of 350 rolls and 2 for 150.
     * For example, a roll of 180 shows only imgfingerL4 and sets leftFinger to 1.
     */
    public void animScanningLeft(View view) {
        View img = findViewById(R.id.scanimg);
        // The animation is loaded anew on each tap and restarts on the scan image.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.animation);
        img.startAnimation(myAnim);

        Random random = new Random();
        score = random.nextInt(350);
        // Every branch sets all seven images explicitly, so the image from an earlier tap is
        // hidden.
        if (score > 0 && score <= 50) {
            imgfingerL1.setVisibility (View.VISIBLE);
            imgfingerL2.setVisibility (View.INVISIBLE);
            imgfingerL3.setVisibility (View.INVISIBLE);
            imgfingerL4.setVisibility (View.INVISIBLE);
            imgfingerL5.setVisibility (View.INVISIBLE);
            imgfingerL6.setVisibility (View.INVISIBLE);
            imgfingerL7.setVisibility (View.INVISIBLE);
            leftFinger = 1;
        }
        else if (score > 50 && score <= 100) {
            imgfingerL1.setVisibility (View.INVISIBLE);
            imgfingerL2.setVisibility (View.VISIBLE);
            imgfingerL3.setVisibility (View.INVISIBLE);
            imgfingerL4.setVisibility (View.INVISIBLE);
            imgfingerL5.setVisibility (View.INVISIBLE);
            imgfingerL6.setVisibility (View.INVISIBLE);
            imgfingerL7.setVisibility (View.INVISIBLE);
            leftFinger = 1;
        }
        else if (score > 100 && score <= 150) {
            imgfingerL1.setVisibility (View.INVISIBLE);
            imgfingerL2.setVisibility (View.INVISIBLE);
            imgfingerL3.setVisibility (View.VISIBLE);
            imgfingerL4.setVisibility (View.INVISIBLE);
            imgfingerL5.setVisibility (View.INVISIBLE);
            imgfingerL6.setVisibility (View.INVISIBLE);
            imgfingerL7.setVisibility (View.INVISIBLE);
            leftFinger = 1;
        }
        else if (score > 150 && score <= 200) {
            imgfingerL1.setVisibility (View.INVISIBLE);
            imgfingerL2.setVisibility (View.INVISIBLE);
            imgfingerL3.setVisibility (View.INVISIBLE);
            imgfingerL4.setVisibility (View.VISIBLE);
            imgfingerL5.setVisibility (View.INVISIBLE);
            imgfingerL6.setVisibility (View.INVISIBLE);
            imgfingerL7.setVisibility (View.INVISIBLE);
            leftFinger = 1;
        }
        else if (score > 200 && score <= 250) {
            imgfingerL1.setVisibility (View.INVISIBLE);
            imgfingerL2.setVisibility (View.INVISIBLE);
            imgfingerL3.setVisibility (View.INVISIBLE);
            imgfingerL4.setVisibility (View.INVISIBLE);
            imgfingerL5.setVisibility (View.VISIBLE);
            imgfingerL6.setVisibility (View.INVISIBLE);
            imgfingerL7.setVisibility (View.INVISIBLE);
            // From the fifth band up the value switches to 2; for example, a roll of 260 shows
            // imgfingerL6 and sets leftFinger to 2.
            leftFinger = 2;
        }
        else if (score > 250 && score <= 300) {
            imgfingerL1.setVisibility (View.INVISIBLE);
            imgfingerL2.setVisibility (View.INVISIBLE);
            imgfingerL3.setVisibility (View.INVISIBLE);
            imgfingerL4.setVisibility (View.INVISIBLE);
            imgfingerL5.setVisibility (View.INVISIBLE);
            imgfingerL6.setVisibility (View.VISIBLE);
            imgfingerL7.setVisibility (View.INVISIBLE);
            leftFinger = 2;
        }
        else if (score > 300 && score <= 350) {
            imgfingerL1.setVisibility (View.INVISIBLE);
            imgfingerL2.setVisibility (View.INVISIBLE);
            imgfingerL3.setVisibility (View.INVISIBLE);
            imgfingerL4.setVisibility (View.INVISIBLE);
            imgfingerL5.setVisibility (View.INVISIBLE);
            imgfingerL6.setVisibility (View.INVISIBLE);
            imgfingerL7.setVisibility (View.VISIBLE);
            leftFinger = 2;
        }
        else {
            // Reached only when score is 0; hides every left image, so no earlier one stays.
            imgfingerL1.setVisibility (View.INVISIBLE);
            imgfingerL2.setVisibility (View.INVISIBLE);
            imgfingerL3.setVisibility (View.INVISIBLE);
            imgfingerL4.setVisibility (View.INVISIBLE);
            imgfingerL5.setVisibility (View.INVISIBLE);
            imgfingerL6.setVisibility (View.INVISIBLE);
            imgfingerL7.setVisibility (View.INVISIBLE);
            leftFinger = 2;
        }
    }
    /**
     * Mirror of animScanningLeft for the right side. It uses scanimg2, the R images and
     * rightFinger, with the same bands and 1/2 split.
     */
    public void animScanningRight(View view) {
        // Uses the same animation as the left side, applied to scanimg2.
        View img = findViewById(R.id.scanimg2);
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.animation);
        img.startAnimation(myAnim);

        Random random = new Random();
        // This roll is independent of the left one. For example, 90 shows imgfingerR2 and sets
        // rightFinger to 1, while 320 shows imgfingerR7 and sets it to 2.
        score = random.nextInt(350);
        if (score > 0 && score <= 50) {
            imgfingerR1.setVisibility (View.VISIBLE);
            imgfingerR2.setVisibility (View.INVISIBLE);
            imgfingerR3.setVisibility (View.INVISIBLE);
            imgfingerR4.setVisibility (View.INVISIBLE);
            imgfingerR5.setVisibility (View.INVISIBLE);
            imgfingerR6.setVisibility (View.INVISIBLE);
            imgfingerR7.setVisibility (View.INVISIBLE);
            rightFinger = 1;
        }
        else if (score > 50 && score <= 100) {
            imgfingerR1.setVisibility (View.INVISIBLE);
            imgfingerR2.setVisibility (View.VISIBLE);
            imgfingerR3.setVisibility (View.INVISIBLE);
            imgfingerR4.setVisibility (View.INVISIBLE);
            imgfingerR5.setVisibility (View.INVISIBLE);
            imgfingerR6.setVisibility (View.INVISIBLE);
            imgfingerR7.setVisibility (View.INVISIBLE);
            rightFinger = 1;
        }
        else if (score > 100 && score <= 150) {
            imgfingerR1.setVisibility (View.INVISIBLE);
            imgfingerR2.setVisibility (View.INVISIBLE);
            imgfingerR3.setVisibility (View.VISIBLE);
            imgfingerR4.setVisibility (View.INVISIBLE);
            imgfingerR5.setVisibility (View.INVISIBLE);
            imgfingerR6.setVisibility (View.INVISIBLE);
            imgfingerR7.setVisibility (View.INVISIBLE);
            rightFinger = 1;
        }
        else if (score > 150 && score <= 200) {
            imgfingerR1.setVisibility (View.INVISIBLE);
            imgfingerR2.setVisibility (View.INVISIBLE);
            imgfingerR3.setVisibility (View.INVISIBLE);
            imgfingerR4.setVisibility (View.VISIBLE);
            imgfingerR5.setVisibility (View.INVISIBLE);
            imgfingerR6.setVisibility (View.INVISIBLE);
            imgfingerR7.setVisibility (View.INVISIBLE);
            rightFinger = 1;
        }
        else if (score > 200 && score <= 250) {
            imgfingerR1.setVisibility (View.INVISIBLE);
            imgfingerR2.setVisibility (View.INVISIBLE);
            imgfingerR3.setVisibility (View.INVISIBLE);
            imgfingerR4.setVisibility (View.INVISIBLE);
            imgfingerR5.setVisibility (View.VISIBLE);
            imgfingerR6.setVisibility (View.INVISIBLE);
            imgfingerR7.setVisibility (View.INVISIBLE);
            rightFinger = 2;
        }
        else if (score > 250 && score <= 300) {
            imgfingerR1.setVisibility (View.INVISIBLE);
            imgfingerR2.setVisibility (View.INVISIBLE);
            imgfingerR3.setVisibility (View.INVISIBLE);
            imgfingerR4.setVisibility (View.INVISIBLE);
            imgfingerR5.setVisibility (View.INVISIBLE);
            imgfingerR6.setVisibility (View.VISIBLE);
            imgfingerR7.setVisibility (View.INVISIBLE);
            rightFinger = 2;
        }
        else if (score > 300 && score <= 350) {
            imgfingerR1.setVisibility (View.INVISIBLE);
            imgfingerR2.setVisibility (View.INVISIBLE);
            imgfingerR3.setVisibility (View.INVISIBLE);
            imgfingerR4.setVisibility (View.INVISIBLE);
            imgfingerR5.setVisibility (View.INVISIBLE);
            imgfingerR6.setVisibility (View.INVISIBLE);
            imgfingerR7.setVisibility (View.VISIBLE);
            rightFinger = 2;
        }
        else {
            // Reached only when score is 0; hides every right image, so no earlier one stays.
            imgfingerR1.setVisibility (View.INVISIBLE);
            imgfingerR2.setVisibility (View.INVISIBLE);
            imgfingerR3.setVisibility (View.INVISIBLE);
            imgfingerR4.setVisibility (View.INVISIBLE);
            imgfingerR5.setVisibility (View.INVISIBLE);
            imgfingerR6.setVisibility (View.INVISIBLE);
            imgfingerR7.setVisibility (View.INVISIBLE);
            rightFinger = 2;
        }
    }

}
