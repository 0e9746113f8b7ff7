/*
 * Runs a multi-step second-factor flow in one activity and swaps the fragment in a single
 * container by the step number the screen's result listener reports. createFragment sets up the
 * screen with the intent's extras, refresh disabled and index CHOOSE_MSISDN, and routes every
 * result into showStep. showStep parses the step into a SecondFactorType and picks the matching
 * fragment. Two steps receive the launching intent's PARAM_IS_FROM_PKK flag in their arguments.
 * The back-press handling below decides when the whole activity closes.
 */
package quadalia.myo2.esim.secondFactor;

import app.base.nav.ArchActivity;

import app.esim.secondfactor.AlreadyExistsFragment;
import app.esim.secondfactor.NumberSelectionFragment;
import app.esim.secondfactor.OrderQrCodeFragment;
import app.esim.secondfactor.RequestLetterFragment;
import app.esim.secondfactor.SecondFactorType;
import app.esim.secondfactor.SecureCodeFragment;
import app.esim.secondfactor.SecureCodeInputFragment;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_navigation.RefreshMode;

public class SecondFactorActivity extends ArchActivity {

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();

        // When fm.getBackStackEntryCount() reports 1, the activity finishes directly instead of running the default
        // back handling.
        if (fm.getBackStackEntryCount() == 1) {
            finish();
        } else {
            // With two or more entries the base handling pops the top step. With none it closes
            // the activity as usual.
            super.onBackPressed();
        }
    }

    private void showStep(int step, boolean addToBackStack, Bundle stateData) {
        // A step matching none of the cases below leaves the transaction empty. It is still
        // committed and, if asked, added to the back stack.
        SecondFactorType factorType = SecondFactorType.parse(step);

        FragmentTransaction t = getSupportFragmentManager().beginTransaction();

        switch (factorType) {
            case ORDER_QR_CODE:
                t.replace(
                        ResourceIds.fragment_container,
                        OrderQrCodeFragment.newInstance(), OrderQrCodeFragment.TAG
                );
                break;
            // NO_FACTOR shows the same QR-code fragment as ORDER_QR_CODE but hands it stateData as
            // arguments, whereas ORDER_QR_CODE creates it with none.
            case NO_FACTOR:
                t.replace(
                        ResourceIds.fragment_container,
                        OrderQrCodeFragment.newInstanceWithArguments(stateData), OrderQrCodeFragment.TAG
                );
                break;
            case CHOOSE_MSISDN:
                // stateData is written to here, so it must be non-null for this step and
                // SECURE_CODE_INPUT. The flag is false when the launching intent lacks the extra.
                stateData.putBoolean(
                        "PARAM_IS_FROM_PKK",
                        getIntent().getBooleanExtra("PARAM_IS_FROM_PKK", false)
                );
                t.replace(
                        ResourceIds.fragment_container,
                        NumberSelectionFragment.newInstance(stateData),
                        NumberSelectionFragment.TAG
                );
                break;
            case SECURE_CODE_INPUT:
                stateData.putBoolean(
                        "PARAM_IS_FROM_PKK",
                        getIntent().getBooleanExtra("PARAM_IS_FROM_PKK", false)
                );
                t.replace(
                        ResourceIds.fragment_container,
                        SecureCodeInputFragment.newInstance(stateData),
                        SecureCodeInputFragment.TAG
                );
                break;
            case LETTER_RECEIVED:
                t.replace(
                        ResourceIds.fragment_container,
                        AlreadyExistsFragment.newInstance(stateData), AlreadyExistsFragment.TAG
                );
                break;
            case REQUEST_LETTER:
                t.replace(
                        ResourceIds.fragment_container,
                        RequestLetterFragment.newInstance(stateData), RequestLetterFragment.TAG
                );
                break;
            default:
        }

        // Only steps reported with addToBackStack true can be reached again with back. Together
        // with onBackPressed, the first stacked entry is where back ends the activity.
        if (addToBackStack) {
            t.addToBackStack(null);
        }

        t.commit();
        // Runs the commit immediately so the new step's fragment exists before showStep returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        // setIndex makes CHOOSE_MSISDN the starting index. The binding callbacks below only call
        // through to their base behaviour.
        return screenBuilder.layout(LayoutIds.o2theme_second_factor)
                .viewModel(SecureCodeFragment.class, 42)
                .withExtras(getIntent().getExtras())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setIndex(SecondFactorType.CHOOSE_MSISDN)
                .setResultListener((step, addToBackStack, data) -> showStep(step, addToBackStack, data))
                .buildFragment(new ScreenListener<SecureCodeFragment>() {

                    @Override
                    public void onBindingCreated(@Nullable SecureCodeFragment viewModel, @Nullable ViewDataBinding binding, @Nullable Bundle stateData) {
                        super.onBindingCreated(viewModel, binding, stateData);

                    }

                    @Override
                    public void onBindingResumed(
                            @Nullable SecureCodeFragment viewModel,
                            @Nullable ViewDataBinding binding,
                            @Nullable Bundle stateData
                    ) {
                        super.onBindingResumed(viewModel, binding, stateData);

                    }
                });
    }
}
