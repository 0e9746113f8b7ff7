/*
 * Wraps one banner entry for display, turning the entry's nullable strings into empty strings and
 * loading its image into a LiveData drawable through the base class's image helper. A load failure
 * is reported back to the holding view model, which is how a broken banner leaves the list. Items
 * are made through the nested Builder, which collects the view model, entry and image helper
 * before construction.
 */
package quadalia.myo2.banner.more_o2;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.banner.BannerItemBase;
import quadalia.myo2.banner.BannerViewModelBase;
import quadalia.myo2.banner.more_o2.model.BannerMo2Entry;
import quadalia.myo2.banner.utils.BannerImageLoadingHelper;

import java.util.List;
import java.util.Objects;

import java9.util.Optional;
import java9.util.stream.Collectors;
import java9.util.stream.Stream;

public class BannerMo2Item extends BannerItemBase
{
	private BannerViewModelBase holderViewModel;
	private BannerMo2Entry bannerEntry;

	/**
	 * Filled by getImage once onLoadResources runs; it holds no value before that.
	 */
	private MediatorLiveData<Drawable> imageDrawable = new MediatorLiveData<>();

	BannerMo2Item(Builder builder)
	{
		super(builder.bannerImageLoadingHelper);
		this.holderViewModel = builder.holderViewModel;
		this.bannerEntry = builder.bannerEntry;
	}

	@Override
	@NonNull
	public String getAnalyticsTag()
	{
		// A null tag becomes "", so analytics calls get a string.
		return Optional.ofNullable(bannerEntry.getAnalyticsTag()).orElse("");
	}

	@Override
	@NonNull
	public String getId()
	{
		return Optional.ofNullable(bannerEntry.getId()).orElse("");
	}

	@Bindable
	public LiveData<Drawable> getImageDrawable()
	{
		return imageDrawable;
	}

	@NonNull
	public String getImageUrl()
	{
		return Optional.ofNullable(bannerEntry.getImagePath()).orElse("");
	}

	@Override
	@NonNull
	public List<String> getResourceUrls()
	{
		// getImageUrl never returns null, so the filter keeps its single value and the list always
		// has exactly one element, possibly "".
		return Stream.of(getImageUrl())
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	@NonNull
	public String getTargetUrl()
	{
		return Optional.ofNullable(bannerEntry.getClickUrl()).orElse("");
	}

	@Override
	protected void onLoadFailed(BannerItemBase bannerItem)
	{
		// Items built without a view model skip the callback, so their load failures go
		// unreported.
		if(holderViewModel!=null)
		{
			holderViewModel.onItemLoadFailed(bannerItem);
		}
	}

	@Override
	public void onLoadResources()
	{
		// Passes the raw path, which may be null, unlike getImageUrl.
		getImage(bannerEntry.getImagePath(), imageDrawable);
	}

	public static class Builder
	{
		private BannerViewModelBase holderViewModel;
		private BannerMo2Entry bannerEntry;

		private BannerImageLoadingHelper bannerImageLoadingHelper;

		public BannerMo2Item build()
		{
			return new BannerMo2Item(this);
		}

		/**
		 * Unchecked cast: T must be BannerMo2Item or a supertype, otherwise a ClassCastException
		 * is thrown where the result is assigned.
		 */
		public <T extends BannerItemBase> T buildFrom(@NonNull BannerViewModelBase holderViewModel,
													  @NonNull BannerMo2Entry bannerMo2Entry,
													  @NonNull BannerImageLoadingHelper bannerImageLoadingHelper)
		{
			return (T) setBannerHolderViewModel(holderViewModel)
					.setBannerEntry(bannerMo2Entry)
					.setBannerImageLoadingHelper(bannerImageLoadingHelper)
					.build();
		}

		public Builder setBannerEntry(BannerMo2Entry bannerEntry)
		{
			this.bannerEntry = bannerEntry;
			return this;
		}

		public Builder setBannerHolderViewModel(BannerViewModelBase holderViewModel)
		{
			this.holderViewModel = holderViewModel;
			return this;
		}

		public Builder setBannerImageLoadingHelper(BannerImageLoadingHelper bannerImageLoadingHelper)
		{
			this.bannerImageLoadingHelper = bannerImageLoadingHelper;
			return this;
		}
	}
}
