/*
 * Turns a top-up offer picked in the offers adapter into a one-time result event, so observers
 * receive the chosen offer.
 */
package quadalia.myo2.product.pack.topup

import app.subscription.model.SupplementaryOffer
import app.viewmodel.ViewModelBase
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.utils.viewmodel.SingleLiveEvent

class TopupViewModel(var subscriptionManager: SubscriptionManager): ViewModelBase() {


    val resultLiveData = SingleLiveEvent<SupplementaryOffer>()

    val selectionHandler = TopUpOffersAdapter {
        resultLiveData.value = it
    }
}
