/*
 * Carries the user's pick from a list row to the fragment: selectSubscription wraps the
 * subscription in a SingleUseValue and posts it, and the fragment observes
 * selectedSubscriptionData to navigate.
 */
package quadalia.myo2.contract.editContract.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.ViewModelBase
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo
import quadalia.myo2.utils.SingleUseValue
import javax.inject.Inject

class ContractListViewModel @Inject constructor() : ViewModelBase() {
    private val _selectedSubscription = MutableLiveData<SingleUseValue<SubscriptionInfo>>()
    val selectedSubscriptionData: LiveData<SingleUseValue<SubscriptionInfo>> = _selectedSubscription

    fun selectSubscription(subscriptionCoreModel: SubscriptionInfo) {
        _selectedSubscription.value = SingleUseValue(subscriptionCoreModel)
    }
}
