/*
 * Builds the figures for one usage kind, minutes or SMS, from the subscription's usage data, for a
 * detail card row. In processInit, one repository stream feeds four derived outputs. The first is
 * the per-operator rows, which are combined with the SIM card observation. The second is an
 * estimated-usage bottom line, the third is the total used, and the fourth is a header derived
 * from that total. If the current subscription is not active, nothing is bound. Then main entries
 * and bottom lines stay empty lists, and header and total stay unset. refresh asks the repository
 * to reload for the current subscription.
 */
package quadalia.myo2.mibevo.details;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import quadalia.myo2.R;
import app.usage3.UsageSubscription;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.test.LabelValuePair;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCardService;
import quadalia.myo2.utils.UnboxUtil;

import velsalix.StatusColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import button.model.ButtonAppearance;

public class UdpMinSmsDetailEntryViewModel extends ViewModelBase implements MobileDataOverview {
	private final CMSResourceHelper cms;
	private final UsageType usageType;
	private final UsageMonitorRepository usageMonitorRepository;
	private final BaseSubSelector baseSubSelector;
	private final TextAccessor textAccessor;
	private final SimCardService simCardService;
	/**
	 * Starts as an empty list, so observers get rows before any response arrives.
	 */
	private final MutableLiveData<List<LabelValuePair>> mainEntries = new MutableLiveData<>(new ArrayList<>());
	private final MutableLiveData<String> header = new MutableLiveData<>();
	private final MutableLiveData<List<Spanned>> bottomLines = new MutableLiveData<>(new ArrayList<>());
	/**
	 * Has no initial value; the parent view model reads it through getTotalUsage to decide on its
	 * footnote.
	 */
	private final MutableLiveData<Integer> totalUsage = new MutableLiveData<>();

	public UdpMinSmsDetailEntryViewModel(UsageType usageType, UsageMonitorRepository usageMonitorRepository,
										 BaseSubSelector baseSubSelector, TextAccessor textAccessor, SimCardService simCardService, CMSResourceHelper cms) {
		this.usageType = usageType;
		this.usageMonitorRepository = usageMonitorRepository;
		this.baseSubSelector = baseSubSelector;
		this.textAccessor = textAccessor;
		this.simCardService = simCardService;
		this.cms = cms;
	}

	@Override
	public MutableLiveData<List<Spanned>> getBottomLines() {
		return bottomLines;
	}
	/**
	 * Each call returns a new holder, so a value set on the result is not kept.
	 */
	@Override
	public MutableLiveData<List<Spanned>> getCenterLines() {
		return new MutableLiveData<>(new ArrayList<>());
	}
	@Override
	public MutableLiveData<String> getFootnote() {
		return new MutableLiveData<>("");
	}
	@Override
	public MutableLiveData<String> getHeader() {
		return header;
	}
	@Override
	public MutableLiveData<List<LabelValuePair>> getMainEntries() {
		return mainEntries;
	}
	@Override
	public MutableLiveData<Boolean> getShowMobileDataOverview() {
		return new MutableLiveData<>(true);
	}
	@Override
	public MutableLiveData<Boolean> isSeparatorLineVisible() {
		return new MutableLiveData<>(false);
	}
	@Override
	public Command<Object> getCommand() {
		return new Command<Object>() {
			@Override
			public void execute(Object param) {

			}
		};
	}
	@Override
	public MutableLiveData<List<LabelValuePair>> getDetailEntries() {
		return new MutableLiveData<>(new ArrayList<>());
	}

	public MutableLiveData<Integer> getTotalUsage() {
		return totalUsage;
	}

	@Override
	protected void processInit(@Nullable Bundle instanceState) {
		super.processInit(instanceState);

		// Only an active subscription gets data bindings; otherwise the fields keep their initial
		// values.
		if (baseSubSelector.isCurrentSubscriptionActive()) {
			LiveData<ApiResponse<UsageSubscription>> data = usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), true);
			// The operator list and the SIM card observation are merged here, so the rows depend
			// on both.
			LiveData<List<LabelValuePair>> mainEntryData = multiBind(Transformations.map(data,
				new Function<ApiResponse<UsageSubscription>, List<TargetNetworkOperatorUsage>>() {
					// Any type other than MINUTES reads the SMS extractor.
					private int getUsage(UsageSubscription mibeVo, TargetNetworkOperator targetOperator) {
						if (usageType == UsageType.MINUTES) {
							return targetOperator.getVoiceExtractor().apply(mibeVo);
						} else {
							return targetOperator.getSmsExtractor().apply(mibeVo);
						}
					}

					@Override
					public List<TargetNetworkOperatorUsage> apply(ApiResponse<UsageSubscription> response) {
						// A null, failed or bodiless response gives an empty list, which later
						// becomes the single no-usage hint row.
						if (response == null || !response.isSuccessful() || response.getBody() == null)
							return Collections.emptyList();

						List<TargetNetworkOperatorUsage> usagePerOperatorList = new LinkedList<>();
						// Rows follow the declaration order of TargetNetworkOperator. EPLUS_MOBILE
						// is left out unless the CMS flag "MibevoEPlusEnabled" is set, and the
						// flag defaults to false.
						for (TargetNetworkOperator operator : TargetNetworkOperator.values()) {
							if (operator == TargetNetworkOperator.EPLUS_MOBILE && !cms.getCMSResourceFlag("MibevoEPlusEnabled", false)) {
								continue;
							}
							int usage = getUsage(response.getBody(), operator);
							// Zero or negative counts are dropped; usages 12, 0 and 3 across three
							// operators yield two rows.
							if (usage > 0) {
								usagePerOperatorList.add(new TargetNetworkOperatorUsage(operator, usage));
							}
						}
						return usagePerOperatorList;
					}
				}), simCardService.observeSimCards(), (usagePerOperatorList, hasDataCards) -> {
				// Guards against a missing operator list before the first mapping by treating it
				// as empty.
				if (usagePerOperatorList == null) {
					usagePerOperatorList = new ArrayList<>();
				}
				List<LabelValuePair> mainEntries = new ArrayList<>();
				if (usagePerOperatorList.isEmpty()) {
					// The SIM card observation chooses between the two no-usage hint texts of this
					// usage type; the row carries no value.
					String emptyMessage = UnboxUtil.safeUnbox(hasDataCards)
						? textAccessor.getText(usageType.getNoUsageHintWithDatacardsResource())
						: textAccessor.getText(usageType.getNoUsageHintResource());
					mainEntries.add(new LabelValuePair(emptyMessage, null));
				} else {
					for (TargetNetworkOperatorUsage usagePerOperator : usagePerOperatorList) {
						// The label is the count, a space and the unit name, and the value is the
						// operator name; a count of 12 becomes "12" plus the unit text.
						mainEntries.add(new LabelValuePair(usagePerOperator.usage + " " + textAccessor.getText(usageType.getUnitNameResource()), textAccessor.getText(usagePerOperator.operator.getOperatorNameResource())));
					}
				}
				return mainEntries;
			});
			// The identity mapping copies the combined rows into mainEntries unchanged.
			bind(mainEntryData, mainEntries, mainEntries -> mainEntries);

			// A failed or empty response maps to an estimate of 0, which produces no bottom line.
			bind(Transformations.map(data, mibeVo -> {
				if (mibeVo == null || !mibeVo.isSuccessful() || mibeVo.getBody() == null)
					return 0;

				return usageType == UsageType.MINUTES ? mibeVo.getBody().getEstimatedVoice() : mibeVo.getBody().getEstimatedSMS();
			}), bottomLines, estimatedUsage -> {
				if (estimatedUsage == null)
					return Collections.emptyList();

				List<Spanned> descriptions = new LinkedList<>();
				// Only a positive estimate adds a line. For an estimate of 40, the format resource
				// gets 40 and the unit name, and the result is parsed as HTML.
				if (estimatedUsage > 0) {
					descriptions.add(textAccessor.parseHtml(textAccessor.getText(R.string.udp_min_sms_estimated_usage, estimatedUsage, textAccessor.getText(usageType.getUnitNameResource()))));
				}
				return descriptions;
			});
			// The total is written only for a successful response with a body, so a failed reload
			// keeps the previous total.
			bind(data, mibeVo -> {
				if (mibeVo == null || !mibeVo.isSuccessful() || mibeVo.getBody() == null)
					return;

				totalUsage.setValue(usageType == UsageType.MINUTES ? mibeVo.getBody().getTotalUsedMinutes() : mibeVo.getBody().getTotalUsedSMS());
			});
			// The asterisk appears whenever this total is above 0, in step with the parent's
			// footnote, which appears when the two totals sum to more than 0.
			bind(totalUsage, header, usage -> {
				if (UnboxUtil.safeUnbox(usage) > 0)
					return textAccessor.getText(usageType.getHeaderResource()) + " *";    // disclaimer symbol
				else
					return textAccessor.getText(usageType.getHeaderResource());
			});
		}
	}

	@Override
	public void refresh(boolean forceUpdate) {
		super.refresh(forceUpdate);
		bindRefresh(usageMonitorRepository.refresh(baseSubSelector.getCurrentSubscriptionIdHolder(), forceUpdate));
	}


	@Override
	public MutableLiveData<StatusColor> getStatusColor() {
		return null;
	}

	@Override
	public MutableLiveData<String> getStatusText() {
		return null;
	}

	@Override
	public MutableLiveData<Boolean> isButtonVisible() {
		return null;
	}

	@Override
	public MutableLiveData<ButtonAppearance> getButtonAppearance() {
		return null;
	}

	@Override
	public MutableLiveData<LabelValuePair> getDetailHeader() {
		return null;
	}

	/**
	 * Pairs an operator with its positive usage count; instances are made only when usage is above
	 * 0.
	 */
	private static class TargetNetworkOperatorUsage {
		private final TargetNetworkOperator operator;
		private final int usage;

		private TargetNetworkOperatorUsage(TargetNetworkOperator operator, int usage) {
			this.operator = operator;
			this.usage = usage;
		}
	}
}
