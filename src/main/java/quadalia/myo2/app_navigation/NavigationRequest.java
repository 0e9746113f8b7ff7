/*
 * Carries an ordered, duplicate-free list of navigation targets, plus optional data, through an
 * Intent extra. The first remaining target supplies the activity class to open, and setDone
 * removes handled targets so the next one moves to the front. getNavIntent falls back to the
 * shared EMPTY request whenever the extra is missing or null.
 */
package quadalia.myo2.app_navigation;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Contains a list of navigation destinations and optional data.
 */
public class NavigationRequest implements Serializable {
	public static final NavigationRequest EMPTY = new NavigationRequest();
	public static final String EXTRA_NAVIGATION = "EXTRA_NAVIGATION";

	private ArrayList<NavigationTarget> dests = new ArrayList<>();
	private Serializable data;


	/**
	 * A null varargs array gives an empty request; repeated targets keep their first position, so
	 * (A, B, A) becomes [A, B].
	 */
	public NavigationRequest(Serializable data, NavigationTarget ...destinations) {
		 this.data = data;
		 if (destinations != null) {
			for (NavigationTarget x : destinations) if (!dests.contains(x)) dests.add(x);
		 }
	}

	public NavigationRequest(NavigationTarget ...destinations) {
		 this(null, destinations);
	}

	public static NavigationRequest getNavIntent(Intent i) {
		if (i != null && i.getExtras() != null && i.getExtras().containsKey(EXTRA_NAVIGATION)) {
			NavigationRequest request = (NavigationRequest) i.getExtras().getSerializable(EXTRA_NAVIGATION);
			return (request == null) ? EMPTY : request;
		}
		return EMPTY;
	}

	/**
	 * True only when the intent holds a request with at least one target left.
	 */
	public static boolean hasNavIntent(Intent i) {
		return (i != null && !getNavIntent(i).isEmpty());
	}

	private void removeDest(NavigationTarget x) {
		 dests.remove(x);
	}


	public Class<? extends Activity> getActivityClass() {
		return isEmpty() ? null : dests.get(0).getActivityClass();
	}

	public Serializable getData() {
		 return data;
	}

	public boolean hasDest(NavigationTarget x) { return dests.contains(x); }

	public boolean isEmpty() {
		 return dests.isEmpty();
	}

	public void setDone(NavigationTarget ...destinations) {
		 for (NavigationTarget x : destinations) removeDest(x);
	}


}
