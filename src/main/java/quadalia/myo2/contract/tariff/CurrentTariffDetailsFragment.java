/*
 * Shows the details of the current tariff by filling a fixed inflated layout from a
 * TariffSummaryViewModel. After the view arguments arrive, the view model is reloaded with them,
 * and two live sources drive all rendering. Each contract emission runs the bind* methods in
 * sequence, and each method shows or hides its own row. Each cancellation-info/contract pair
 * redraws the cancellation-state row, using the static CancellationState.currentStatus. Text comes
 * from CMS keys and string resources, and taps on the status row open
 * CurrentTariffContractStatusActivity.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import androidx.core.util.Pair;


import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.cancellation.CancellationInfo;
import app.contract.ContractCancellationInfo;
import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import app.ui.binding.ViewBindings;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.LayoutHelper;
import app.tariff2.ContractActionPolicy;
import app.tariff2.ContractDetails;
import app.tariff2.TariffSummaryViewModel;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import date.DateUtils;
import profile.CancellationState;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.tariff.cms.DslAccessTypeInfo;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import java9.util.Optional;

import javax.inject.Inject;

public class CurrentTariffDetailsFragment extends BaseNavFragment {

	/**
	 * Set in onCreateView; every bind method looks up its views through it, so binding must not
	 * run before the view is created.
	 */
	public View rootView;
	public ViewGroup container;

	@Inject
	public SubscriptionManager contractManager;

	@Inject
	public ViewModelFactoryKotlin viewModelFactory;

	@Inject
	public ContractActionPolicy contractActionPolicy;

	@Inject
	public AnalyticsTracker analytics;

	@Inject
	public Gson gson;

	@Inject
	public CMSResourceHelper cmsResourceHelper;

	@Inject
	public FeatureManager featureToggles;

	@Inject
	public ReserveCancellationRepository contractRepository;

	public TariffSummaryViewModel tariffSummaryViewModel;

	/**
	 * The view model is built here rather than in onCreateView so that reloadWith receives the
	 * navigation arguments before the two bindings start emitting.
	 */
	@Override
	public void onViewArgumentsReady(Bundle args, Bundle savedInstanceState) {
		super.onViewArgumentsReady(args, savedInstanceState);

		tariffSummaryViewModel = new ViewModelProvider(this, viewModelFactory).get(TariffSummaryViewModel.class);
		tariffSummaryViewModel.reloadWith(args);

		bind(tariffSummaryViewModel.getContractLiveData(), this::bindTariffDetails);
		// The sections source is typed loosely, so each emitted value is cast to the Kotlin pair
		// of cancellation info and contract before it reaches the cancellation-state binding.
		bind(tariffSummaryViewModel.getSectionsHelper(), value -> onStateAndTariffChanged((kotlin.Pair<CancellationInfo, ContractDetails>) value));

	}

	/**
	 * Runs on every contract emission; each step resets its own row, so a later contract with
	 * fewer fields does not leave earlier values on screen.
	 */
	private void bindTariffDetails(ContractDetails contract) {
		bindMonthlyFee();
		bindBulletPoints(contract);
		bindContractStartDate(contract);
		bindContractEndDate(contract);
		bindCancellationPeriod(contract);
		bindLatestCancellationDate(contract);
		bindFixedLine();
		bindFixedLineAccessType();
	}

	public final void onStateAndTariffChanged(kotlin.Pair<CancellationInfo, ContractDetails> tariffWithCancellationState) {
		bindCancellationState(tariffWithCancellationState.getFirst(), tariffWithCancellationState.getSecond());
	}

	/**
	 * The view model's pair supplies the label as first and the number as second. For an FMS
	 * subscription, the label comes from a string resource and the number is the MSISDN of the
	 * contract currently held in the live data. A null pair hides the whole row.
	 */
	public final void bindFixedLine() {
		LinearLayout layout = rootView.findViewById(ResourceIds.fixed_line_container);
		Pair mobileNumber = tariffSummaryViewModel.getFixedLineInfo();

		if (mobileNumber != null) {
			TextView descriptionLabelTextView = rootView.findViewById(ResourceIds.fixed_line_description_tv);
			TextView mobileNumberTextView = rootView.findViewById(ResourceIds.fixed_line_tv);

			descriptionLabelTextView.setText(getNavData().isCurrentFms() ? getString(StringResourceIds.fms_mobile_number) : (CharSequence) mobileNumber.first);
			mobileNumberTextView.setText(getNavData().isCurrentFms() ? tariffSummaryViewModel.getContractLiveData().getValue().getMsisdn() : (CharSequence) mobileNumber.second);
			layout.setVisibility(View.VISIBLE);

		} else {
			layout.setVisibility(View.GONE);
		}
	}

	public final void bindFixedLineAccessType() {
		LinearLayout fixedLineAccessTypeInfoLayout = rootView.findViewById(ResourceIds.fixed_line_access_type_container);
		TextView layoutLabel = rootView.findViewById( ResourceIds.fixed_line_access_technology_label);
		TextView layoutValue = rootView.findViewById( ResourceIds.fixed_line_access_technology_value);

		// True only when the container exists and a label or value view is missing or contract
		// actions are not allowed. In that case FMS keeps the row visible and carries on to fill
		// it, and any other subscription hides the row and stops here. With no container, this
		// block is skipped.
		if ((fixedLineAccessTypeInfoLayout == null ||
				layoutLabel == null ||
				layoutValue == null ||
				!contractActionPolicy.canShowContractActions()) && fixedLineAccessTypeInfoLayout != null ) {

			if (getNavData().isCurrentFms() ) {
				fixedLineAccessTypeInfoLayout.setVisibility(View.VISIBLE);
			} else {
				fixedLineAccessTypeInfoLayout.setVisibility(View.GONE);
				return;
			}
		}

		String fixedLineAccessType = getNavData().getCurrentSubscription().getSubTypeModel().getFixedLineAccessType();
		// Any exception while parsing the CMS JSON or reading the mapping drops to the catch
		// block, which logs the message at debug level and hides the row.
		try {
			DslAccessTypeInfo info = gson.fromJson(cmsResourceHelper.getText("dslTechnologyDetails"), DslAccessTypeInfo.class);

			// A missing mapping, or an access type absent from it, both end as "": Optional.map
			// turns the null from Map.get into an empty Optional, and orElseGet then supplies the
			// empty string. For example, the type "VDSL" with a mapping that lacks "VDSL" yields
			// "", and the row is hidden below.
			String accessTypeValue = Optional.ofNullable(info.getAccessTypeDisplayValueMapping()).map(lookUp -> lookupMappedValue(fixedLineAccessType, lookUp)).orElseGet(CurrentTariffDetailsFragment::defaultEmptyString);

			if (StringUtils.isBlank(info.getLabel())|| StringUtils.isBlank(accessTypeValue)) {
				if (fixedLineAccessTypeInfoLayout != null) {
					fixedLineAccessTypeInfoLayout.setVisibility(View.GONE);
				}
			} else {
				if (layoutLabel != null && layoutValue != null && fixedLineAccessTypeInfoLayout != null) {
					layoutLabel.setText(info.getLabel());
					layoutValue.setText(accessTypeValue);
					fixedLineAccessTypeInfoLayout.setVisibility(View.VISIBLE);
				}

			}
		} catch (Exception ex) {
			AppLogger.logDebug(ex.getMessage());
			if (fixedLineAccessTypeInfoLayout != null) {
				fixedLineAccessTypeInfoLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Plain Map.get, so an unknown or null key returns null and the caller's Optional chain
	 * absorbs it.
	 */
	public static String lookupMappedValue(String fixedLineAccessType, Map<String, String> lookupMap) {
		return lookupMap.get(fixedLineAccessType);
	}

	public static String defaultEmptyString() {
		return "";
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(LayoutIds.o2theme_tariff_details, container, false);
		this.container = container;

		return rootView;
	}

	/**
	 * The router text is formatted before the check, but it is added only when the FMS article
	 * name is non-empty and the FMS homespot feature flag is on. It is called only after the
	 * tariff detail bullets, not for the conditions layout.
	 */
	public final void addHomespotBulletPoint(LinearLayout contractBulletPointsInnerLayout) {
		String extraBulletPoint = String.format(getString(StringResourceIds.router_name), contractManager.getCurrentSubscription().getSubTypeModel().getFmsArticleName());

		if (!contractManager.getCurrentSubscription().getSubTypeModel().getFmsArticleName().isEmpty() &&
				 featureToggles.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT)) {
			View bulletPointView = getLayoutInflater().inflate(LayoutIds.o2theme_conditions_bulletpoints, container, false);
			((TextView)bulletPointView.findViewById(ResourceIds.bulletPointsTV)).setText(extraBulletPoint);
			contractBulletPointsInnerLayout.addView(bulletPointView);
		}
	}

	/**
	 * A null fee is shown as empty text, and a blank or null fee hides the fee container.
	 */
	public final void bindMonthlyFee() {
		LinearLayout monthlyFeeContainer = rootView.findViewById(ResourceIds.contractMonthly_container);
		TextView monthlyFeeTextView = rootView.findViewById(ResourceIds.contractMonthlyFeeTV);

		String monthlyFeeText = tariffSummaryViewModel.getMonthlyFeeText();
		monthlyFeeTextView.setText(StringUtils.nullToEmpty(monthlyFeeText));

		monthlyFeeContainer.setVisibility(StringUtils.isBlank(monthlyFeeText) ? View.GONE : View.VISIBLE);
	}

	public final void bindBulletPoints(ContractDetails contract) {
		LinearLayout contractBulletPoints = rootView.findViewById(ResourceIds.contractBulletPointsContainer);
		LinearLayout contractBulletPointsInnerLayout = rootView.findViewById(ResourceIds.contractBulletPointsLL);

		// The bullet list is cleared first so that rebinding on a new contract does not stack
		// bullets. With a null contract, the list stays empty while the outer container keeps its
		// previous visibility.
		contractBulletPointsInnerLayout.removeAllViews();

		if (contract != null) {
			String installInstructionsCmsText = getCmsString("homespotInstallInstructions");

			// Detail entries containing the video link are replaced by the CMS install instructions
			if (!installInstructionsCmsText.isEmpty()) {
				List<String> details = contract.getTariffDetails().getTariffSection().getDetails();
				String youtubeLink = "https://www.youtube.com/watch?v=6nsydgC1Pxc";
				// The match ignores case because both sides are lowercased with Locale.ROOT. Each
				// matching entry is overwritten through set on the list that getDetails returned.
				for (int i = 0; i < details.size(); i++) {
					String detail = details.get(i);
					if (detail.toLowerCase(Locale.ROOT).contains(youtubeLink.toLowerCase(Locale.ROOT))) {
						details.set(i, installInstructionsCmsText);
					}
				}
			}

			// Tariff details take precedence. Conditions are rendered through LayoutHelper only
			// when there are no details, and with neither the block is hidden.
			if (!contract.getTariffDetails().getTariffSection().getDetails().isEmpty()) {
				contractBulletPoints.setVisibility(View.VISIBLE);

				for (String detailText : contract.getTariffDetails().getTariffSection().getDetails()) {
					View bulletPointView = getLayoutInflater().inflate(LayoutIds.o2theme_conditions_bulletpoints, container, false);
					// Detail strings may hold HTML, so they go through HtmlUtils rather than a
					// plain setText.
					HtmlUtils.setHtmlText(detailText, (TextView) bulletPointView.findViewById(ResourceIds.bulletPointsTV));
					contractBulletPointsInnerLayout.addView(bulletPointView);
				}
				addHomespotBulletPoint(contractBulletPointsInnerLayout);
			} else if (contract.hasConditions()) {
				contractBulletPoints.setVisibility(View.VISIBLE);
				LayoutHelper.setGroupStyle(contractBulletPointsInnerLayout, contract.getConditions(), 0, false);
			} else {
				contractBulletPoints.setVisibility(View.GONE);
			}
		}
	}

	public final void bindCancellationPeriod(ContractDetails contract) {
		LinearLayout contractCancellationPeriodContainer = rootView.findViewById(ResourceIds.contractCancellationPeriodContainer);
		TextView contractCancellationPeriodTextView = rootView.findViewById(ResourceIds.contractCancellationPeriodTV);
		TextView contractCancellationPeriodDescriptionTextView = rootView.findViewById(ResourceIds.contractCancellationPeriodDescriptionTV);

		// Hidden up front so that a cancelled contract, or one without a notice period, never
		// shows the value from an earlier binding.
		contractCancellationPeriodContainer.setVisibility(View.GONE);

		if (contract != null && !contract.isContractCanceled() && contract.getCurrentContractNoticePeriod() != null) {
			contractCancellationPeriodTextView.setText(LayoutHelper.formatDisplay(getHostActivity(),
					contract.getCurrentContractNoticePeriod()));

			contractCancellationPeriodContainer.setVisibility(View.VISIBLE);
		}
	}

	public final void bindContractEndDate(ContractDetails contract) {
		LinearLayout contractEndDateContainer = rootView.findViewById(ResourceIds.contractEndDateContainer);
		TextView contractEndDateTextView = rootView.findViewById(ResourceIds.contractEndDateTV);
		TextView contractEndDateDescriptionTextView = rootView.findViewById(ResourceIds.contractEndDateDescriptionTV);

		contractEndDateContainer.setVisibility(View.GONE);

		// Shown only for 24-month contracts that are not cancelled and have end info. All other
		// cases keep the row hidden.
		if (contract != null && contract.is24Month()
				&& !contract.isContractCanceled()
				&& StringUtils.isNotEmpty(contract.getContractEndInfo())) {

			contractEndDateTextView.setText(contract.getContractEndInfo());
			contractEndDateContainer.setVisibility(View.VISIBLE);
		}
	}

	public final void bindContractStartDate(ContractDetails contract) {
		TextView contractStartDateTextView = rootView.findViewById(ResourceIds.contractStartDateTV);

		// A null contract leaves whatever start text was there before. A contract without start
		// info shows the generic not-known string.
		if (contract != null) {
			if (StringUtils.isNotEmpty(contract.getContractStartInfo())) {
				contractStartDateTextView.setText(contract.getContractStartInfo());
			} else {
				contractStartDateTextView.setText(getString(StringResourceIds.Generic_NotKnown));
			}
		}
	}

	public final void bindCancellationState(CancellationInfo cancellationStateInfo, ContractDetails contractDetails) {
		LinearLayout cancellationStateContainer = rootView.findViewById(ResourceIds.cancellationStateContainer);
		TextView cancellationStateDescriptionTextView = rootView.findViewById(ResourceIds.cancellationStateDescriptionTV);
		TextView cancellationStateTextView = rootView.findViewById(ResourceIds.cancellationStateTV);
		ImageView cancellationArrowTextView = rootView.findViewById(ResourceIds.cancellationArrowTV);

		// Hidden first, then shown as active for coax subscriptions. If the static status is null,
		// the method returns here, so coax keeps the active state and everything else stays
		// hidden.
		cancellationStateContainer.setVisibility(View.GONE);

		if (getNavData().getCurrentSubscription().isCoax())
		{
			cancellationStateContainer.setVisibility(View.VISIBLE);
			cancellationStateDescriptionTextView.setText(getCmsStringFrom("reserveCancellation", "EECCContractStatusText"));
			cancellationStateTextView.setText(getCmsStringFrom("reserveCancellation", "EECCContractStateActive"));
		}

		// Read from static shared state rather than from the passed CancellationInfo, so the row
		// reflects whatever status was last stored there.
		final String currentStatus = CancellationState.currentStatus;
		if (currentStatus == null) {
			return;
		}

		// Three outcomes. Any status other than TERMINATED or TERMINATION_IN_PROGRESS shows active
		// with no arrow and no new click listener. In-progress shows reserved-cancel with an arrow
		// and opens the status screen on tap. TERMINATED shows the cancelled text with an arrow
		// and the same tap action.
		if (!currentStatus.equals("TERMINATED")) {
			if (!CancellationState.currentStatus.equals("TERMINATION_IN_PROGRESS")) {
				cancellationStateDescriptionTextView.setText(getCmsStringFrom("reserveCancellation", "EECCContractStatusText"));
				cancellationStateTextView.setText(getCmsStringFrom("reserveCancellation", "EECCContractStateActive"));

				cancellationStateContainer.setVisibility(View.VISIBLE);
				cancellationArrowTextView.setVisibility(View.GONE);
			} else {
				cancellationStateDescriptionTextView.setText(getCmsStringFrom("reserveCancellation", "EECCContractStatusText"));
				cancellationStateTextView.setText(getCmsStringFrom("reserveCancellation", "EECCContractStateReservedCancel"));
				cancellationStateContainer.setOnClickListener(view -> onTerminationInProgressClick(contractDetails,cancellationStateInfo,view));

				cancellationStateContainer.setVisibility(View.VISIBLE);
				cancellationArrowTextView.setVisibility(View.VISIBLE);
			}
		} else {
			cancellationStateDescriptionTextView.setText(getCmsStringFrom("reserveCancellation", "EECCContractStatusText"));

			String terminated_canceled_text = getCmsStringFrom("reserveCancellation", "EECCContractStateCanceled");
			String date = terminated_canceled_text;
			// The CMS text may contain the placeholder ${DATE}, which is replaced by the formatted
			// deactivation date. For example, "Cancelled on ${DATE}" becomes "Cancelled on "
			// followed by the formatted date. If the text or the date is missing, the raw CMS text
			// is shown unchanged.
			if (terminated_canceled_text != null && contractDetails != null && contractDetails.getDeactivationDate() != null) {
				date = terminated_canceled_text.replace("${DATE}", DateUtils.formatDate(contractDetails.getDeactivationDate()));
			}

			cancellationStateTextView.setText(date);
			cancellationStateContainer.setOnClickListener(view -> onTerminatedClick(contractDetails,cancellationStateInfo,view));

			cancellationStateContainer.setVisibility(View.VISIBLE);
			cancellationArrowTextView.setVisibility(View.VISIBLE);
		}
	}

	public final void onTerminatedClick(ContractDetails contractDetails, CancellationInfo cancellationStateInfo, View view) {
		openContractStatus(contractDetails, cancellationStateInfo);
	}

	public final void onTerminationInProgressClick(ContractDetails contractDetails, CancellationInfo cancellationStateInfo, View view) {
		openContractStatus(contractDetails, cancellationStateInfo);
	}

	/**
	 * The click is tracked every time, but the activity starts only if the static status is
	 * non-null when the tap happens. The status is read again here, so it can differ from the
	 * value seen at bind time.
	 */
	public void openContractStatus(ContractDetails contractDetails, CancellationInfo cancellationStateInfo) {
		analytics.trackCustomInteraction(getTrackingScreenName(), "click - contract status", "interaction", "info - contract cancellation");
		Intent intent = new Intent(getHostActivity(), CurrentTariffContractStatusActivity.class);
		intent.putExtra("RESERVE_CANCELLATION_CONFIG_MODEL", cancellationStateInfo);
		intent.putExtra("TARIFF_INFORMATION", contractDetails);
		String currentStatus = CancellationState.currentStatus;
		if (currentStatus != null) {
			intent.putExtra("CURRENT_STATUS", currentStatus);
			getHostActivity().startActivity(intent);
		}
	}

	public final void bindLatestCancellationDate(ContractDetails contract) {
		LinearLayout latestCancellationDateContainer = rootView.findViewById(ResourceIds.latestCancellationDateContainer);
		TextView latestCancellationDateDescriptionTextView = rootView.findViewById(ResourceIds.latestCancellationDateDescriptionTV);
		TextView latestCancellationDateTextView = rootView.findViewById(ResourceIds.latestCancellationDateTV);

		latestCancellationDateContainer.setVisibility(View.GONE);

		// Requires both the EECC state flag and non-empty latest-cancellation info. Otherwise the
		// row stays hidden.
		if (contract != null && contract.getEeccState().isLastCancellationDateVisible()) {
			if (!StringUtils.isEmpty(contract.getLatestCancellationInfo())) {

				String title = getCmsStringFrom("reserveCancellation", "EECCLastCancelationDateLightBoxTitle");
				String body = getCmsStringFrom("reserveCancellation", "EECCLastCancelationDateLightBoxBodyHeader");
				String link = getCmsStringFrom("reserveCancellation", "EECCLastCancelationDateLightBoxBodySubHeader");
				String text = getCmsStringFrom("reserveCancellation", "EECCLastCancelationDateLightBoxBodyText");

				String htmlTextLastCancellationInfo = "<html>" + "<a href=\"popup:" + title + "|" + body + "<br />"
						+ "<a href='https://" + link + "'>" + link + "</a><br /><br />" + text + "\">"
						+ title + "</a>" + "</html>";

				latestCancellationDateDescriptionTextView.setOnClickListener(v -> onLastCancellationInfoClick(latestCancellationDateDescriptionTextView, v));


				ViewBindings.setHtmlTextWithLinks(latestCancellationDateDescriptionTextView, htmlTextLastCancellationInfo, false);

				// The toggle argument is true only when the CMS toggle text equals exactly "true".
				// Any other casing or value passes false.
				latestCancellationDateTextView.setText(contract.getTextForCancellationDate(
						ContractCancellationInfo.getLastCancellationDateText(cmsResourceHelper),
						ContractCancellationInfo.getLastCancellationToggleText(cmsResourceHelper).equals("true"),
						contractManager.isMobile()
				));

				latestCancellationDateContainer.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The tracked description is "info - " followed by the label's current text at the time of the
	 * click.
	 */
	public final void onLastCancellationInfoClick(TextView tv, View v) {
		trackInfoClick("info - " + tv.getText().toString());
	}

	public final void trackInfoClick(String description){
		analytics.trackCustomInteraction(getTrackingScreenName(), "click - info text", "interaction", description);
	}

}
