/*
 * Hosts a screen that reads a serialized SIM card from the bound screen's state data and shows an
 * eSIM profile error fragment for it. When there is no card, it shows a warning alert instead. The
 * screen builder's result listener and the binding callback both go through showFragment, which
 * swaps the single fragment container synchronously. The simCard field is filled during binding
 * and is later passed to the SIM type selector when a result for request code 1005 arrives.
 */
package quadalia.myo2.esim.profile;

import app.base.nav.ArchActivity;

import app.navigation.IntentFactory;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.viewmodel.AbstractViewModel;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;

import dialogs.AlertLevel;
import dialogs.DialogService;

import esim.error.ESimProfileErrorFragment;

import javax.inject.Inject;

public class ESimProfileActivity extends ArchActivity {

    @Inject
    public DialogService dialogService;
    public SimCard simCard;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1005 is handled here, and navigation to the order flow is skipped when the
        // shared reauth data reports a cancelled reauth. Every other request goes to the base
        // class.
        if (requestCode == 1005) {
            if (!ReauthData.getInstance(this).isReauthCanceled()) {
                navigationService.open(IntentFactory.openOrderSimTypeSelector(simCard, SimCardScreen.ESIM_PROFILE_ERROR));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish() runs after the default back handling, so one back press always closes this
        // screen even if fragments were still on the back stack.
        finish();
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        return screenBuilder.layout(LayoutIds.o2theme_activity_base_layout_with_alert_container)
                .withExtras(getIntent().getExtras())
                .screenName("esim_profile_tracker")
                .setResultListener((step, addToBackStack, data) -> showFragment(step, addToBackStack, data))
                .buildFragment(new ScreenListener<AbstractViewModel>() {
                    @Override
                    public void onBindingCreated(@Nullable AbstractViewModel viewModel, @Nullable ViewDataBinding binding, @Nullable Bundle stateData) {
                        super.onBindingCreated(viewModel, binding, stateData);

                        // If the bundle is missing or lacks PARAM_SIM_CARD, only the generic
                        // warning alert appears and no fragment is added.
                        if (stateData != null && stateData.containsKey("PARAM_SIM_CARD")) {
                            simCard = (SimCard) stateData.getSerializable("PARAM_SIM_CARD");

                            if (simCard == null) {
                                showGenericError();
                            }

                            showFragment(0, false, stateData);
                        } else {
                            showGenericError();
                        }
                    }
                });
    }

    private void showFragment(int step, boolean addToBackStack, Bundle stateData) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // Whatever step is passed, the container gets an error fragment built from stateData, and
        // the transaction always joins the back stack.
        t.replace(ResourceIds.fragment_container, ESimProfileErrorFragment.newInstance(stateData), ESimProfileErrorFragment.TAG);
        t.addToBackStack(null);
        t.commit();
        // executePendingTransactions applies the replace right away, so the fragment is in place
        // before this method returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    public void showGenericError() {
        // Builds an animated view alert at WARNING level with the generic eSIM error title and
        // text.
        dialogService.create()
                .asViewAlert()
                .withAnimations()
                .setTitle(getString(StringResourceIds.esim_generic_error_title))
                .addText(getString(StringResourceIds.esim_generic_error_text))
                .asLayoutChild()
                .setState(AlertLevel.WARNING)
                .show();
    }
}
