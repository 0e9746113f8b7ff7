/*
 * Abstract activity base that keeps navigation disabled by calling disableNavigation after
 * creation, resume and each configuration change. It also offers two helpers that empty the
 * support fragment back stack, one queued and one immediate.
 */
package quadalia.myo2.app_navigation;

import android.content.res.Configuration;
import android.os.Bundle;

public abstract class FragmentBackStackActivity extends BaseNavActivity {

    public final static int CREQUESTCODEEDIT = 100;
    public final static int CRESULTCODEEDITDONE = 200;

    // Pops the whole back stack (flag 1 = inclusive)
    public void clearFragmentBackStack() {
        // The count check skips the pop call when there is nothing to remove.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack(null, 1);
        }
    }

    public void clearFragmentBackStackImmediate() {
        // Same as clearFragmentBackStack, but pops synchronously, so the stack is already empty
        // when the method returns.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate(null, 1);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        disableNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableNavigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        disableNavigation();
    }

}
