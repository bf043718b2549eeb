/*
 * Robolectric tests for the result screen Calculus. Each test starts it with two names and two
 * finger values as extras, then checks the shown names and fingerprint pictures, the score, the
 * animated counter, the comment band, the hearts and the vibration. Other tests cover the share
 * and rate intents and how leaving works online and offline with the interstitial listener. A
 * helper waits on the counter, which runs off the main thread and posts its updates, and the tests
 * read the activity's public fields directly.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import app.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculusTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The store link that every shared text is expected to end with, built from the test app's
     * package name.
     */
    private final String link = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

    /**
     * Passes the extras under the keys name1, name2, fingerl and fingerr and drives the activity
     * through setup(), so onCreate has run before the test reads anything.
     */
    private Calculus start(String name1, String name2, int fingerl, int fingerr) {
        Intent intent = new Intent(app, Calculus.class).putExtra("name1", name1).putExtra("name2", name2)
                .putExtra("fingerl", fingerl).putExtra("fingerr", fingerr);
        return Robolectric.buildActivity(Calculus.class, intent).setup().get();
    }

    /** Waits for the counter's thread, running what it posts, until it shows its last value. */
    private static void awaitCounter(Calculus screen) throws InterruptedException {
        // The counter is expected to stop one above the score, so a score of 70 ends at "71%".
        String last = (screen.lovePercent + 1) + "%";
        // Gives up after 60 seconds, so the assertion below fails with the last text shown instead
        // of hanging.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!last.equals(screen.loveText.getText().toString()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            // Sleeping lets the counter's thread post its updates, and idling the paused main
            // looper then runs those posts so the text changes.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(last, screen.loveText.getText().toString());
    }

    private static String comment(Calculus screen) {
        return screen.commentText.getText().toString();
    }

    private static boolean shown(Calculus screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void counterEndsAtScorePlusOneWithBandCommentAndHearts() throws InterruptedException {
        // Ordinary names get a random score, while "*love*" with a second name is expected to
        // force 110. With an empty second name it is expected to force 0 and hide the counter.
        Calculus random = start("Anna", "Ben", 1, 2);
        Calculus special = start("*love*", "Ben", 0, 0);
        Calculus specialButEmpty = start("*love*", "", 0, 0);

        assertEquals("Anna", ((TextView) random.findViewById(R.id.txtInt1)).getText().toString());
        assertEquals("Ben", ((TextView) random.findViewById(R.id.txtInt2)).getText().toString());
        // Finger value 1 is expected to show a side's first picture and 2 its second, while 0,
        // used in the special case, shows neither.
        assertTrue(shown(random, R.id.imageFingerL1) && !shown(random, R.id.imageFingerL2));
        assertTrue(!shown(random, R.id.imageFingerR1) && shown(random, R.id.imageFingerR2));
        assertFalse(shown(special, R.id.imageFingerL1) || shown(special, R.id.imageFingerR2));
        // Ordinary scores are expected to fall between 43 and 98 inclusive.
        assertTrue(random.lovePercent >= 43 && random.lovePercent <= 98);
        assertEquals(110, special.lovePercent);
        assertEquals(0, specialButEmpty.lovePercent);
        assertEquals(View.INVISIBLE, specialButEmpty.loveText.getVisibility());

        awaitCounter(random);
        awaitCounter(special);
        awaitCounter(specialButEmpty);
        // Each threshold that the final progress reaches moves the comment up one band. Progress
        // 60 passes 35, 40, 50 and 55, which gives band 5 and the string love_p5; 96 or more gives
        // band 10.
        int[] bandStarts = {35, 40, 50, 55, 65, 75, 85, 90, 96};
        int band = 1;
        for (int start : bandStarts) {
            band += random.progress >= start ? 1 : 0;
        }
        // Looked up by name at run time, because the band number is only computed above.
        int bandId = app.getResources().getIdentifier("love_p" + band, "string", app.getPackageName());
        assertEquals(app.getString(bandId), comment(random));
        int heartsShown = 0;
        for (int i = 1; i <= 10; i++) {
            heartsShown += shown(random, app.getResources().getIdentifier("imgHeart" + i, "id",
                    app.getPackageName())) ? 1 : 0;
        }
        // Exactly five of the ten hearts are expected to show for an ordinary score, whatever its
        // band.
        assertEquals(5, heartsShown);
        // The forced 110 lies above every threshold, so it gets the top band.
        assertEquals(app.getString(R.string.love_p10), comment(special));
        // The shadow vibrator reports the length of the last vibration, which is expected to be
        // 200 ms.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(app.getString(R.string.love_error), comment(specialButEmpty));
    }

    /**
     * Clicks share, takes the chooser the screen started and returns the text of the intent it
     * wraps. It fails if the started intent is not a chooser titled objtxt.
     */
    private String shared(Calculus screen) {
        screen.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.objtxt), chooser.getStringExtra(Intent.EXTRA_TITLE));
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareBuildsMessageForNamesSpacesOrEmptyName() {
        Calculus named = start("Anna", "Ben", 1, 1);
        // For Anna, Ben and a score of 70, this expects mess1, the names joined by messand, mess2,
        // "71%!", a blank line, messcomm and the store link.
        assertEquals(app.getString(R.string.mess1) + " Anna " + app.getString(R.string.messand) + " Ben "
                + app.getString(R.string.mess2) + " " + (named.lovePercent + 1) + "%!\n\n"
                + app.getString(R.string.messcomm) + "\n" + link, shared(named));

        // Names of a single space each are expected to use the messimg wording instead of the
        // names.
        Calculus spaces = start(" ", " ", 1, 1);
        assertEquals(app.getString(R.string.messimg) + " " + (spaces.lovePercent + 1) + "%!\n\n"
                + app.getString(R.string.messcomm) + "\n" + link, shared(spaces));

        // An empty second name is expected to leave only messcomm and the link.
        assertEquals(app.getString(R.string.messcomm) + "\n" + link, shared(start("Anna", "", 1, 1)));
    }

    @Test
    public void rateOpensMarketOrElseWebStore() {
        Calculus screen = start("Anna", "Ben", 1, 1);
        screen.findViewById(R.id.ll_rate).performClick();
        // Before checkActivities is turned on, the shadow records any started intent, so the
        // market URI is seen as it is.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(screen).getNextStartedActivity().getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the market intent fails. The screen is then expected to
        // fall back to the web address, which the registered browser entry resolves.
        shadowOf(app).checkActivities(true);
        screen.findViewById(R.id.ll_rate).performClick();
        assertEquals(web, shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void leavingOfflineFinishesAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen count as offline when it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        Calculus screen = start("Anna", "Ben", 1, 1);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingOnlineShowsInterstitialOnceLoadedThenFinishes() {
        Calculus screen = start("Anna", "Ben", 1, 1);
        screen.findViewById(R.id.ll_try_again).performClick();
        assertTrue(screen.adDialog.isShowing());

        screen.onBackPressed();
        // The listener is called by hand. Right after onAdLoaded the dialog must still show and
        // the screen must not be finishing yet.
        new InterstitialAdListener(screen).onAdLoaded();
        assertTrue(screen.adDialog.isShowing());
        assertFalse(screen.isFinishing());

        // Idling delivers what was posted to the main looper. Only then is the dialog expected to
        // be gone and the screen finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.adDialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedInterstitialDismissesDialogAndFinishes() {
        Calculus screen = start("Anna", "Ben", 1, 1);
        screen.onBackPressed();
        // A failed load is expected to dismiss the dialog and finish at once, without the looper
        // being idled.
        new InterstitialAdListener(screen).onAdFailedToLoad(0);
        assertFalse(screen.adDialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
