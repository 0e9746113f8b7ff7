/*
 * Builds the view model for the national data option card from a usage aggregator's subscription
 * and three observed inputs: the main data pack, the EU regulation flag and the data card flag.
 * The first call that brings a subscription registers the observers once. Each observer callback
 * stores its value in a field and repopulates, which resets the shared builder and refills label,
 * name, link, info texts and states from the current pack. The option returned is whatever the
 * builder holds at that moment, so it carries no pack content until the pack stream has delivered
 * a body.
 */
package quadalia.myo2.mibevo.details.detailsNg.national;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.PacksEntry;
import quadalia.myo2.app_datamodels.subscription.PackStatusAndText;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.devices.StatusColorAndText;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.product.service.PackService;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.mibevo.UsageAggregator;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOption;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOptionViewModelBuilder;
import quadalia.myo2.mibevo.details.currentDataOption.CurrentDataOptionViewModelBuilderFactory;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.DateFormatter;

import velsalix.StatusColor;

import javax.inject.Inject;

class NationalDataOptionService {
    private final SimCardService simCardService;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final ActivityContextProvider contextProvider;
    private final PackService packService;
    private final CurrentDataOptionViewModelBuilder builder;
    private final CMSResourceHelper cmsResourceHelper;

    /**
     * Set by generateCurrentDataOption and read by the details command; a later call without a
     * subscription leaves the previous value in place.
     */
    private Subscription subscription = null;

    /**
     * Filled only by the main data pack observer; while it is null, populateFields does nothing
     * and the details command cannot run.
     */
    private PacksEntry nationalPack = null;
    private boolean isEuRegulated = false;
    private boolean hasDataCard = false;
    /**
     * Copied from the pack on every repopulation; it decides the label, link text, info texts,
     * state source and navigation target.
     */
    private boolean isMulti = false;
    /**
     * Guards setObservers so each stream is observed only once per instance, however many options
     * are generated.
     */
    private boolean observersSet = false;

    /**
     * Link command handed to the builder; at tap time it builds a pack DTO from the current pack
     * and subscription and opens the multi pack screen or the single pack detail screen.
     */
    private Command<Object> showPackDetails = new Command<Object>() {
        @Override
        public boolean canExecute(Object parameter) {
            return nationalPack != null && subscription != null;
        }

        @Override
        public void execute(Object parameter) {
            PackDto packDto = new PackDto.PackDtoBuilder(contextProvider.getContext())
                    .buildFrom(nationalPack, subscription);

            if (isMulti) {
                navigationService.navigate(NavigationTargets.toMultiPack(packDto));
            } else {
                navigationService.navigate(NavigationTargets.toPackDetail(packDto));
            }
        }
    };


    @Inject
    public NationalDataOptionService(ActivityContextProvider contextProvider,
                                     CurrentDataOptionViewModelBuilderFactory currentDataOptionBuilderFactory,
                                     NavigationService navigationService, PackService packService,
                                     SimCardService simCardService, TextAccessor textAccessor,
                                     CMSResourceHelper cmsResourceHelper) {
        this.simCardService = simCardService;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.contextProvider = contextProvider;
        this.packService = packService;
        // One builder per service instance; every generated option and every observer-driven
        // refresh writes into it.
        this.builder = currentDataOptionBuilderFactory.create();
        this.cmsResourceHelper = cmsResourceHelper;
    }

    @NonNull
    CurrentDataOption generateCurrentDataOption(@Nullable UsageAggregator usageAggregator) {
        // Without an aggregator or subscription the option is hidden and the builder's current
        // content is returned without a reset.
        if (usageAggregator == null || usageAggregator.getSubscription() == null) {
            builder.setShowDataOption(false);
            return builder.get();
        }

        subscription = usageAggregator.getSubscription();
        // Observer registration comes before population, so the populateFields call below also
        // covers a pack already stored by earlier callbacks.
        setObservers();

        populateFields();

        // Shown whenever a subscription exists, even when the pack is still null and nothing was
        // populated.
        builder.setShowDataOption(true);
        return builder.get();
    }

    private void buildLink() {
        if (isMulti) {
            builder.setLinkText(textAccessor.getText(R.string.Generic_ShowMore));
        } else {
            builder.setLinkText(textAccessor.getText(R.string.Generic_MsgButtonDetails));
        }
        builder.setLinkCommand(showPackDetails);
    }

    /**
     * Returns an empty string unless both the down max and the throttled down max display values
     * are non-empty; otherwise both placeholders in the CMS template are replaced, and for a 3G
     * unlimited pack on an account with data cards the excluded-datacards text is appended in
     * parentheses.
     */
    @NonNull
    private String generateBandWidthInfo() {
        String text = "";

        if (nationalPack.getProductBandwidth() != null
                && StringUtils.isNotEmpty(nationalPack.getProductBandwidth().getDownMaxDisplay())
                && StringUtils.isNotEmpty(nationalPack.getProductBandwidth().getThrottledDownMaxDisplay())) {

            text = cmsResourceHelper.getCMSResourceSafe("optionFieldBandwidthInfo")
                    .replace("${BANDWIDTH}", nationalPack.getProductBandwidth().getDownMaxDisplay())
                    .replace("${BANDWIDTH_THROTTLED}", nationalPack.getProductBandwidth().getThrottledDownMaxDisplay());

            if (nationalPack.is3GUnlimited() && hasDataCard) {
                String datacardText = cmsResourceHelper.getCMSResource("usageMonitorHighspeedLimitDatacardsExcluded");
                text = text + " (" + datacardText + ")";
            }

        }

        return text;
    }

    private void populateDataOption() {
        // The order of these calls sets the order in which info texts and states are added.
        populateLabel();
        populateName();
        buildLink();
        populateInfoTexts();
        populateStates();
    }

    private void populateFields() {
        if (nationalPack != null) {
            // Reset runs before every refill because the info text and state steps add entries
            // rather than replace them.
            builder.reset();
            isMulti = nationalPack.isMultiPack();
            populateDataOption();
        }
    }

    private void populateInfoTexts() {
        if (isEuRegulated) {
            builder.addInfoText(textAccessor.getText(R.string.national_details_ngocs_data_option_info_text_with_eu));
        } else {
            builder.addInfoText(textAccessor.getText(
                    R.string.national_details_ngocs_data_option_info_text_without_eu));
        }

        // Multi packs get no bandwidth line; single packs always get one, even when
        // generateBandWidthInfo returns an empty string.
        if (!isMulti) {
            builder.addInfoText(generateBandWidthInfo());
        }

    }

    private void populateLabel() {
        if (isMulti) {
            builder.setOptionLabel(cmsResourceHelper.getCMSResource("usageMonitorHighspeedCompleteTitle"));
        } else {
            if (nationalPack.isPayAsYouGo()) {
                builder.setOptionLabel(textAccessor.getText(R.string.national_details_ngocs_data_option_label_with_payGo));
            } else {
                builder.setOptionLabel(cmsResourceHelper.getCMSResource("usageMonitorHighspeedDataTitle"));
            }
        }
    }

    private void populateName() {
        // A pack with a dataspot service code shows the unlimited text instead of its frontend
        // name.
        builder.setOptionName(nationalPack.hasDataspotServiceCode() ? textAccessor.getText(R.string.UM_WidgetInfo_Unlimited) : nationalPack.getFrontendName());
    }

    private void populateStates() {
        if (isMulti) {
            populateStatesForMulti();
        } else {
            populateStatesForOne();
        }
    }

    private void populateStatesForMulti() {
        // Adds one state per pack status entry, with the colour mapped from the status and the
        // text used as is.
        for (PackStatusAndText pi : nationalPack.getMultiPackInfo().getPackStatus()) {
            builder.addState(new StatusColorAndText(
                    StatusColor.from(pi.getPackStatus()),
                    pi.getText()
            ));
        }
    }

    private void populateStatesForOne() {
        // The two checks are independent: a pack can get both states, one of them, or none.
        if (nationalPack.isActive()) {
            builder.addState(new StatusColorAndText(
                    StatusColor.GREEN,
                    textAccessor.getText(R.string.status_text_active)
            ));
        }

        if (nationalPack.isInDeactiviation()) {

            // The ${DATE} placeholder receives the deactivation date formatted as day, month and
            // year.
            String deactivationTimeText = textAccessor.getText(R.string.status_text_inDeactivation).
                    replace("${DATE}", DateFormatter.formatToDaysMonthsYears(nationalPack.getDeactivationDate()));

            builder.addState(new StatusColorAndText(StatusColor.ORANGE, deactivationTimeText));
        }
    }

    /**
     * Each callback updates one input and repopulates, so the builder reflects every change from
     * any of the three streams.
     */
    private void setObservers() {
        if (observersSet) {
            return;
        }
        observersSet = true;

        packService.getMainDataPack().observeForever(response -> {
            // A null response or body keeps the previously stored pack.
            if (response == null || response.getBody() == null) {
                return;
            }

            nationalPack = response.getBody();
            populateFields();
        });

        packService.isEuRegulationActive().observeForever(response -> {
            if (response == null || response.getBody() == null) {
                return;
            }

            boolean euRegulatioActive = response.getBody();
            isEuRegulated = euRegulatioActive;
            populateFields();
        });

        // Unlike the two pack streams, this callback has no null check and triggers a refresh on
        // every emission.
        simCardService.hasDataCards().observeForever(hasDataCards -> {
            hasDataCard = CommonAdapter.unBoxBoolean(hasDataCards);
            populateFields();
        });
    }
}
