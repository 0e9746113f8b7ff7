/*
 * Backs the contract screen by exposing the type of the current subscription and choosing which
 * page, tariff or service, starts visible. It also forwards button labels to analytics under the
 * "contract" category. The subscription flags are read from BaseSubSelector once, in processInit,
 * and wrapped as fixed LiveData values; their getters return null before processInit runs. Tab bar
 * visibility is derived from the UDP and DSL flags through multiBind.
 */
package quadalia.myo2.contract;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

public class ContractViewModel extends ViewModelBase {

	@NonNull private final BaseSubSelector baseSubSelector;
	@NonNull private final GATracker tracker;
	private final MutableLiveData<Boolean> isTariffPageVisible = new MutableLiveData<>();
	private final MutableLiveData<Boolean> isServicePageVisible = new MutableLiveData<>();

	private LiveData<Boolean> isDslSubscription;
	private LiveData<Boolean> isMobileSubscription;
	private LiveData<Boolean> isTabBarVisible;
	private LiveData<Boolean> isUdpSubscription;

	@Inject
	public ContractViewModel(@NonNull BaseSubSelector baseSubSelector, @NonNull GATracker tracker) {
		super();
		this.baseSubSelector = baseSubSelector;
		this.tracker = tracker;
	}

	/**
	 * A deactivated subscription hides the service tab regardless of its type. Example: active,
	 * not mobile, isDSL true gives true; deactivated mobile gives false.
	 */
	private boolean isServiceTabAvailable(boolean isDSL) {
		if (baseSubSelector.getCurrentSubscription().isDeactivated()) {
			return false;
		} else {
			return baseSubSelector.isCurrentSubscriptionMobile() || isDSL;
		}
	}

	private void trackButtonClick(String s) {
		tracker.trackButtonClick("contract", s);
	}

	public LiveData<Boolean> getIsDslSubscription() {
		return isDslSubscription;
	}

	public LiveData<Boolean> getIsMobileSubscription() {
		return isMobileSubscription;
	}

	public MutableLiveData<Boolean> getIsServicePageVisible() {
		return isServicePageVisible;
	}

	public LiveData<Boolean> getIsTabBarVisible() {
		return isTabBarVisible;
	}

	public MutableLiveData<Boolean> getIsTariffPageVisible() {
		return isTariffPageVisible;
	}

	public LiveData<Boolean> getIsUdpSubscription() {
		return isUdpSubscription;
	}

	public Command<String> getTrack() {
		return track;
	}

	/**
	 * Initialised during construction, so getTrack() never returns null. Executing it with a label
	 * such as "x" sends trackButtonClick("contract", "x").
	 */
	private final Command<String> track = new DelegateCommand<>(this::trackButtonClick);

	@Override
	protected void processInit(@Nullable Bundle arguments) {
		super.processInit(arguments);
		isMobileSubscription = LiveDataUtil.liveDataOf(baseSubSelector.isCurrentSubscriptionMobile());
		isDslSubscription = LiveDataUtil.liveDataOf(baseSubSelector.isCurrentSubscriptionPostpaidDSL());
		isUdpSubscription = LiveDataUtil.liveDataOf(baseSubSelector.isUdpEnabled());
		// safeUnbox converts a possibly null DSL value into a primitive before the availability
		// check.
		isTabBarVisible = multiBind(isUdpSubscription, isDslSubscription,
				(isUdp, isDsl) -> isServiceTabAvailable(UnboxUtil.safeUnbox(isDsl)));

		// A restart flag or an EXTRA_PAGE of EXTRA_SIM_ADMINISTRATION opens the service page.
		// EXTRA_PAGE is then removed, so a later pass over the same bundle no longer matches on
		// it. Null arguments or any other page show the tariff page, and only one of the two page
		// LiveData ever receives a value here.
		if (arguments != null && (arguments.getBoolean("restart", false) || "EXTRA_SIM_ADMINISTRATION".equals(arguments.getString("EXTRA_PAGE")))) {
			isServicePageVisible.setValue(true);
			arguments.remove("EXTRA_PAGE");
		} else {
			isTariffPageVisible.setValue(true);
		}
	}
}
