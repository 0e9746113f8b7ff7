/*
 * Base activity that calls disableNavigation after the superclass work in onCreate,
 * onConfigurationChanged and onResume, and offers queued and immediate ways to empty the fragment
 * back stack.
 */
package quadalia.myo2.app_navigation;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class BaseBackNavActivity extends BaseNavActivity {

    public static final int CREQUESTCODEEDIT = 100;
    public static final int CRESULTCODEEDITDONE = 200;


    public void clearFragmentBackStack() {
        // The count check skips the pop when the stack is already empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. This call is queued and
            // runs when the FragmentManager executes its pending transactions.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void clearFragmentBackStackImmediate() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Same pop, but run synchronously, so the stack is already empty when the caller
            // continues.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableNavigation();
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        disableNavigation();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        disableNavigation();
    }

}
