/*
 * Drives the banner strip by creating the adapter, fetching banner data and tracking which banners
 * the user has closed. On init, if the CMS flag allows, it publishes a new adapter and loads the
 * subscription first, then the banner model only after a complete subscription success. Entries
 * that are valid and absent from the closed-banner storage become BannerMo2Items in
 * displayedBanners, which is pushed into the adapter and drives bannerShouldBeVisible. Removing a
 * banner stores its id as closed and offers a restore; restoring clears that id and reinserts the
 * item at its remembered index, while image failures remove an item without storing it.
 */
package quadalia.myo2.banner.more_o2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.banner.BannerItemBase;
import quadalia.myo2.banner.BannerViewModelBase;
import quadalia.myo2.banner.more_o2.model.BannerMo2Entry;
import quadalia.myo2.banner.more_o2.model.BannerMo2Model;
import quadalia.myo2.banner.more_o2.utils.BannerMo2StorageHelper;
import quadalia.myo2.banner.utils.BannerImageLoadingHelper;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

public class BannerMo2ViewModel extends BannerViewModelBase
{
	private final ActivityContextProvider activityContextProvider;
	private final FeatureManager featureManager;

	private final CMSResourceHelper cmsResourceHelper;
	private final SubscriptionRepository subscriptionRepository;
	private final BannerMo2Repository bannerRepository;

	private final BannerMo2StorageHelper bannerStorageHelper;

	private final BaseSubSelector baseSubSelector;
	private final BuildConfigAccessor buildConfigAccessor;
	private final BannerImageLoadingHelper bannerImageLoadingHelper;

	private final TextAccessor textAccessor;

	private final GATracker gaTracker;
	private final LoginUtils loginUtils;

	/**
	 * LiveData so the view can observe when the adapter appears; it stays null unless processInit
	 * finds the feature enabled, which is why each access checks it.
	 */
	private MutableLiveData<BannerMo2Adapter> bannerMo2Adapter = new MutableLiveData<>();
	/**
	 * Working list of the view model; the adapter keeps a separate copy, so each change here is
	 * followed by setItems or updateData.
	 */
	private List<BannerMo2Item> displayedBanners = new ArrayList<>();

	private MutableLiveData<Boolean> bannerShouldBeVisible = new MutableLiveData<>();

	/**
	 * Last item removed by the user and its index, read by restoreItem; both are reset to null and
	 * -1 once that item is restored.
	 */
	private BannerMo2Item removedItem;
	private int removedPosition;

	@Inject
	public BannerMo2ViewModel(ActivityContextProvider activityContextProvider,
							  FeatureManager featureManager,
							  BuildConfigAccessor buildConfigAccessor,
							  CMSResourceHelper cmsResourceHelper,
							  SubscriptionRepository subscriptionRepository,
							  BannerMo2Repository bannerRepository,
							  BannerMo2StorageHelper bannerStorageHelper,
							  BaseSubSelector baseSubSelector,
							  BannerImageLoadingHelper bannerImageLoadingHelper,
							  TextAccessor textAccessor,
							  GATracker gaTracker,
							  LoginUtils loginUtils)
	{
		super(activityContextProvider, cmsResourceHelper, gaTracker);
		this.activityContextProvider = activityContextProvider;
		this.featureManager = featureManager;

		this.buildConfigAccessor = buildConfigAccessor;
		this.cmsResourceHelper = cmsResourceHelper;

		this.subscriptionRepository = subscriptionRepository;
		this.bannerRepository = bannerRepository;

		this.bannerStorageHelper = bannerStorageHelper;
		this.baseSubSelector = baseSubSelector;

		this.bannerImageLoadingHelper = bannerImageLoadingHelper;
		// Banner images are kept in their own directory within the helper's storage.
		bannerImageLoadingHelper.setImageDir("bannerMo2Images");

		this.textAccessor = textAccessor;

		this.gaTracker = gaTracker;
		this.loginUtils = loginUtils;
	}

	private void createBannerListForDisplay(@NonNull BannerMo2Model bannerModel)
	{
		// Rebuilt from scratch on every response, so banners closed since the last load drop out.
		displayedBanners.clear();
		StreamSupport.stream(bannerModel.getBanners())
				.filter(this::isBannerDisplayable)
				.forEach(this::addDisplayedBanner);
		// Runs after filtering, so stored images of closed or vanished banners are deleted too.
		bannerImageLoadingHelper.removeUnusedImagesFromStorage(displayedBanners);
		if(bannerMo2Adapter.getValue()!=null)
		{
			bannerMo2Adapter.getValue().setItems(displayedBanners);
		}
		// Example: three entries with two closed gives one item and true; all three closed gives
		// an empty list and false.
		setBannerShouldBeVisible(!displayedBanners.isEmpty());
	}

	private ApiParameter getApiParameter()
	{
		// Adds the self-handled-failure flag to the current subscription id holder before the
		// banner request uses it.
		return baseSubSelector.getCurrentSubscriptionIdHolder()
				.setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
	}

	private boolean isValidAndNotClosed(BannerMo2Entry bannerEntry)
	{
		// Reloads the closed-banner storage for each entry; an entry whose id is a key there stays
		// hidden until restoreItem removes it.
		return bannerEntry.isValidBanner() && !bannerStorageHelper.loadBanners().containsKey(bannerEntry.getId());
	}

	private void addBanner(BannerMo2Entry bannerMo2Entry)
	{
		displayedBanners.add(new BannerMo2Item.Builder().buildFrom(
				this, bannerMo2Entry, this.bannerImageLoadingHelper));
	}

	private void handleBannerResponse(ApiResponse<BannerMo2Model> bannerResponse)
	{
		// The two checks are independent; a response that passes neither leaves the list and
		// visibility unchanged.
		if(isCompleteSuccessResponse(bannerResponse))
		{
			createBannerListForDisplay(bannerResponse.getBody());
		}
		if(isErrorResponse(bannerResponse))
		{
			setBannerShouldBeVisible(false);
		}
	}

	private void removeItem(BannerMo2Item bannerItem, boolean regularUserInteraction)
	{
		// The index is taken before removal so the adapter can be told which row went.
		int position = displayedBanners.indexOf(bannerItem);

		displayedBanners.remove(bannerItem);

		// Only user removals are remembered as closed; load failures leave the banner eligible on
		// the next load.
		if(regularUserInteraction)
		{
			bannerStorageHelper.addBanner(bannerItem.getId());
		}
		if(bannerMo2Adapter.getValue()!=null)
		{
			// updateData copies without notifying, so the explicit notifications follow. Example:
			// removing index 1 of three leaves two items, notifying a removal at 1 and a change
			// from 1 covering two items.
			bannerMo2Adapter.getValue().updateData(displayedBanners);
			bannerMo2Adapter.getValue().notifyItemRemoved(position);
			bannerMo2Adapter.getValue().notifyItemRangeChanged(position, displayedBanners.size());
			if(regularUserInteraction)
			{
				// Uses the RecyclerView captured when the adapter was attached.
				bannerMo2Adapter.getValue().getRecyclerView().smoothScrollToPosition(position);
			}
		}
		if(displayedBanners.isEmpty())
		{
			setBannerShouldBeVisible(false);
		}
	}

	private void restoreItem(BannerItemBase bannerItem)
	{
		bannerStorageHelper.removeBanner(bannerItem.getId());
		// Reinserts at the index stored by bannerRemove. Example: removing the second of three
		// banners stores 1, and restore puts it back at index 1.
		displayedBanners.add(removedPosition, (BannerMo2Item) bannerItem);
		if(bannerMo2Adapter.getValue()!=null)
		{
			bannerMo2Adapter.getValue().updateData(displayedBanners);
			bannerMo2Adapter.getValue().notifyItemInserted(removedPosition);
			bannerMo2Adapter.getValue().notifyItemRangeChanged(removedPosition, displayedBanners.size());

			bannerMo2Adapter.getValue().getRecyclerView().smoothScrollToPosition(removedPosition);

			// Visibility is turned back on only when an adapter exists.
			setBannerShouldBeVisible(true);
		}
		// Clears the pending removal only when this is that same item, so restoring an older item
		// keeps a newer removal pending.
		if(removedItem.equals(bannerItem))
		{
			removedItem = null;
			removedPosition = -1;
		}
	}

	private final Command<BannerMo2Item> bannerRemove = new Command<BannerMo2Item>()
	{
		@Override
		public void execute(BannerMo2Item bannerItem)
		{
			// The position is recorded before removeItem changes the list.
			removedItem = bannerItem;
			removedPosition = displayedBanners.indexOf(removedItem);

			removeItem(removedItem, true);

			// The texts come from CMS, falling back to string resources; the base class's
			// askForRestore gets the item, its old index and both texts.
			askForRestore(removedItem, removedPosition,
					cmsResourceHelper.getCMSResource("mehro2LightboxDeleteText", textAccessor.getText(R.string.banner_lightbox_deleted_fallback_text)),
					cmsResourceHelper.getCMSResource("mehro2LightboxRestoreText", textAccessor.getText(R.string.banner_lightbox_restore_fallback_text)));
		}
	};

	private final Command<BannerMo2Item> bannerClick = new Command<BannerMo2Item>()
	{
		@Override
		public void execute(BannerMo2Item bannerItem)
		{
			// The click is tracked before the target URL is handed to the login handover.
			gaTracker.trackEventExtraInfo(getTrackScreenName(), "mehro2_banner_click", bannerItem.getAnalyticsTag());
			loginUtils.startLoginHandover(bannerItem.getTargetUrl());
		}
	};

	public Command getBannerClick()
	{
		return bannerClick;
	}

	public MutableLiveData<BannerMo2Adapter> getBannerMo2Adapter()
	{
		return bannerMo2Adapter;
	}

	public Command getBannerRemove()
	{
		return bannerRemove;
	}

	public MutableLiveData<Boolean> getBannerShouldBeVisible()
	{
		return bannerShouldBeVisible;
	}

	public String getStartpageLoyaltyBenefitHeader()
	{
		return cmsResourceHelper.getCMSResource(
				"startpageLoyaltyBenefitHeader",
				textAccessor.getText(R.string.banner_mo2_label));
	}

	public synchronized void loadBannerData()
	{
		// the banner data is requested only after the subscription has been read successfully
		bindOnce(subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false), response -> {
			if(isCompleteSuccessResponse(response))
			{
				// Built with the self-handled-failure parameter, so handleBannerResponse decides
				// what an error does to visibility.
				bindOnce(bannerRepository.readData(getApiParameter(), true), this::handleBannerResponse);
			}
		});
	}

	@Override
	public void onItemLoadFailed(BannerItemBase bannerItem)
	{
		// Failed image loads remove the item without marking it closed, so it can reappear on the
		// next load.
		removeItem((BannerMo2Item)bannerItem, false);
	}

	@Override
	protected void onItemRemoved(@NonNull BannerItemBase bannerItem, int position)
	{
		// currently nothing to do here
	}

	@Override
	protected void onRestoreItem(@NonNull BannerItemBase bannerItem)
	{
		restoreItem(bannerItem);
	}

	@Override
	protected void processInit(@Nullable Bundle savedInstanceState)
	{
		super.processInit(savedInstanceState);

		// Hidden by default; it becomes visible only when a non-empty banner list arrives.
		setBannerShouldBeVisible(false);
		// The build-flavor check serves as the default value for the CMS flag.
		if(cmsResourceHelper.getCMSResourceFlag("mehro2BannerEnabled", buildConfigAccessor.isFlavorO2Pure()))
		{
			bannerMo2Adapter.setValue(new BannerMo2Adapter(this, this.activityContextProvider, this.gaTracker));
			loadBannerData();
		}
	}

	public void setBannerShouldBeVisible(boolean bannerShouldBeVisible)
	{
		this.bannerShouldBeVisible.setValue(bannerShouldBeVisible);
	}

	/**
	 * Public wrapper used as the stream filter in createBannerListForDisplay.
	 */
	public boolean isBannerDisplayable(BannerMo2Entry bannerMo2Entry)
	{
		return isValidAndNotClosed(bannerMo2Entry);
	}

	public void addDisplayedBanner(BannerMo2Entry bannerMo2Entry)
	{
		addBanner(bannerMo2Entry);
	}
}
