/*
 * Screen-level view model for the minutes and SMS detail. It owns two entry view models made by
 * the injected factory, an availability flag, an unavailable message, and a footnote. In
 * processInit, for an active subscription, availability is bound to whether the usage response
 * succeeded, has a body and reports dates. The unavailable message is then set from CMS, and the
 * minutes and SMS entries are created. The footnote is derived from the two entries' totals and
 * the SIM card observation. expanded is exposed but never written here.
 */
package quadalia.myo2.mibevo.details;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import app.usage3.UsageSubscription;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

public class UdpMinSmsDetailViewModel extends ViewModelBase {
	private final UdpMinSmsDetailEntryViewModelFactory factory;
	private final SimCardService simCardService;
	private final TextAccessor textAccessor;
	private final ObservableBoolean expanded = new ObservableBoolean();
	private final ObservableList<UdpMinSmsDetailEntryViewModel> entries = new ObservableArrayList<>();
	private final ObservableField<String> footNote = new ObservableField<>();
	private final ObservableBoolean serviceAvailable = new ObservableBoolean();
	private final ObservableField<String> serviceUnavailableMessage = new ObservableField<>();
	private final UsageMonitorRepository usageMonitorRepository;
	private final BaseSubSelector baseSubSelector;
	private final CMSResourceHelper cms;

	@Inject
	public UdpMinSmsDetailViewModel(UdpMinSmsDetailEntryViewModelFactory factory, SimCardService simCardService, TextAccessor textAccessor, UsageMonitorRepository usageMonitorRepository, BaseSubSelector baseSubSelector, CMSResourceHelper cms) {
		this.factory = factory;
		this.simCardService = simCardService;
		this.textAccessor = textAccessor;
		this.usageMonitorRepository = usageMonitorRepository;
		this.baseSubSelector = baseSubSelector;
		this.cms = cms;
	}

	public ObservableList<UdpMinSmsDetailEntryViewModel> getEntries() {
		return entries;
	}

	public ObservableBoolean getExpanded() {
		return expanded;
	}

	public ObservableField<String> getFootNote() {
		return footNote;
	}

	public ObservableBoolean getServiceAvailable() {
		return serviceAvailable;
	}

	public ObservableField<String> getServiceUnavailableMessage() {
		return serviceUnavailableMessage;
	}

	@Override
	protected void processInit(@Nullable Bundle instanceState) {
		super.processInit(instanceState);

		// With an inactive subscription, serviceAvailable keeps its false default.
		if (baseSubSelector.isCurrentSubscriptionActive()) {
			LiveData<ApiResponse<UsageSubscription>> data = usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false);
			bind(data, serviceAvailable, usageMonitorApiResponse -> usageMonitorApiResponse != null && usageMonitorApiResponse.isSuccessful() && usageMonitorApiResponse.getBody() != null && usageMonitorApiResponse.getBody().hasDates());
		}
		// Set whatever the subscription state, so the text is ready whenever availability is
		// false.
		serviceUnavailableMessage.set(cms.getCMSResource("usageMonitorMinSMSNotAvailable"));

		// The minutes entry is added before the SMS entry, so index 0 is minutes and index 1 is
		// SMS.
		UdpMinSmsDetailEntryViewModel viewModelMinutes = factory.create(UsageType.MINUTES);
		UdpMinSmsDetailEntryViewModel viewModelSms = factory.create(UsageType.SMS);
		entries.add(viewModelMinutes);
		entries.add(viewModelSms);

		// Each entry fills its totalUsage in its own processInit, and only for an active
		// subscription with a successful response. Until then this footnote sees no totals.
		multiBind(viewModelMinutes.getTotalUsage(), viewModelSms.getTotalUsage(), simCardService.observeSimCards(), footNote, (minutesUsage, smsUsage, hasDataCards) -> {
			// With 0 minutes and 5 SMS the sum is 5, so the disclaimer is shown; only a sum of 0
			// clears it.
			if (UnboxUtil.safeUnbox(minutesUsage) + UnboxUtil.safeUnbox(smsUsage) == 0)
				return null;    // no disclaimer note necessary if both items have no usage

			return UnboxUtil.safeUnbox(hasDataCards)
				? textAccessor.getText(R.string.udp_min_sms_usage_disclaimer_with_datacards)
				: textAccessor.getText(R.string.udp_min_sms_usage_disclaimer_no_datacards);
		});
	}

	@Override
	public void refresh(boolean forceUpdate) {
		// Reloads usage for the current subscription; the entries bind to the same repository
		// data.
		super.refresh(forceUpdate);
		bindRefresh(usageMonitorRepository.refresh(baseSubSelector.getCurrentSubscriptionIdHolder(), forceUpdate));
	}
}
