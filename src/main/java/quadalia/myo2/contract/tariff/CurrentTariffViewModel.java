/*
 * Exposes the current tariff to the UI: offer flags arrive through a LiveData this class fills,
 * while tariff information comes from a LiveData owned by TariffInformationService. processInit
 * must run first, since it starts both services. Every other method reads
 * getTariffInformation().getValue() and returns an empty map or null until that value is set.
 * generateTariffSections turns the tariff's common sections into display DTOs grouped by frontend
 * name. getMonthlyFee and getFixedLineNumber need both the information and a live activity
 * context.
 */
package quadalia.myo2.contract.tariff;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.tariffs.CommonSectionsEntry;
import quadalia.myo2.app_datamodels.tariffs.RecordsEntry;
import quadalia.myo2.app_datamodels.tariffs.TariffDetails;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.thirdParty.TariffOfferConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CurrentTariffViewModel extends ViewModelBase {
    /**
     * Written only from the tariffOfferService.init callback in processInit; observers see no
     * value before that callback fires.
     */
    @NonNull
    private MutableLiveData<TariffOfferConfig> tariffOfferConfig = new MutableLiveData<>();
    @NonNull
    private final TariffOfferService tariffOfferService;
    @NonNull
    private final TariffInformationService tariffInformationService;
    @NonNull
    private final CMSResourceHelper cmsResourceHelper;
    @NonNull
    private final ActivityContextProvider activityContextProvider;
    @NonNull
    private final TariffInfoFeatureManager tariffInfoFeatureManager;

    @Inject
    public CurrentTariffViewModel(@NotNull TariffOfferService tariffOfferService,
                                  @NonNull TariffInformationService tariffInformationService,
                                  @NonNull CMSResourceHelper cmsResourceHelper,
                                  @NonNull ActivityContextProvider activityContextProvider,
                                  @NonNull TariffInfoFeatureManager tariffInfoFeatureManager) {
        this.tariffOfferService = tariffOfferService;
        this.tariffInformationService = tariffInformationService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.activityContextProvider = activityContextProvider;
        this.tariffInfoFeatureManager = tariffInfoFeatureManager;
    }

    @Override
    public void processInit(@Nullable Bundle bundle) {
        super.processInit(bundle);
        // The snapshot reads all four flags inside the callback, after the service has loaded
        // them, and because setValue is used the callback has to arrive on the main thread.
        tariffOfferService.init(() -> tariffOfferConfig.setValue(new TariffOfferConfig(
                tariffOfferService.isVVL(),
                tariffOfferService.isTW(),
                tariffOfferService.getIsContractChangeable(),
                tariffOfferService.getIsContractCanceled())
        ));
        tariffInformationService.init();
    }

    @NonNull
    private LinkedHashMap<String, List<CurrentTariffSectionDto>> generateTariffInfoSections(Context context) {
        LinkedHashMap<String, List<CurrentTariffSectionDto>> currentTariffSections = new LinkedHashMap<>();
        // tariffDetails stays null when no information has loaded or when the information carries
        // no details, and in both cases an empty map is returned.
        TariffDetails tariffDetails = null;
        if (getTariffInformation().getValue() != null) {
            tariffDetails = getTariffInformation().getValue().getTariffDetails();
        }
        if (tariffDetails != null) {
            for (CommonSectionsEntry entry : tariffDetails.getCommonSections()) {
                if(entry.getFrontendName().equals("LTE")) { // LTE sections are skipped here
                    continue;
                }
                List<CurrentTariffSectionDto> currentTariffSectionDtos = generateTariffSectionsFromRecords(entry, context);
                // Entries that share a frontend name are merged in the order they are met. For
                // sections Data [a], Voice [b], Data [c] the result is Data -> [a, c], Voice ->
                // [b], with Data first because LinkedHashMap keeps first-insertion order. addAll
                // mutates the ArrayList stored for the first Data entry, which works because every
                // list is built fresh in generateTariffSectionsFromRecords.
                if (!currentTariffSections.containsKey(entry.getFrontendName())) {
                    currentTariffSections.put(entry.getFrontendName(), currentTariffSectionDtos);
                } else if (currentTariffSections.get(entry.getFrontendName()) != null) {
                    currentTariffSections.get(entry.getFrontendName()).addAll(currentTariffSectionDtos);
                } else {
                    currentTariffSections.put(entry.getFrontendName(), currentTariffSectionDtos);
                }
            }
        }
        return currentTariffSections;
    }

    @NonNull
    private List<CurrentTariffSectionDto> generateTariffSectionsFromRecords(CommonSectionsEntry entry, Context context) {
        List<CurrentTariffSectionDto> currentTariffSectionDto = new ArrayList<>();
        for (RecordsEntry record : entry.getRecords()) {
            currentTariffSectionDto.add(new CurrentTariffSectionDto.Builder(context)
                    .withFrontendName(entry.getFrontendName())
                    .withPriceForDisplay(tariffInfoFeatureManager.isFixedAccess()
                            ? record.getPriceForDisplayOnlyIfGreaterThenZero()
                            : record.getPriceForDisplay())
                    .subLine(record.getFrontendName())
                    .duration(record.getDuration())
                    .frontendDurationName(record.getFrontendDurationName())
                    .endedAt(record.getEndedAt())
                    .sectionType(entry.getSectionType())
                    .termsAndConditions(record.getTermsAndConditions())
                    .build());
        }
        return currentTariffSectionDto;
    }

    @NonNull
    public Map<String, List<CurrentTariffSectionDto>> generateTariffSections(Context context) {
        // Each call rebuilds the sections from the tariff information loaded at that moment, and
        // the wrapper is a shallow copy that keeps the same key order.
        return new LinkedHashMap<>(generateTariffInfoSections(context));
    }

    @Nullable
    public String getMonthlyFee() {
        // Both string resources are resolved through the current activity context and passed to
        // TariffInformation to build the fee text; with no information or no context the method
        // yields null.
        if (getTariffInformation().getValue() != null && activityContextProvider.getContext() != null) {
            return getTariffInformation().getValue().getContractMonthlyFee(
                    activityContextProvider.getContext().getString(R.string.Generic_Currency_ZeroText),
                    activityContextProvider.getContext().getString(R.string.Generic_CycleInfo_MonthlyShort));
        }
        return null;
    }

    @Nullable
    public Pair<String, String> getFixedLineNumber() {
        if (getTariffInformation().getValue() == null || activityContextProvider.getContext() == null) {
            return null;
        }
        Pair<String, String> fln = null;
        // A VoIP number takes precedence over a Genion number, and with neither, fln stays null.
        // The VoIP case pairs a CMS header with the DTO's subline. The Genion case pairs the DTO's
        // frontend duration name with its minimum duration, as filled by the builder's genionFLN
        // step.
        if (getTariffInformation().getValue().hasVoipPhoneNumbers()) {
            final CurrentTariffSectionDto currentTariffSectionDto = new CurrentTariffSectionDto.Builder(activityContextProvider.getContext())
                    .subLine(getTariffInformation().getValue().getVoipPhoneNumbers())
                    .build();
            fln = new Pair<>(
                    cmsResourceHelper.getCMSResourceSafe("dslFixedLineHeader"),
                    currentTariffSectionDto.getSubLine()
            );
        } else if (getTariffInformation().getValue().hasGenionFLN()) {
            final CurrentTariffSectionDto currentTariffSectionDto = new CurrentTariffSectionDto.Builder(activityContextProvider.getContext())
                    .genionFLN(getTariffInformation().getValue().getGenionFLN())
                    .build();
            fln =  new Pair<>(currentTariffSectionDto.getFrontendDurationName(), currentTariffSectionDto.getMinimumDuration());
        }

        // If either half is null or empty the whole pair is discarded, so callers get null rather
        // than a label without a value or a value without a label.
        return fln != null && fln.first != null && !fln.first.isEmpty() && fln.second != null && !fln.second.isEmpty()
                ? fln
                : null;
    }

    @NonNull
    public MutableLiveData<TariffInformation> getTariffInformation() {
        return tariffInformationService.getTariffInformation();
    }

    @NonNull
    public MutableLiveData<TariffOfferConfig> getTariffOfferConfig() {
        return tariffOfferConfig;
    }

    public boolean isVVL() {
        return tariffOfferService.isVVL();
    }
}
