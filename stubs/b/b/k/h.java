/*
 * Stand-in for AppCompat's activity base (obfuscated as b.b.k.h), which no registry here serves:
 * the platform's Activity and action bar do the work.
 */
package b.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

public class h extends Activity {

    /** The back dispatcher. */
    public final BackDispatcher f_2 = new BackDispatcher();

    /** Sets the toolbar as the action bar. */
    public void s(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar. */
    public SupportActionBar p() {
        return new SupportActionBar(getActionBar());
    }

    public class BackDispatcher {
        /** Runs the platform's default back, never a screen's own onBackPressed. */
        public void a() {
            h.super.onBackPressed();
        }
    }

    public static class SupportActionBar {
        private final ActionBar actionBar;

        SupportActionBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Shows home as up. */
        public void m(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        /** Shows home. */
        public void n(boolean showHome) {
            actionBar.setDisplayShowHomeEnabled(showHome);
        }
    }
}
