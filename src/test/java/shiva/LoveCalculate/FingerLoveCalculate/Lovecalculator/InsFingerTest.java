/*
 * Robolectric tests for the fingerprint screen InsFinger, started with two names. They check the
 * names and the single boy and girl picture shown, then tap each scanner and check its animation,
 * finger value and pictures. A last test checks that calculate passes the names and finger values
 * on to Calculus and finishes.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsFingerTest {

    private static InsFinger start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsFinger.class)
                .putExtra("name1", "Anna").putExtra("name2", "Ben");
        return Robolectric.buildActivity(InsFinger.class, intent).setup().get();
    }

    /** How many of the views prefix1..prefixN show, and the (1-based) number of the last that does. */
    private static int[] visible(InsFinger screen, String prefix, int count) {
        // With only prefix3 visible out of seven views, this returns {1, 3}, and with none visible
        // it returns {0, 0}.
        int shown = 0, index = 0;
        for (int i = 1; i <= count; i++) {
            int id = screen.getResources().getIdentifier(prefix + i, "id", screen.getPackageName());
            if (screen.findViewById(id).getVisibility() == View.VISIBLE) {
                shown++;
                index = i;
            }
        }
        return new int[] {shown, index};
    }

    /**
     * Taps once and checks the side's finger value and its at most one picture. It then keeps
     * tapping until a draw of 0 and checks that the side has reset.
     */
    private static void assertScan(InsFinger screen, int scanner, int scanLine, String pictures,
                                   boolean left) {
        screen.findViewById(scanner).performClick();
        assertNotNull(screen.findViewById(scanLine).getAnimation());
        int finger = left ? screen.leftFinger : screen.rightFinger;
        assertTrue(finger == 1 || finger == 2);
        int[] shown = visible(screen, pictures, 7);
        assertTrue(shown[0] <= 1);
        if (shown[0] == 1) {
            // A picture numbered 1 to 4 is expected to mean finger 1, and one numbered 5 to 7
            // finger 2.
            assertEquals(shown[1] <= 4 ? 1 : 2, finger);
        }
        // Tap again until a draw of 0 follows one that showed a picture: that picture must go.
        int previous = screen.score;
        // Capped at 20000 taps, so a screen that never draws 0 fails the assertions below instead
        // of looping forever.
        for (int i = 0; i < 20000 && (previous == 0 || screen.score != 0); i++) {
            previous = screen.score;
            screen.findViewById(scanner).performClick();
        }
        assertEquals(0, screen.score);
        // After a draw of 0 the side is expected to hold finger value 2 with no picture shown.
        assertEquals(2, left ? screen.leftFinger : screen.rightFinger);
        assertEquals(0, visible(screen, pictures, 7)[0]);
    }

    @Test
    public void showsNamesAndOnePictureEachAndScansBothSides() {
        InsFinger screen = start();
        assertEquals("Anna", ((TextView) screen.findViewById(R.id.tv_name_his)).getText().toString());
        assertEquals("Ben", ((TextView) screen.findViewById(R.id.tv_name_her)).getText().toString());
        // Out of six pictures each, exactly one boy picture and one girl picture are expected to
        // show.
        assertEquals(1, visible(screen, "ic_boy_", 6)[0]);
        assertEquals(1, visible(screen, "ic_girl_", 6)[0]);

        assertScan(screen, R.id.imgScanx, R.id.scanimg, "fingerprintimgL", true);
        assertScan(screen, R.id.imgScanx2, R.id.scanimg2, "fingerprintimgR", false);
    }

    @Test
    public void calculatePassesNamesAndScansAndZeroForUnscannedSide() {
        InsFinger screen = start();
        screen.findViewById(R.id.imgScanx).performClick();
        screen.findViewById(R.id.btn_calculate).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Calculus.class.getName(), next.getComponent().getClassName());
        assertEquals("Anna", next.getStringExtra("name1"));
        assertEquals("Ben", next.getStringExtra("name2"));
        assertEquals(screen.leftFinger, next.getIntExtra("fingerl", -1));
        // The right side was never scanned, so it is expected to pass 0; the -1 default would
        // expose a missing extra.
        assertEquals(0, next.getIntExtra("fingerr", -1));
        assertTrue(screen.isFinishing());
    }
}
