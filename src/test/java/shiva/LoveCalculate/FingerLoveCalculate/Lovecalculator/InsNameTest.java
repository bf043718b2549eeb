/*
 * Robolectric tests for the names screen InsName. Go is expected to finish it and start InsFinger
 * with both typed names unchanged, even when they are empty. Back is expected to raise
 * ExitPrompt's dialog, where no keeps the screen and yes finishes it.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InsNameTest {

    /**
     * Builds a fresh screen on each call, types both names, taps Go and returns the intent that
     * was started. It fails if the screen is not finishing.
     */
    private static Intent go(String name, String partnerName) {
        InsName screen = Robolectric.buildActivity(InsName.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_partner_name)).setText(partnerName);
        screen.findViewById(R.id.btn_go).performClick();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void goPassesBothNamesToFingerScreenAsTheyAre() {
        Intent next = go("Anna", "Ben");
        assertEquals(InsFinger.class.getName(), next.getComponent().getClassName());
        assertEquals("Anna", next.getStringExtra("name1"));
        assertEquals("Ben", next.getStringExtra("name2"));

        // Empty fields are expected to pass on as empty strings rather than being rejected.
        next = go("", "");
        assertEquals("", next.getStringExtra("name1"));
        assertEquals("", next.getStringExtra("name2"));
    }

    @Test
    public void backPressAsksBeforeLeaving() {
        InsName screen = Robolectric.buildActivity(InsName.class).setup().get();
        screen.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click posts the dialog's dismissal, so the looper is idled before the
        // dialog's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // Each back press builds a new dialog, so the latest one here is the second prompt.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
