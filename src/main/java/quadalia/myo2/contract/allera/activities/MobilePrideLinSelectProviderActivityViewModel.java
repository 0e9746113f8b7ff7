/*
 * Backs a screen where the user picks a previous mobile provider from a list split into top and
 * normal providers. The constructor binds the repository's response into one LiveData and derives
 * both lists from it, so they update from the same fetch. Running the select command stores the
 * provider in pickedProvider, tracks the click and finishes with that provider as the result under
 * "PICKED_PROVIDER". processInit seeds pickedProvider from the incoming bundle under the same key,
 * falling back to an empty ProviderModel.
 */
package quadalia.myo2.contract.allera.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.contract.allera.PossibleProvidersModel;
import quadalia.myo2.app_datamodels.contract.allera.ProviderModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.util.SafeMutableLiveData;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import java.util.List;

import java9.util.Optional;
import java9.util.function.Predicate;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class MobilePrideLinSelectProviderActivityViewModel extends ViewModelBase {
	/**
	 * Holds the current choice; finishWithResult reads it, so it must be set before finishing.
	 */
	private final SafeMutableLiveData<ProviderModel> pickedProvider = new SafeMutableLiveData<>();
	/**
	 * The value is set before finishWithResult reads it; otherwise the seeded or an earlier
	 * provider would be returned. Expects a non-null provider, since getName is called on it for
	 * the tracking label.
	 */
	private final Command<ProviderModel> selectProvider = new Command<ProviderModel>() {
		@Override
		public void execute(ProviderModel momentBoostModel) {
			pickedProvider.setValue(momentBoostModel);
			gaTracker.trackTeaserClick(getTrackScreenName(),"previous_supplier_clicked", momentBoostModel.getName());
			finishWithResult();
		}
	};
	private final LiveData<List<ProviderModel>> normalProvider;
	private final LiveData<List<ProviderModel>> topProvider;
	private final GATracker gaTracker;
	private final NavigationService navigationService;

	@Inject
	public MobilePrideLinSelectProviderActivityViewModel(
			ActivityContextProvider contextProvider,
			GATracker gaTracker,
			NavigationService navigationService,
			PossibleProvidersRepository possibleProvidersRepository) {
		this.gaTracker = gaTracker;
		this.navigationService = navigationService;
		// The mapper returns the provider list only for a complete success whose body has
		// providers; every other case yields null. When the body has no providers and the current
		// context is a BaseNavDrawerActivity, that activity's generic failure handling also runs.
		LiveData<List<ProviderModel>> providerResponse = bind(
				possibleProvidersRepository.readData(ApiParameter.create(), true),
				response -> {
					if (isCompleteSuccessResponse(response)) {
						PossibleProvidersModel providersModel = response.getBody();
						if (providersModel.hasProviders()) {
							return providersModel.getProvidersList();
						}
						else {
							Context context = contextProvider.getContext();
							if (context instanceof BaseNavDrawerActivity) {
								((BaseNavDrawerActivity)context).genericRequestFailedHandling(5);
							}
						}
					}
					return null;
				}
		);

		// The two predicates are complements, so each provider lands in exactly one list. For
		// example, [A top, B, C top] gives top [A, C] and normal [B], keeping the original order.
		topProvider = bind(providerResponse,
				providerModels -> { return extractProviders(providerModels, ProviderModel::isTopProvider); });
		normalProvider = bind(providerResponse,
				providerModels -> { return extractProviders(providerModels, providerModel -> !providerModel.isTopProvider()); });
	}

	/**
	 * The Optional wrapper turns a null list (the failure case above) into an empty list instead
	 * of a null or an exception.
	 */
	private List<ProviderModel> extractProviders(List<ProviderModel> providerModels, Predicate<ProviderModel> predicate) {
		return Optional.ofNullable(providerModels).stream()
				               .flatMap(list -> StreamSupport.stream(list))
				               .filter(predicate)
				               .collect(Collectors.toList());
	}

	/**
	 * Returns a new empty ProviderModel when the bundle is null, lacks the key, or holds another
	 * type under it, so the result is never null.
	 */
	private ProviderModel getProviderFromBundle(@Nullable Bundle customData) {
		final String PICKED_PROVIDER = "PICKED_PROVIDER";

		ProviderModel providerModel = new ProviderModel();
		if(customData != null && customData.getSerializable(PICKED_PROVIDER) instanceof ProviderModel)
			providerModel = (ProviderModel) customData.getSerializable(PICKED_PROVIDER);
		return providerModel;
	}

	/**
	 * The result carries whatever pickedProvider holds at this moment, which may be the
	 * bundle-seeded default if nothing was selected.
	 */
	public void finishWithResult() {
		navigationService.finishWithResult(
				Activity.RESULT_OK,
				NavigationParameterFactory.create("PICKED_PROVIDER",
						pickedProvider.getValue()));
	}

	public LiveData<List<ProviderModel>> getNormalProvider() {
		return normalProvider;
	}

	/**
	 * Returned as MutableLiveData, so callers can also write the selection that finishWithResult
	 * will send.
	 */
	public MutableLiveData<ProviderModel> getPickedProvider() {
		return pickedProvider;
	}

	public Command<ProviderModel> getSelectProvider() {
		return selectProvider;
	}

	public LiveData<List<ProviderModel>> getTopProvider() {
		return topProvider;
	}

	@Override
	protected void processInit(@Nullable Bundle customData) {
		super.processInit(customData);
		// postValue delivers the value later on the main thread, so getValue does not yet return
		// it right after processInit.
		pickedProvider.postValue(getProviderFromBundle(customData));
	}

}
