/*
 * Loads a list of previous providers, splits it into top and normal providers for display and
 * returns the one the user taps to the calling screen. The network read starts in the constructor,
 * and its response flows through mapped LiveData, first into one provider list and then through
 * two filters. onLoad restores an earlier pick from the arguments; a click stores the new pick,
 * tracks it and finishes the screen with it under the same "PICKED_PROVIDER" key.
 */
package app.provider;

import app.params.ParamSet;

import app.navigation.NavigationHelper;

import app.base.nav.DistinctMutableLiveData;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.functional.Check;

import app.state.args.ArgFactory;

import app.viewmodel.ViewModelBase;

import porting.model.Provider2;
import porting.model.ProvidersResponse;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.List;

import java9.util.stream.StreamSupport;
import java9.util.stream.Collectors;
import java9.util.Optional;

public class PickProviderViewModel extends ViewModelBase {

    //region INJECTED
    public final AnalyticsTracker tracker;
    public final NavigationHelper resultHandler;
    //endregion
    public final LiveData<List<Provider2>> topProviders;
    public final LiveData<List<Provider2>> normalProviders;
    /**
     * Current pick: starts as the value restored in onLoad and is replaced by each click.
     */
    public final DistinctMutableLiveData<Provider2> selectedProvider = new DistinctMutableLiveData<>();

    public PickProviderViewModel(ActivityTracker contextSource, AnalyticsTracker tracker, NavigationHelper resultHandler, ProvidersNetworkBuilder providerNetworkBuilder)
    {
        this.tracker = tracker;
        this.resultHandler = resultHandler;

        // The read takes an empty parameter set.
        LiveData<ApiResponse<ProvidersResponse>> requestLiveData = (LiveData) providerNetworkBuilder.readData(ParamSet.builder(), true);
        LiveData<List<Provider2>> providersData = mapLiveData(requestLiveData, request -> extractProviders(contextSource, request));
        // Both filtered lists derive from the same providersData, so one response feeds both.
        topProviders = mapLiveData(providersData, this::filterTopProviders);
        normalProviders = mapLiveData(providersData, this::filterNormalProviders);
    }

    //region INIT
    public final Provider2 restoreSelectedProvider(Bundle arguments)
    {
        // The empty default means the selection is never null after onLoad, even when no pick was
        // passed.
        Provider2 restored = new Provider2();

        if (arguments != null && (arguments.getSerializable("PICKED_PROVIDER") instanceof Provider2))
        {
            restored = (Provider2) arguments.getSerializable("PICKED_PROVIDER");
        }

        return restored;
    }
    //endregion

    //region PRIVATE
    public final List<Provider2> extractProviders(ActivityTracker contextSource, ApiResponse<ProvidersResponse> request)
    {
        // Stays null for an invalid response or one without providers; filterProviders turns that
        // null into empty lists.
        List<Provider2> allKnownProviders = null;

        if (isResponseValid(request))
        {
            if (request.getData().hasProviders())
            {
                allKnownProviders = request.getData().getProvidersList();
            }
            else
            {
                Context currentContext = contextSource.getCurrentContext();
                // Failure handling runs only when the current context is that activity type; any
                // other context shows nothing.
                if (currentContext instanceof BaseNavDrawerActivity)
                {
                    ((BaseNavDrawerActivity) currentContext).genericRequestFailedHandling(5);
                }
            }
        }

        return allKnownProviders;
    }

    public final List<Provider2> filterTopProviders(List<Provider2> allProviders)
    {
        return filterProviders(allProviders, Provider2::isTopProvider);
    }

    public final List<Provider2> filterNormalProviders(List<Provider2> allProviders)
    {
        return filterProviders(allProviders, Provider2::isNormalProvider);
    }

    public final List<Provider2> filterProviders(List<Provider2> allProviders, Check<Provider2> filter)
    {
        // A null list gives an empty stream and so an empty result instead of a
        // NullPointerException; only providers the check accepts are kept, in their original
        // order.
        return Optional.ofNullable(allProviders).stream()
                .flatMap(StreamSupport::stream)
                .filter(filter::test)
                .collect(Collectors.toList());
    }

    public void returnPickedProvider()
    {
        // Finishes with RESULT_OK and the current selection under the key restoreSelectedProvider
        // reads.
        resultHandler.finishWithArguments(Activity.RESULT_OK, ArgFactory.ofSerializable("PICKED_PROVIDER", (Serializable) selectedProvider.getValue()));
    }
    //endregion

    //region OUTS_LC
    public LiveData<List<Provider2>> getNormalProviders() {
        return normalProviders;
    }

    public LiveData<List<Provider2>> getTopProviders() {
        return topProviders;
    }

    public MutableLiveData<Provider2> getSelectedProvider() {
        return selectedProvider;
    }
    //endregion

    //region lifecycle
    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);

        // postValue applies the restored value on the main thread later, not immediately.
        selectedProvider.postValue(restoreSelectedProvider(arguments));
    }
    //endregion

    //region ins_lc/outs_lc
    //region UI_EVENTS
    public final ObservableTrigger<Provider2> providerClickListener = new ObservableTrigger<Provider2>() {

        @Override
        public void execute(Provider2 provider) {
            onProviderClicked(provider);
        }

        public void onProviderClicked(Provider2 newProvider)
        {
            // The selection is set before returnPickedProvider reads it, so the returned provider
            // is the one just clicked.
            selectedProvider.setValue(newProvider);
            tracker.trackStandardClickWithInfo(getScreenName(), "previous_supplier_clicked", newProvider.getName());

            returnPickedProvider();
        }
    };

    public ObservableTrigger<Provider2> getProviderClickListener() {
        return providerClickListener;
    }
    //endregion
    //endregion
}
