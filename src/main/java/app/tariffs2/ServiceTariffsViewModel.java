/*
 * Backs the service tariffs screen with two click triggers. onLoad fills archiveLink from the CMS
 * string serviceTariffsArchiveLink. priceListClick records an analytics click and asks the
 * LegalDocumentsService to open pricing. archiveClick records a click, parses archiveLink into a
 * Uri and has the router launch it with a VIEW action.
 */
package app.tariffs2;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;

public class ServiceTariffsViewModel extends ViewModelBase {

	/**
	 * The anonymous triggers read tracker, dialogs, router and uriBuilder only when they execute.
	 * They therefore depend on the constructor having assigned those fields first.
	 */
	public final ObservableTrigger priceListClick = new ObservableTrigger() {
		@Override
		public void execute(Object o) {
			tracker.trackStandardClick("home_help_contact_pricelist", "home_help_contact_pricelist_current");
			dialogs.openPricing();
		}
	};

	public final ObservableTrigger archiveClick = new ObservableTrigger() {
		@Override
		public void execute(Object o) {
			tracker.trackStandardClick("home_help_contact_pricelist", "home_help_contact_pricelist_archive");

			// A null link, such as one stored by onLoad when the CMS has no value, is replaced by
			// the empty string before parsing.
			String url = (String) archiveLink.get();
			Uri uri = url != null
					? uriBuilder.parseUri(url)
					: uriBuilder.parseUri("");

			// Uses the same screen name as the click tracking above.
			router.launchUriAndTrack("android.intent.action.VIEW", uri, "home_help_contact_pricelist");
		}
	};

	/**
	 * Starts as the empty string, so archiveClick has a value to parse even before onLoad runs.
	 */
	public ObservableField archiveLink = new ObservableField("");


	public final CMSResourceHelper resources;
	public final AnalyticsTracker tracker;
	public final NavigationHelper router;
	public final LegalDocumentsService dialogs;
	public final UriParser uriBuilder;

	public ServiceTariffsViewModel(CMSResourceHelper resources, AnalyticsTracker tracker,
	                               NavigationHelper router, LegalDocumentsService dialogs,
	                               UriParser uriBuilder) {
		this.resources = resources;
		this.tracker = tracker;
		this.router = router;
		this.dialogs = dialogs;
		this.uriBuilder = uriBuilder;
	}

	@Override
	public void onLoad(Bundle savedInstanceState) {
		super.onLoad(savedInstanceState);
		// Overwrites the link on every load, so the latest CMS value wins.
		archiveLink.set(resources.getString("serviceTariffsArchiveLink"));
	}

	public ObservableTrigger getPriceListClick() {
		return priceListClick;
	}

	public ObservableTrigger getArchiveClick() {
		return archiveClick;
	}

	public ObservableField getArchiveLink() {
		return archiveLink;
	}
}
