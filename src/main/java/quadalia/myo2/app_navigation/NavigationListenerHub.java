/*
 * A process-wide singleton that forwards a selected NavItem to every registered
 * OfferIdentifierListener. It is backed by a HashSet, so duplicate registrations are ignored and
 * notification order is unspecified; adding or removing listeners during notifySelected would
 * break the iteration.
 */
package quadalia.myo2.app_navigation;

import java.util.HashSet;
import java.util.Set;

import app.navigation2.NavItem;

public class NavigationListenerHub {

	public static NavigationListenerHub instance = new NavigationListenerHub();
	public Set<OfferIdentifierListener> listeners = new HashSet<OfferIdentifierListener>();


	public static NavigationListenerHub getInstance() {
		return instance;
	}

	public void addListener(OfferIdentifierListener l) {
		if (!listeners.contains(l))
			listeners.add(l);
	}

	public void notifySelected(NavItem navItem) {
		for (OfferIdentifierListener listener : listeners) {
			listener.offerIdentifierSelected(navItem);
		}
	}

	public void removeListener(OfferIdentifierListener l) {
		listeners.remove(l);
	}
}
