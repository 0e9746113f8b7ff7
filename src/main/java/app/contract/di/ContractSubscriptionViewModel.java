/*
 * Wraps one DisplayGroup under a parent ContractMobileViewModel and exposes two triggers that act
 * on that parent rather than on this object. Several instances can share one parent, so a trigger
 * fired from any of them sets the same parent flag.
 */
package app.contract.di;

import action.model.ObservableTrigger;

import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.contract.ContractMobileViewModel;

public class ContractSubscriptionViewModel extends ViewModelBase {

    public final ObservableTrigger youngPeopleAction;
    public final ObservableTrigger valreRelAction;
    public final DisplayGroup subscription;
    public final ContractMobileViewModel contractPresenter;

    public ContractSubscriptionViewModel(ContractMobileViewModel contractPresenter, DisplayGroup subscription) {
        // youngPeopleAction sets the parent's roaming-only flag, and valreRelAction sets its
        // data-card-only flag.
        this.youngPeopleAction = new ObservableTrigger() {
            @Override
            public void execute(Object value) {
                // Each execution sets the flag to true, and nothing in this class sets it back to
                // false.
                contractPresenter.getRoamingOnly().set(true);
            }
        };
        this.valreRelAction = new ObservableTrigger() {
            @Override
            public void execute(Object value) {
                contractPresenter.getDataCardOnly().set(true);
            }
        };
        this.contractPresenter = contractPresenter;
        this.subscription = subscription;
    }

    public DisplayGroup getSubscription() {
        return subscription;
    }

    public ObservableTrigger getValreRelAction() {
        return valreRelAction;
    }

    public ObservableTrigger getYoungPeopleAction() {
        return youngPeopleAction;
    }
}
