/*
 * Shows the PIN/PUK screen through ScreenBuilder with re-authentication required at the ALWAYS
 * level. Each time the screen binding resumes without needing re-authentication, the activity adds
 * SyleRoOverviewFragment to the fragment container as a named back stack entry. Pausing pops that
 * entry, and back presses finish the activity once only that entry remains. reauthChecker is
 * shared state that has to be assigned before the binding resumes.
 */
package quadalia.myo2.contract.pin_puk_view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.base.nav.ArchActivity;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.login.ReAuthLevel;
import quadalia.myo2.login.ReauthData;

import sylero.SyleRoOverviewFragment;

public class SyleRoActivity extends ArchActivity
{
    @Override
    public ViewModelFragmentBinding createFragment( ScreenBuilder s )
    {
        // Passes the launching intent's extras to the screen and sets the ALWAYS re-auth level, so
        // isReauthRequired below checks the same level.
        return s
                .layout( LayoutIds.o2theme_pin_puk_activity )
                .withExtras( getIntent().getExtras() )
                .setReAuthLevel( ReAuthLevel.ALWAYS )
                .buildFragment( new ScreenListener<ViewModelBase>()
                {
                    @Override
                    public void onBindingResumed( ViewModelBase viewModel, ViewDataBinding binding, Bundle s )
                    {
                        super.onBindingResumed( viewModel, binding, s );
                        // While re-authentication is pending, nothing is added and the container
                        // stays empty until a later resume passes this check.
                        if (isReauthRequired()) return;

                        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();

                        fr.add( ResourceIds.fragment_container,
                                SyleRoOverviewFragment.newInstance( s ),
                                SyleRoOverviewFragment.TAG );

                        // The entry is named with the fragment's TAG so onPause can pop it by
                        // name.
                        fr.addToBackStack( SyleRoOverviewFragment.TAG );
                        fr.commit();
                    }
                } );
    }

    @Override
    public void onBackPressed()
    {
        // With only the overview on the back stack, the activity finishes instead of letting the
        // default handling pop that last entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
        {
            finish();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause()
    {
        // flag 1: pop inclusive of the overview fragment entry
        getSupportFragmentManager().popBackStackImmediate( SyleRoOverviewFragment.TAG, 1 );
        // Popping inclusively on every pause clears the overview and anything above it, so the
        // next onBindingResumed starts again from an empty back stack.
        super.onPause();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Clears the re-auth-canceled flag only on the first start of a new instance, not when the
        // activity is recreated from saved state.
        if (isFirstStart() && !isRestored())
        {
            ReauthData.getInstance( getActivityContext() ).setReauthCanceled( false );
        }
    }

    /**
     * isReauthRequired uses this without a null check, so it must be assigned before
     * onBindingResumed runs.
     */
    public ReauthChecker        reauthChecker;


    private boolean isReauthRequired()
    {
        return reauthChecker.isReauthRequired( ReAuthLevel.ALWAYS );
    }
}
