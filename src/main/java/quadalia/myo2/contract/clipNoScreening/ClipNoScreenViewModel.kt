/*
 * Sends clip number screening updates and publishes their outcome to observers.
 * updateClipNoScreening builds a request with buildUpdateRequest, posts it through the pack data
 * repository, and passes the response to handleClipNoUpdate. On a valid response,
 * handleClipNoUpdate stores the submitted values as the updated model and publishes true. On an
 * error response it publishes false. reloadSubscription forces a fresh subscription read and hands
 * that response to reviseSubscriptionResponse.
 */
package quadalia.myo2.contract.clipNoScreening

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.params.ParamKey
import app.params.ParamSet
import app.viewmodel.ViewModelBase
import quadalia.myo2.app_datamodels.subscription.ClipScheduleEntry
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ApiResponseReviser
import quadalia.myo2.arch.repository.PackDataRepository
import quadalia.myo2.arch.repository.SubscriptionBaseRequestBuilder

class ClipNoScreenViewModel(
        val subscriptionRepository: SubscriptionBaseRequestBuilder,
        val subscriptionManager: SubscriptionManager,
        val bookPackRepository: PackDataRepository

) : ViewModelBase() {

    /**
     * Only handleClipNoUpdate sets this, and observers read it through updateResultLive or
     * getResultLiveData.
     */
    private  val       updateResult          = MutableLiveData<Boolean>()
    val                updateResultLive      : LiveData<Boolean> = updateResult
    val                loadingState5         : MutableLiveData<Any> = MutableLiveData()
    private var        pendingResult         :  MutableLiveData<Any> =  MutableLiveData()
    /**
     * Holds the last settings a valid response accepted. It is written only through
     * setUpdatedModel.
     */
    private val        updatedModel   : MutableLiveData<ClipNoScreenUpdateModel> = MutableLiveData()

    override fun onLoad(params: Bundle?) {
        super.onLoad(params)
    }

    fun buildUpdateRequest(
            clipNumScreeningStatus: String,
            clipNumScreeningActiveAtSpecificTimes: String,
            clipEnabledDaysTimes: List<ClipScheduleEntry>): ParamSet {
        // Wraps the settings together with a fixed string argument as the request's data model.
        return ParamSet.builder().setDataModel(ClipNoScreen(
                "O2O1102",
                ClipNoScreenUpdateModel(clipNumScreeningStatus, clipNumScreeningActiveAtSpecificTimes, clipEnabledDaysTimes)
        ))
    }

    fun updateClipNoScreening(clipNumScreeningStatus: String,
                              clipNumScreeningActiveAtSpecificTimes: String,
                              clipEnabledDaysTimes: List<ClipScheduleEntry>) {

        // The original arguments are captured here, so the model published on success is exactly
        // what was sent, not something read back from the response.
        observeOnce<ApiResponse<*>>(bookPackRepository.postData(buildUpdateRequest(clipNumScreeningStatus, clipNumScreeningActiveAtSpecificTimes, clipEnabledDaysTimes))) {
            handleClipNoUpdate(this, clipNumScreeningStatus, clipNumScreeningActiveAtSpecificTimes, clipEnabledDaysTimes, it as ApiResponse<*>)
        }
    }

    fun getUpdatedModel(): LiveData<ClipNoScreenUpdateModel> {
        return updatedModel
    }

    fun getResultLiveData(): LiveData<Boolean> {
        return updateResultLive
    }

    fun reloadSubscription() {
        // The tracking params are flagged to force a reload and to mark failures as self-handled,
        // so a cached subscription is not reused.
        observeOnce<ApiResponse<*>>(subscriptionRepository.readData(subscriptionManager.getTrackingParams()
                .putBoolean(ParamKey.FORCE_RELOAD, true)
                .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true), true))
        {
            reviseSubscriptionResponse(it as ApiResponse<*>)
        }
    }

    fun getPendingResult(): MutableLiveData<Any> {
        return  pendingResult
    }

    fun setUpdatedModel(clipNoScreenUpdateModel: ClipNoScreenUpdateModel) {
        updatedModel.setValue(clipNoScreenUpdateModel)
    }

    companion object {

        /**
         * Lives in the companion, so the target view model is passed explicitly; being inside the
         * class, it can still set the private updateResult.
         */
        internal fun handleClipNoUpdate(
                viewModel: ClipNoScreenViewModel,
                clipNumScreeningStatus: String,
                clipNumScreeningActiveAtSpecificTimes: String,
                clipEnabledDaysTimes: List<ClipScheduleEntry>,
                response: ApiResponse<*>
        ) {
            // A response that is neither valid nor an error, such as one still pending, publishes
            // nothing, and both LiveData values keep their old state.
            when {
                viewModel.isResponseValid(response) -> {
                    // The model is set before the result, so an observer reacting to true can
                    // already read the new settings.
                    viewModel.setUpdatedModel(
                            ClipNoScreenUpdateModel(clipNumScreeningStatus, clipNumScreeningActiveAtSpecificTimes, clipEnabledDaysTimes)
                    )
                    // Publish the successful result to observers
                    viewModel.updateResult.setValue(true)
                }
                viewModel.isResponseError(response) -> { // Response error
                    viewModel.updateResult.setValue(false)
                }
            }
        }

        internal fun reviseSubscriptionResponse(subscriptionResponse: ApiResponse<*>) {
            ApiResponseReviser.isSuccessWithData(subscriptionResponse)
        }
    }
}
