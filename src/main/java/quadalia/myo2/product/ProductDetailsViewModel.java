/*
 * A view model for a product details screen. Depending on the item type it loads either a booked
 * pack or an offer and copies the result into observable fields for data binding. onLoad chooses
 * the repository. onOfferLoaded stores a PACK item's SubscriptionPack in offerDetails, and
 * onPackLoaded stores an OFFER item's Offer in packDetails; each then calls its apply method to
 * fill the fields and set the special-presentation flag. ClickHandler reads the stored details and
 * collaborators through the static accessors.
 */
package quadalia.myo2.product;

import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.subscription.model.SubscriptionPack;
import packs.OfferPriceRepository;
import packs.OfferRepository;
import packs.PriceFormatter;
import app.subscription.packs.SubscriptionPackRepository;
import app.feature.FeatureManager;
import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import quadalia.myo2.app_datamodels.subscription.ItemType;
import quadalia.myo2.app_datamodels.subscription.Offer;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionItem;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

public class ProductDetailsViewModel extends ViewModelBase
{

	final private SubscriptionPackRepository productRepository;
	final private OfferRepository offerRepository;
	final private OfferPriceRepository offerPriceRepo;
	final private PriceFormatter priceFormatter;
	final private CMSResourceHelper cmsResources;
	final private StringResourceFormatter stringProvider;
	final private SubscriptionManager subscriptionManager;
	final private SubscriptionItem offer;
	final private AnalyticsTracker tracker;
	final private NavigationHelper navigationHelper;
	private final String screenName;

	/**
	 * True after an offer is applied, and after a pack whose booking info has a presentation type
	 * other than STANDARD. ClickHandler uses it to choose the booking flow over the details flow.
	 */
	private boolean specialPresentation = false;
	/**
	 * Set only for OFFER items, from offerRepository.
	 */
	private Offer packDetails;
	/**
	 * Set only for PACK items; whenever it is non-null, ClickHandler prefers it over packDetails.
	 */
	private SubscriptionPack offerDetails;

	private FeatureManager featureManager;

	/**
	 * Bound display values. They start null and are filled by applyOfferDetails or
	 * applyPackDetails.
	 */
	private final ObservableField titleData = new ObservableField();
	private final ObservableField priceData = new ObservableField();
	private final ObservableField subPriceData = new ObservableField();
	private final ObservableField validityData = new ObservableField();
	private final ObservableField frontendNameData = new ObservableField();
	private final ObservableField additionalInfoData = new ObservableField();
	private final ObservableField packStatusData = new ObservableField();
	private final ObservableField presentationTypeData = new ObservableField();
	private final ObservableField infoTextData = new ObservableField();
	private final ObservableBoolean loadingState7 = new ObservableBoolean();
	private final ObservableBoolean loadedState = new ObservableBoolean();
	/**
	 * Built with this instance, so it reads the view model's state at the moment of each click.
	 */
	private final ObservableTrigger clickListener = new ClickHandler(this);

	public ProductDetailsViewModel(SubscriptionItem offer, String screenName, SubscriptionPackRepository productRepository, OfferRepository offerRepository, OfferPriceRepository offerPriceRepo, PriceFormatter priceFormatter, CMSResourceHelper cmsResources, StringResourceFormatter stringProvider, SubscriptionManager subscriptionManager, AnalyticsTracker tracker, NavigationHelper navigationHelper, FeatureManager featureManager)
	{
		this.offer = offer;
		this.screenName = screenName;
		this.productRepository = productRepository;
		this.offerRepository = offerRepository;
		this.offerPriceRepo = offerPriceRepo;
		this.priceFormatter = priceFormatter;
		this.cmsResources = cmsResources;
		this.stringProvider = stringProvider;
		this.subscriptionManager = subscriptionManager;
		this.tracker = tracker;
		this.navigationHelper = navigationHelper;
		this.featureManager = featureManager;
	}

	/**
	 * Static accessors that expose private state to ClickHandler; each returns the matching field
	 * of the given view model.
	 */
	public static SubscriptionPack getOfferDetails(ProductDetailsViewModel viewModel)
	{
		return viewModel.offerDetails;
	}

	public static OfferPriceRepository getOfferPriceRepo(ProductDetailsViewModel viewModel)
	{
		return viewModel.offerPriceRepo;
	}

	public static Offer getPackDetails(ProductDetailsViewModel viewModel)
	{
		return viewModel.packDetails;
	}

	public static boolean isSpecialPresentation(ProductDetailsViewModel viewModel)
	{
		return viewModel.specialPresentation;
	}

	public static String getScreenName(ProductDetailsViewModel viewModel)
	{
		return viewModel.screenName;
	}

	public static AnalyticsTracker getTracker(ProductDetailsViewModel viewModel)
	{
		return viewModel.tracker;
	}

	public static NavigationHelper getNavigationHelper(ProductDetailsViewModel viewModel)
	{
		return viewModel.navigationHelper;
	}

	public static SubscriptionManager getSubscriptionManager(ProductDetailsViewModel viewModel)
	{
		return viewModel.subscriptionManager;
	}

	public static SubscriptionPackRepository getProductRepository(ProductDetailsViewModel viewModel)
	{
		return viewModel.productRepository;
	}

	/**
	 * Lets ClickHandler observe LiveData through the given view model's observeOnce.
	 */
	public static <T extends ApiResponse> void observeAndDispatch(ProductDetailsViewModel viewModel, LiveData<T> data, ResponseCallback<T> callback)
	{
		viewModel.observeOnce(data, callback);
	}

	@Override
	public void onLoad(Bundle bundle)
	{
		super.onLoad(bundle);

		// PACK items load pack details into onOfferLoaded, and OFFER items load the offer into
		// onPackLoaded. Any other type sets both flags to false and fills no fields.
		if (ItemType.PACK.equals(offer.getType()))
		{
			observeOnce(productRepository.getPackDetails(offer), this::onOfferLoaded);
		} else if (ItemType.OFFER.equals(offer.getType()))
		{
			observeOnce(offerRepository.loadOffer(offer), this::onPackLoaded);
		} else
		{
			// neither a pack nor an offer: nothing to load
			loadedState.set(false);
			loadingState7.set(false);
		}
	}

	private void onOfferLoaded(ApiResponse<SubscriptionPack> response)
	{
		// A response that is not usable or has no data is ignored: the fields keep their values
		// and loadedState is unchanged.
		if (response.isUsable() && response.getData() != null)
		{
			offerDetails = response.getData();
			applyOfferDetails();
		}
	}

	private void onPackLoaded(ApiResponse<Offer> response)
	{
		if (response.isUsable() && response.getData() != null)
		{
			packDetails = response.getData();
			applyPackDetails();
		}
	}

	public void setLoading()
	{
		loadingState7.set(true);
	}

	public boolean isLoading()
	{
		return this.loadingState7.get();
	}

	public ObservableField getTitleData()
	{
		return this.titleData;
	}

	public ObservableField getPriceData()
	{
		return this.priceData;
	}

	public ObservableField getSubPriceData()
	{
		return this.subPriceData;
	}

	public ObservableField getValidityData()
	{
		return this.validityData;
	}

	public ObservableField getFrontendNameData()
	{
		return this.frontendNameData;
	}

	public ObservableField getAdditionalInfoData()
	{
		return this.additionalInfoData;
	}

	public ObservableField getPackStatusData()
	{
		return this.packStatusData;
	}

	public ObservableField getPresentationTypeData()
	{
		return this.presentationTypeData;
	}

	public ObservableField getInfoTextData()
	{
		return this.infoTextData;
	}

	public ObservableBoolean getLoadedState()
	{
		return this.loadedState;
	}

	public ObservableTrigger getClickListener()
	{
		return this.clickListener;
	}

	/**
	 * Maps a category to its label text. Only SHORTTERM has a label; every other category gets an
	 * empty string. The switch needs a non-null category.
	 */
	public final String getPresentationLabel(SubscriptionCategory category)
	{
		switch (category)
		{
			case SHORTTERM:
				return this.stringProvider.formatString(StringResourceIds.DataSnack_RecommTitle);
			default:
				break;
		}
		return "";
	}

	/**
	 * Fills the fields for an offer with a fixed short-term presentation. Status and title are
	 * cleared, the info text is the short-term label, and the price texts come from
	 * priceFormatter. It always marks the presentation as special, so a click takes the booking
	 * flow. It reads packDetails and its first pack entry, so it must run only after onPackLoaded
	 * has stored data.
	 */
	public final void applyPackDetails()
	{
		specialPresentation = true;
		packStatusData.set(null);
		titleData.set(null);
		infoTextData.set(getPresentationLabel(SubscriptionCategory.SHORTTERM));
		frontendNameData.set(offerRepository.getFrontendName(packDetails));
		validityData.set(offerRepository.getValidity(packDetails));
		additionalInfoData.set(packDetails.getFirstPackEntry().getAdditionalInfo());
		priceData.set(priceFormatter.formatPrice(packDetails.getPrice(), true));
		subPriceData.set(priceFormatter.formatPricePerCycle(packDetails.getPrice(), packDetails.getCycleInfo()));
		loadingState7.set(false);
		setLoading();
		presentationTypeData.set(SubscriptionCategory.SHORTTERM);
		loadedState.set(true);
	}

	public final void applyOfferDetails()
	{
		// Most display texts for a booked pack come from productRepository formatters; note that
		// the validity field holds the formatted volume.
		titleData.set(productRepository.getPackStatusText(offerDetails));
		priceData.set(productRepository.formatPrice(offerDetails));
		subPriceData.set(productRepository.formatPriceWithCycle(offerDetails));
		validityData.set(productRepository.formatVolume(offerDetails));
		frontendNameData.set(offerDetails.getFrontendName());
		additionalInfoData.set(offerDetails.getAdditionalInfo());
		packStatusData.set(offerDetails.getPackStatus());

		if (offerDetails.getBookingInfo() != null)
		{
			// Any booking presentation type other than STANDARD counts as special, SHORTTERM for
			// example. Without booking info, the flag keeps its earlier value and the type is
			// shown as STANDARD.
			specialPresentation = !SubscriptionCategory.STANDARD.equals(offerDetails.getBookingInfo().getOfferPresentationType());
			presentationTypeData.set(offerDetails.getBookingInfo().getOfferPresentationType());
		} else
		{
			presentationTypeData.set(SubscriptionCategory.STANDARD);
		}

		// Standard packs get CMS info text: the additional text for data snacks or stackable
		// family data, the inclusive text otherwise. Special packs use the presentation label,
		// which is empty unless the type is SHORTTERM.
		if (!specialPresentation)
		{
			if (SubscriptionKind.DATA_SNACK.equals(offerDetails.getPackType()) || PackFamily.FAMILY_DATA_STACKABLE.equals(offerDetails.getPackFamily()))
			{
				infoTextData.set(cmsResources.getString("multiPackDataDetailsAdditional"));
			} else
			{
				infoTextData.set(cmsResources.getString("multiPackDataDetailsInclusive"));
			}
		} else
		{
			infoTextData.set(getPresentationLabel((SubscriptionCategory) presentationTypeData.get()));
		}
		loadingState7.set(false);
		setLoading();
		loadedState.set(true);
	}

}
