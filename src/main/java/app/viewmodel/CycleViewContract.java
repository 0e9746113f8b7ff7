/*
 * Contract for a view model behind a cycle view: implementers must supply data, error, warning and
 * a next trigger, while each state flag defaults to LiveData holding true and the cycle label
 * defaults to the monthly cycle text.
 */
package app.viewmodel;

import action.model.ObservableTrigger;

import app.base.nav.LiveDataUtils;
import app.resources.StringResourceIds;

import androidx.lifecycle.LiveData;

import quadalia.myo2.O2Application;

public interface CycleViewContract {
	default LiveData isEnabled() {
		return LiveDataUtils.createLiveData(true);
	}

	default LiveData isActive() {
		return LiveDataUtils.createLiveData(true);
	}

	/**
	 * The text is looked up from the application context's resources on every call.
	 */
	default LiveData getCycleLabel() {
		return LiveDataUtils.createLiveData(O2Application
				.getAppContext().getString(
						StringResourceIds.Generic_CycleInfo_Monthly));
	}

	LiveData getData();

	LiveData getError();

	ObservableTrigger getNext();

	default LiveData isSelectable() {
		return LiveDataUtils.createLiveData(true);
	}

	default LiveData isVisible() {
		return LiveDataUtils.createLiveData(true);
	}

	default LiveData isLoading() {
		return LiveDataUtils.createLiveData(true);
	}

	LiveData getWarning();

}
