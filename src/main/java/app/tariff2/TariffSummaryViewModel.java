/*
 * Supplies the tariff summary screen with data from the injected sources. onLoad starts loading
 * the subscription with publishInfo as callback, refreshes the contract and combines the sections
 * LiveData with the contract LiveData; onCleared releases the tariff source. buildSections turns
 * the current contract's common sections into an ordered map from section name to TariffDetails
 * lists. getFixedLineInfo and getMonthlyFeeText read the same contract value and the tracker's
 * current context, and return null when either is absent.
 */
package app.tariff2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_datamodels.tariffs.CommonSection;
import quadalia.myo2.app_datamodels.tariffs.TariffRecord;
import quadalia.myo2.app_datamodels.tariffs.TariffSections;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.thirdParty.Background;
import quadalia.myo2.utils.viewmodel.CombinedLiveData;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TariffSummaryViewModel extends ViewModelBase {

    public final PossibleTariffsViewModel tariffDataSource;
    public final CMSResourceHelper cmsResourceHelper;
    public final ContractDetailsViewModel contractSource;
    public final ActivityTracker appContextProvider;
    public final ContractActionPolicy priceConfig;
    public final ReserveCancellationRepository userRepository;
    public final SubscriptionManager subscriptionManager;
    public final MutableLiveData<Background> infoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, List<TariffDetails>>> sectionsLiveData = new MutableLiveData<>();
    public CombinedLiveData sectionsHelper;

    public TariffSummaryViewModel(PossibleTariffsViewModel tariffDataSource,
                           ContractDetailsViewModel contractSource,
                           CMSResourceHelper cmsResourceHelper,
                           ActivityTracker appContextProvider,
                           ContractActionPolicy priceConfig, ReserveCancellationRepository userRepository, SubscriptionManager subscriptionManager) {
        this.tariffDataSource = tariffDataSource;
        this.contractSource = contractSource;
        this.cmsResourceHelper = cmsResourceHelper;
        this.appContextProvider = appContextProvider;
        this.priceConfig = priceConfig;
        this.userRepository = userRepository;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);

        // publishInfo runs as the completion callback; because it uses LiveData.setValue, it has
        // to be invoked on the main thread.
        tariffDataSource.loadSubscription(this::publishInfo);
        contractSource.refresh();

        // sectionsHelper is only created here, so getSectionsHelper returns null before onLoad.
        sectionsHelper = new CombinedLiveData(sectionsLiveData, getContractLiveData());
        sectionsLiveData.getValue();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        tariffDataSource.release();
    }

    public final LinkedHashMap<String, List<TariffDetails>> buildSections(Context context) {
        LinkedHashMap<String, List<TariffDetails>> result = new LinkedHashMap<>();

        // Reads the contract value at call time; with no contract or no tariff details the map
        // comes back empty.
        TariffSections tariffDetails = contractSource.getContractLiveData().getValue() != null ? contractSource.getContractLiveData().getValue().getTariffDetails() : null;
        if (tariffDetails != null) {
            for (CommonSection section : tariffDetails.getCommonSections()) {
                List<TariffDetails> items = buildSectionItems(section, context);
                // Sections sharing a frontend name are merged in first-seen order: sections A, B,
                // A give keys A then B, and A's list holds the items of both A sections in turn.
                if (result.containsKey(section.getFrontendName())
                        && result.get(section.getFrontendName()) != null) {
                    result.get(section.getFrontendName()).addAll(items);
                } else {
                    result.put(section.getFrontendName(), items);
                }
            }
        }

        return result;
    }

    public Map<String, List<TariffDetails>> getSections(Context context) {
        // Copies the map into a new one; the lists inside are the same objects.
        return new LinkedHashMap<>(buildSections(context));
    }

    public final List<TariffDetails> buildSectionItems(CommonSection section, Context context) {
        List<TariffDetails> result = new ArrayList<>();

        for (TariffRecord record : section.getRecords()) {
            // Field mapping the fragment relies on: subtitle gets the section type that is
            // compared with Udo Pack, price gets the duration name, contractId gets the terms text
            // rendered as HTML, and the start date comes from getEndedAt. With an active contract
            // the title uses the price variant shown only above zero.
            result.add(new TariffDetails.Builder(context)
                    .setName(section.getFrontendName())
                    .setTitle(priceConfig.hasActiveContract() ? record.getPriceForDisplayOnlyIfGreaterThenZero() : record.getPriceForDisplay())
                    .setLabel(record.getFrontendName())
                    .setDuration(record.getDuration())
                    .setPrice(record.getFrontendDurationName())
                    .setStartDate(record.getEndedAt())
                    .setSubtitle(section.getSectionType())
                    .setContractId(record.getTermsAndConditions())
                    .build());
        }
        return result;
    }

    public CombinedLiveData getSectionsHelper() {
        return sectionsHelper;
    }

    public Pair getFixedLineInfo() {
        Pair result = null;
        if (getContractLiveData().getValue() != null && appContextProvider.getCurrentContext() != null) {
            // VoIP numbers take precedence over the Genion number; the pair is either header text
            // and numbers, or the price and duration text the builder derives from the phone
            // number.
            if (getContractLiveData().getValue().hasVoipPhoneNumbers()) {
                TariffDetails details = new TariffDetails.Builder(appContextProvider.getCurrentContext()).setLabel(getContractLiveData().getValue().getVoipPhoneNumbers()).build();
                result = new Pair(cmsResourceHelper.getText("dslFixedLineHeader"), details.getLabel());
            } else if (getContractLiveData().getValue().hasGenionFLN()) {
                TariffDetails details = new TariffDetails.Builder(appContextProvider.getCurrentContext()).setPhoneNumber(getContractLiveData().getValue().getGenionFLN()).build();
                result = new Pair(details.getPrice(), details.getDurationText());
            }
            // Both parts must be non-empty strings, otherwise the result is null.
            if (result == null || result.first == null || ((String) result.first).isEmpty() || result.second == null || ((String) result.second).isEmpty()) {
                result = null;
            }
        }
        return result;
    }

    public String getMonthlyFeeText() {
        if (getContractLiveData().getValue() != null && appContextProvider.getCurrentContext() != null) {
            // Hands the zero-amount and monthly suffix texts to the contract, which builds the fee
            // string.
            return getContractLiveData().getValue().getContractMonthlyFee(appContextProvider.getCurrentContext().getString(R.string.Generic_Currency_ZeroText), appContextProvider.getCurrentContext().getString(R.string.Generic_CycleInfo_MonthlyShort));
        }
        return null;
    }

    public MutableLiveData<ContractDetails> getContractLiveData() {
        return contractSource.getContractLiveData();
    }

    public MutableLiveData<Background> getInfoLiveData() {
        return infoLiveData;
    }

    public boolean hasFeature() {
        return tariffDataSource.isVvlActive();
    }

    /**
     * Snapshots four flags of the tariff source into one Background value, so observers see the
     * state as of this call.
     */
    public final void publishInfo() {
        infoLiveData.setValue(
                new Background(tariffDataSource.isVvlActive(),
                        tariffDataSource.canSwitchTariff(),
                        tariffDataSource.hasTariffs(),
                        tariffDataSource.isDeactivated())
        );
    }
}
