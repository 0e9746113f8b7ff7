/*
 * Handles the click on the product details screen. It turns the view model's loaded data into a
 * pack, sends a tracking click and opens the matching screen. For a special presentation it either
 * opens the UDO pack screen directly, or first loads the booked pack of the same class and then
 * opens booking with it. A standard presentation opens the multi-pack screen or the pack details
 * screen. All view model state is read through ProductDetailsViewModel's static accessors.
 */
package quadalia.myo2.product;

import action.model.ObservableTrigger;

import app.subscription.model.SubscriptionPack;
import app.navigation.IntentFactory;
import app.support.ServiceChecks;

import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.arch.api.util.ApiResponse;

public class ClickHandler extends ObservableTrigger
{

	/**
	 * The view model whose loaded details decide what a click does. It is read at click time, so
	 * the outcome depends on whatever has loaded by then.
	 */
	private final ProductDetailsViewModel owner;

	public ClickHandler(ProductDetailsViewModel owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void execute(Object arg)
	{
		app.packs.SubscriptionPack pack;
		// Booked-pack details win over offer details. If neither has loaded, fromOffer receives a
		// null offer.
		if (ProductDetailsViewModel.getOfferDetails(owner) != null)
		{
			pack = ProductDetailsViewModel.getOfferPriceRepo(owner).fromPack(ProductDetailsViewModel.getOfferDetails(owner));
		} else
		{
			pack = ProductDetailsViewModel.getOfferPriceRepo(owner).fromOffer(ProductDetailsViewModel.getPackDetails(owner));
		}
		if (ProductDetailsViewModel.isSpecialPresentation(owner))
		{
			if (ServiceChecks.isUdoRcService(pack))
			{
				ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "udo_offer_add_clicked");
				ProductDetailsViewModel.getNavigationHelper(owner).open(IntentFactory.openUdoPack(pack));
			} else
			{
				// The tracking label depends on the subscription. Only a postpaid or business
				// data-snack pack records the data-snack label; every other case records
				// recommended pack info.
				if (ProductDetailsViewModel.getSubscriptionManager(owner).isPrepaidMobile())
				{
					ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "show_recommended_pack_info");
				} else if (ProductDetailsViewModel.getSubscriptionManager(owner).isPostpaidOrBusiness())
				{
					if (SubscriptionKind.DATA_SNACK.equals(pack.getPackType()))
					{

						ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "show_datasnac_pack_info");
					} else
					{
						ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "show_recommended_pack_info");
					}
				} else
				{
					ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "show_recommended_pack_info");
				}

				// Fetches the booked pack of this class and passes the response to
				// onOfferResponse, which uses it as the current pack when booking opens.
				ProductDetailsViewModel.observeAndDispatch(owner, ProductDetailsViewModel.getProductRepository(owner).getPackByClass(pack.getPackClass()),
						(response) -> {

							onOfferResponse(pack, response);
						});

			}
		} else
		{
			// With a standard presentation, a click does nothing until offer details have loaded,
			// because only that branch builds a target screen.
			if (ProductDetailsViewModel.getOfferDetails(owner) != null)
			{
				if (ProductDetailsViewModel.getOfferDetails(owner).getPackType().equals(SubscriptionKind.MULTI_PACK))
				{
					ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "TODO");
					ProductDetailsViewModel.getNavigationHelper(owner).open(IntentFactory.openMultiPack(pack));
				} else
				{
					if (SubscriptionKind.DATA_SNACK.equals(ProductDetailsViewModel.getOfferDetails(owner).getPackType()))
					{
						ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "show_datasnac_pack_info");
					} else
					{
						ProductDetailsViewModel.getTracker(owner).trackStandardClick(ProductDetailsViewModel.getScreenName(owner), "show_booked_pack_info");
					}
					ProductDetailsViewModel.getNavigationHelper(owner).open(IntentFactory.openPackDetails(pack));
				}
			}
		}
	}

	private void onOfferResponse(app.packs.SubscriptionPack pack, ApiResponse<SubscriptionPack> response)
	{

		// LOADING emissions and failed responses are skipped. A successful or usable response opens
		// booking; without a booked pack of that class the current pack is null.
		if (response.isSuccessful() || response.isUsable())
		{
			ProductDetailsViewModel.getNavigationHelper(owner).open(IntentFactory.openBookPack(pack, pack.getOfferPresentationType(), response.getData() != null ? ProductDetailsViewModel.getOfferPriceRepo(owner).fromPack(response.getData()) : null, pack.isChangeableBookableDataPack()));
		}
	}
}
