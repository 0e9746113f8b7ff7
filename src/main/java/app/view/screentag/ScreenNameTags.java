/*
 * getScreenName walks from a view up through its parents and returns the tag of the first one that
 * has it, so a child takes its nearest ancestor's name.
 */
package app.view.screentag;

import app.resources.ResourceIds;

import android.view.View;

/**
 * Helper class for handling "screen name" tags on views.
 */
public abstract class ScreenNameTags {

	public static Boolean hasScreenName(View view) {
		return view.getTag(ResourceIds.screenName) != null;
	}

	/**
	 * A null view is ignored; a null name clears the tag, after which hasScreenName reports false.
	 */
	public static void setScreenName(View view, String screenName) {
		if (view != null) {
			view.setTag(ResourceIds.screenName, screenName);
		}
	}

	public static String getScreenName(View view) {
		View closestParentWithScreenName = ViewFinder.findAncestor(view, candidate -> hasScreenName((View) candidate));
		return closestParentWithScreenName != null ? (String) closestParentWithScreenName.getTag(ResourceIds.screenName) : null;
	}
}
