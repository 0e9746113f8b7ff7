package quadalia.myo2.contract.editContract.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.ViewModelBase
import quadalia.myo2.app_datamodels.subscription.Subscription2
import quadalia.myo2.utils.SingleUseValue
import javax.inject.Inject

/**
 * Holds the subscription picked in the list. Each pick is wrapped in a new SingleUseValue, so
 * picking the same subscription again still emits a new value.
 */
class ContractListViewModel @Inject constructor() : ViewModelBase() {
    private val _selectedSubscription = MutableLiveData<SingleUseValue<Subscription2>>()
    val selectedSubscriptionData: LiveData<SingleUseValue<Subscription2>> = _selectedSubscription

    fun selectSubscription(subscriptionCoreModel: Subscription2) {
        _selectedSubscription.value = SingleUseValue(subscriptionCoreModel)
    }
}
