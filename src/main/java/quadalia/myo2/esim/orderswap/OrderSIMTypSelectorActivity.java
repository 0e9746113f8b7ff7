/*
 * Hosts SIM type selection as a single-step activity whose re-auth level is set to ALWAYS. On
 * binding, it restores the SIM card and entry page from saved state, then from the intent extras,
 * and shows the type selector fragment. Every later step result shows that same fragment again. As
 * a SimCardProvider, it reports no available card and no initial card, while still exposing the
 * restored card and entry page.
 */
package quadalia.myo2.esim.orderswap;

import app.base.nav.ArchActivity;
import app.providers.SimTypeSelectorFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.AbstractViewModel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.login.ReAuthLevel;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;

public class OrderSIMTypSelectorActivity extends ArchActivity implements SimCardProvider {

    public SimCard simCard = null;
    public SimCardScreen entryPage = null;

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {

        /**
         *  We initialize and create screen here
         */
        OrderSIMTypSelectorActivity activity = this;
        return screenBuilder.layout(LayoutIds.o2theme_order_sim_type_selector_activity)
                .arguments(getIntent().getExtras())
                .setTitle(getString(StringResourceIds.order_sim_type_selector_title))
                .setReAuthLevel(ReAuthLevel.ALWAYS)
                .setResultListener((step, stepBack, p) -> {
                    activity.showTypeSelector(step, stepBack, p);
                })
                .buildFragment(new ScreenListener<AbstractViewModel>() {
                    @Override
                    public void onBindingCreated(AbstractViewModel vm, ViewDataBinding binding, Bundle savedInstance) {
                        super.onBindingCreated(vm, binding, savedInstance);
                        /** read current simcard from arguments **/
                        if(savedInstance != null) {

                            // With saved state, the card comes from that state but the entry page
                            // is still read from the intent; either cast throws if the stored
                            // value has another type.
                            simCard = (SimCard) savedInstance.getSerializable("PARAM_SIM_CARD");
                            entryPage = (SimCardScreen) getIntent().getSerializableExtra("PARAM_ENTRY_PAGE");
                        }

                        //fall back to the intent extras
                        if (simCard == null) {
                            Bundle argument = getIntent().getExtras();
                            if (argument != null) {
                                simCard = (SimCard) argument.getSerializable("PARAM_SIM_CARD");
                            }
                        }


                        //parameter entry page
                        if (entryPage == null) {
                            Bundle argument = getIntent().getExtras();
                            if (argument != null) {
                                entryPage = (SimCardScreen) argument.getSerializable("PARAM_ENTRY_PAGE");
                            }
                        }

                        // The selector receives the saved-state bundle as its arguments, which is
                        // null on a fresh start.
                        activity.showTypeSelector(0, false, savedInstance);
                    }
                });
    }


    /**
     * Typ selector step is always first step
     * @param step step index/number, not used
     * @param stepBack not used, the step is always added to the back stack
     * @param args argument to start a step
     */
    private void showTypeSelector(int step, boolean stepBack, Bundle args) {

        // Every call replaces the container and pushes a back-stack entry whatever step or
        // stepBack say, and the transaction runs immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.fragment_container, SimTypeSelectorFragment.newInstance(args), SimTypeSelectorFragment.TAG);
        transaction.addToBackStack(null);
        transaction.commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finish ends the activity regardless of
        // back-stack depth.
        super.onBackPressed();
        finish();
    }

    /**
     * This answer is fixed at false, and getInitialSimCard is fixed at null, even when simCard was
     * restored.
     */
    @Override
    public boolean isSimCardAvailable() {
        return false;
    }

    @Override
    public SimCardScreen getScreen() {
        return this.entryPage;
    }

    @Override
    public SimCard getInitialSimCard() {
        return null;
    }

    @Override
    public SimCard getSimCard() {
        return this.simCard;
    }
}
