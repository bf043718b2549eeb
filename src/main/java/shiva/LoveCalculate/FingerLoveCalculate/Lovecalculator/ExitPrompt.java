/*
 * Builds and shows a confirmation dialog on whatever activity the static screen field holds, so
 * callers pass nothing. That field must be set before handleBackPress runs, because the builder
 * uses it as its context.
 */
package shiva.LoveCalculate.FingerLoveCalculate.Lovecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks before the names screen is left: yes finishes it, no keeps it open.
 */
public class ExitPrompt {

    /** The screen to ask for; InsName sets it in onCreate, as handleBackPress takes nothing. */
    public static Activity screen;

    public static void handleBackPress() {
        // Read into a final local, so the yes button finishes the activity this dialog was built
        // on even if the field changes later.
        final Activity activity = screen;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
