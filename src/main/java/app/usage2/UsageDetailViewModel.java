/*
 * Builds the minutes or SMS breakdown for one usage unit from a single usage read and exposes it
 * through the MessageViewState getters. onLoad reads usage once and sends that LiveData three
 * ways. Per-operator counts, combined with the SIM card state, become SpannedPair rows in entries.
 * The unit's estimate becomes at most one Spanned line in estimates. The unit total goes into
 * totalUsed, which in turn drives headerText. All of this is wired only when the current
 * subscription is active, and onVisibilityChanged registers the repository refresh as a source.
 */
package app.usage2;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import action.model.ObservableTrigger;

import app.resources.StringResourceIds;
import app.usage3.UsageSubscription;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.utils.DefaultValues;

import overview.model.MessageViewState;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import label.model.SpannedPair;

import org.jetbrains.annotations.NotNull;

public class UsageDetailViewModel extends ViewModelBase implements MessageViewState {

    /**
     * Fixed per instance; every branch below tests it against MINUTES, so any other unit, SMS
     * included, takes the SMS path for extraction and strings.
     */
    public final UsageUnit unit;
    public final UsageMonitorRepository usageRepository;
    public final SubscriptionManager navigationHelper;
    public final StringResourceFormatter textResolver;
    public final SimCardService simCardService;
    public final CMSResourceHelper cmsHelper;

    /**
     * entries and estimates start as empty lists so the view has a value before onLoad binds
     * anything; both stay empty when the subscription is not active.
     */
    public final MutableLiveData<List<SpannedPair>> entries = new MutableLiveData<>(new ArrayList<>());
    /**
     * Derived only from totalUsed, so it stays unset until totalUsed first gets a value.
     */
    public final MutableLiveData<String> headerText = new MutableLiveData<>();
    public final MutableLiveData<List<Spanned>> estimates = new MutableLiveData<>(new ArrayList<>());
    /**
     * Set by updateTotal only from usable responses, so it keeps its last value, or stays unset,
     * when a later response is unusable.
     */
    public final MutableLiveData<Integer> totalUsed = new MutableLiveData<>();

    public UsageDetailViewModel(UsageUnit unit, UsageMonitorRepository usageRepository, SubscriptionManager subscriptionManager, StringResourceFormatter textResolver, SimCardService simCardService, CMSResourceHelper cmsResourceHelper) {
        this.unit = unit;
        this.usageRepository = usageRepository;
        this.navigationHelper = subscriptionManager;
        this.textResolver = textResolver;
        this.simCardService = simCardService;
        this.cmsHelper = cmsResourceHelper;
    }

    @Override
    public void onLoad(Bundle state) {
        super.onLoad(state);
        // With no active subscription nothing is bound, leaving entries and estimates empty and
        // headerText unset.
        if(navigationHelper.isCurrentActive()) {
            // This one LiveData feeds all three bindings below, so rows, estimate and total are
            // all derived from the same responses.
            var usageData = usageRepository.readData(navigationHelper.getTrackingParams(), true);
            // one entry per operator with usage
            bindToLiveData(
                    combine2(Transformations.map(usageData, new Function1<ApiResponse<UsageSubscription>, List<UsageEntry>>() {
                        @Override
                        public List<UsageEntry> invoke(ApiResponse<UsageSubscription> response) {
                            // A null or unusable response, or one without data, yields no entries,
                            // which buildDetailRows turns into the single no-usage hint row.
                            if (response == null || !response.isUsable() ||
                                    response.getData() == null) {
                                return Collections.emptyList();
                            } else {
                                // This local list shadows the entries field; it collects operators
                                // in enum declaration order.
                                List<UsageEntry> entries = new LinkedList<>();
                                for (UsageOperator operator : UsageOperator.values()) {
                                    // E-Plus is only listed when switched on in the CMS
                                    if (operator != UsageOperator.EPLUS_MOBILE || cmsHelper.getBooleanFlag("MibevoEPlusEnabled", false)) {
                                        int count = extractCount(response.getData(), operator);
                                        // Zero counts are dropped, so OTHER_MOBILE, whose
                                        // extractors return 0, never appears, and FIXED_NETWORK
                                        // never appears in the SMS tab. Example: O2 voice 12 and
                                        // Telekom voice 0 give one entry, (O2_MOBILE, 12).
                                        if (count > 0) {
                                            entries.add(new UsageEntry(operator, count));
                                        }
                                    }
                                }
                                return entries;
                            }
                        }

                        private int extractCount(UsageSubscription s, UsageOperator operator) {
                            if (unit == UsageUnit.MINUTES) {
                                // The enum stores raw Functions that return Object, hence the cast
                                // to Integer.
                                return (Integer) operator.getVoiceExtractor().apply(s);
                            } else {
                                return (Integer) operator.getSmsExtractor().apply(s);
                            }
                        }
                    }),simCardService.observeSimCards(),
                            // turn the entries into display rows
                            (entries,hasDataCard) -> buildDetailRows(entries,hasDataCard))
                    , entries, it -> it);


            // Unusable responses map to an estimate of 0, which buildEstimateRows renders as no
            // line.
            bindToLiveData(
                    Transformations.map(usageData,
                            (Function1<ApiResponse<UsageSubscription>, Integer>) sub -> extractEstimate(sub)),
                    estimates,
                    estimate -> buildEstimateRows(estimate));
            // Keeps totalUsed in step with the same read; headerText then follows from it through
            // the next binding.
            observeAndTrack(usageData, usage -> updateTotal(usage));

            // directly build headers
            bindToLiveData(totalUsed,headerText,used -> buildHeader(used));

        }
    }

    private void updateTotal(ApiResponse<UsageSubscription> usage) {
        if(usage != null && usage.isUsable() && usage.getData() != null) {
            totalUsed.setValue( unit == UsageUnit.MINUTES ? usage.getData().getTotalUsedMinutes() : usage.getData().getTotalUsedSMS());
        }
    }

    /**
     * Returns this unit's estimated voice or SMS figure, or 0 when the response is null, unusable
     * or has no data.
     */
    public final Integer extractEstimate(ApiResponse<UsageSubscription> sub) {
        if (sub == null || (!sub.isUsable()) || sub.getData() == null) {
            return 0;
        } else {
            return unit == UsageUnit.MINUTES ? sub.getData().getEstimatedVoice() : sub.getData().getEstimatedSMS();
        }
    }

    /**
     * A null list gives an empty list. An empty list gives one row holding only the no-usage hint,
     * using the datacard variant when hasDataCards is true. Otherwise each entry gives one row.
     * Example: entry (O2_MOBILE, 12) in the minutes tab becomes "12 " plus the unit name, paired
     * with the O2 operator name.
     */
    public final List<SpannedPair> buildDetailRows(List<UsageEntry> entries, Boolean hasDataCards) {
        if (entries == null) {
            return new ArrayList<>();
        } else {
            List<SpannedPair> rows = new ArrayList<>();
            if (entries.isEmpty()) {
                // The second half of the hint row is null, so that row carries no operator label.
                rows.add(new SpannedPair(DefaultValues.isTrue(hasDataCards) ?
                        textResolver.formatString(unit.getNoUsageHintWithDatacardsResource()) :
                        textResolver.formatString(unit.getNoUsageHintResource()), null));
            } else {
                for (UsageEntry entry : entries) {
                    rows.add(new SpannedPair(entry.amount + " " + textResolver.formatString(unit.getUnitNameResource()), textResolver.formatString(entry.operator.getOperatorNameResource())));
                }
            }
            return rows;
        }
    }

    /**
     * Null and any estimate of 0 or less both yield an empty list; a positive estimate such as 30
     * gives one line formatted with 30 and the unit name.
     */
    public final List<Spanned> buildEstimateRows(Integer estimate) {
        if (estimate == null) {
            return Collections.emptyList();
        } else {
            List<Spanned> rows = new LinkedList<>();
            if (estimate > 0) {
                rows.add(textResolver.toSpanned(textResolver.formatString(StringResourceIds.udp_min_sms_estimated_usage, estimate, textResolver.formatString(unit.getUnitNameResource()))));
            }
            return rows;
        }
    }

    /**
     * Appends " *" to the unit header when the total used is above zero; a null or zero total,
     * passed through intOrZero, gives the plain header.
     */
    public final String buildHeader(Integer used) {
        if(DefaultValues.intOrZero(used) > 0) {
            return textResolver.formatString(unit.getHeaderResource()) + " *";
        }
        else {
            return textResolver.formatString(unit.getHeaderResource());
        }
    }
    @Override
    public void onVisibilityChanged(boolean isCurrent) {
        super.onVisibilityChanged(isCurrent);
        // Requests a refresh with the current visibility flag and registers the result through
        // addSources.
        addSources(usageRepository.refresh(navigationHelper.getTrackingParams(), isCurrent));
    }

    /**
     * Each call builds a new LiveData that is not stored, unlike headerText, estimates and
     * entries, which the title, texts and actions getters return.
     */
    @Override
    public @Nullable MutableLiveData<String> getHeader() {
        return new MutableLiveData<>("");
    }

    @Override
    public @Nullable MutableLiveData<String> getSubtitle() {
        return new MutableLiveData<>("");
    }


    @Override
    public @Nullable MutableLiveData<Integer> getIcon() {
        return null;
    }

    @Override
    public @NotNull MutableLiveData<String> getTitle() {
        return headerText;
    }

    @Override
    public @NotNull MutableLiveData getTextLines() {
        return new MutableLiveData<>(new ArrayList<>());
    }
    @NonNull
    @Override
    public MutableLiveData<List<Spanned>> getTexts() {
        return estimates;
    }

    @Nullable
    @Override
    public MutableLiveData<Boolean> getLoading() {
        // Each call returns a new LiveData holding true; nothing here ever sets it to false.
        return new MutableLiveData<>(true);
    }

    @Nullable
    @Override
    public MutableLiveData<String> getButtonText() {
        return null;
    }


    @Override
    public @Nullable MutableLiveData<Boolean> getCancelable() {
        return null;
    }

    @Override
    public @Nullable MutableLiveData<Void> getPrimaryAction() {
        return null;
    }

    @Override
    public @Nullable MutableLiveData getSecondaryActions() {
        return new MutableLiveData<>(new ArrayList<>());
    }

    @Override
    public @NotNull ObservableTrigger<Void> getCallback() {
        // Each call returns a new trigger whose execute does nothing.
        return new ObservableTrigger<Void>() {
            @Override
            public void execute(@NotNull Void aVoid) {
            }
        };
    }

    @NotNull
    @Override
    public MutableLiveData<Boolean> getCanProceed() {
        return new MutableLiveData<>(false);
    }

    @Override
    public @Nullable MutableLiveData<Integer> getImage() {
        return null;
    }
    @Override
    public @NonNull
    MutableLiveData<List<SpannedPair>>getActions() {
        // The detail rows are exposed as the actions list.
        return entries;
    }

    /**
     * UsageMonitorViewModel combines this from both tabs to build its disclaimer.
     */
    public MutableLiveData<Integer> getTotalUsed() {
        return totalUsed;
    }

    /**
     * Holds one operator's count for this unit; onLoad creates one only when the count is above
     * zero.
     */
    public static class UsageEntry {
        public final UsageOperator operator;
        public final int amount;

        public UsageEntry(UsageOperator operator, int amount) {
            this.operator = operator;
            this.amount = amount;
        }
    }




}
