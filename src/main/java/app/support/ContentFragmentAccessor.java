/*
 * Captures and restores view states in the content view of the activity that the ActivityTracker
 * reports as current, skipping views whose resource ids are passed as exclusions. Both operations
 * do nothing unless that activity is a BaseNavDrawerActivity, and each looks the activity up at
 * call time, so states are restored into whichever screen is current then.
 */
package app.support;

import android.content.Context;
import android.view.View;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityTracker;
import viewstate.ViewStates;

import java9.util.Sets;

public class ContentFragmentAccessor {

	public final ActivityTracker activityTracker;

	public ContentFragmentAccessor(ActivityTracker activityTracker) {
		this.activityTracker = activityTracker;
	}
	
	/**
	 * Returns null when the current context is not a BaseNavDrawerActivity.
	 */
	public ViewStates getContentFragment(Integer... excludedResIds) {
		ViewStates states = null;
		Context currentContext = activityTracker.getCurrentContext();
		if (currentContext instanceof BaseNavDrawerActivity) {
			View contentView = ((BaseNavDrawerActivity) currentContext).getContentView();
			states = ViewStateUtils.captureStates(contentView, Sets.of(excludedResIds));
		}
		return states;
	}
	
	public void setContentFragment(ViewStates states, Integer... excludedResIds) {
		Context currentContext = activityTracker.getCurrentContext();
		if (currentContext instanceof BaseNavDrawerActivity) {
			View contentView = ((BaseNavDrawerActivity) currentContext).getContentView();
			ViewStateUtils.restoreStates(contentView, states, Sets.of(excludedResIds));
		}
	}
	
}
