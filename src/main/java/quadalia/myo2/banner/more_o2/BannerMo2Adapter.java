/*
 * Shows a list of banner items in a RecyclerView, binding each view holder to its item and to the
 * shared banner view model. It keeps its own copy of the items. setItems fills that copy and
 * redraws everything, while updateData fills it and leaves change notifications to the caller. It
 * remembers the RecyclerView it is attached to so callers can scroll it. Holders are bound when
 * their view enters the window and unbound when it leaves, and each attach records a show event
 * with the item's analytics tag when the current context is a navigation-drawer activity.
 */
package quadalia.myo2.banner.more_o2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.banner.more_o2.utils.BannerMo2ViewHolder;
import quadalia.myo2.databinding.O2themeBannerMo2ItemBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BannerMo2Adapter extends RecyclerView.Adapter<BannerMo2ViewHolder>
{
	/**
	 * Owned by the adapter; callers' lists are copied in, so later edits to a caller's list reach
	 * the adapter only through another setItems or updateData call.
	 */
	private List<BannerMo2Item> displayedBanners;
	private BannerMo2ViewModel bannerViewModel;
	private ActivityContextProvider contextProvider;
	private GATracker gaTracker;

	/**
	 * Set only in onAttachedToRecyclerView, so it is null until the adapter is attached;
	 * getRecyclerView and updateData depend on it.
	 */
	private RecyclerView recyclerView;

	@Inject
	public BannerMo2Adapter(BannerMo2ViewModel bannerViewModel, ActivityContextProvider contextProvider, GATracker gaTracker)
	{
		this.displayedBanners = new ArrayList<>();
		this.bannerViewModel = bannerViewModel;
		this.contextProvider = contextProvider;
		this.gaTracker = gaTracker;
	}

	@Override
	public int getItemCount()
	{
		return displayedBanners.size();
	}

	public RecyclerView getRecyclerView()
	{
		return recyclerView;
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		this.recyclerView = recyclerView;
	}

	public void setItems(@NonNull List<BannerMo2Item> banners)
	{
		displayedBanners.clear();
		displayedBanners.addAll(banners);
		notifyDataSetChanged();
	}

	/**
	 * Replaces the items without any notify call, so callers follow it with their own fine-grained
	 * notifications. A null or empty list leaves the adapter empty. The decoration invalidation is
	 * posted so it runs after the current layout work.
	 */
	public void updateData(@Nullable List<BannerMo2Item> banners)
	{
		displayedBanners.clear();
		if(banners!=null && !banners.isEmpty())
		{
			displayedBanners.addAll(banners);
		}
		recyclerView.post(() -> {
			recyclerView.invalidateItemDecorations();
		});
	}

	@Override
	public void onBindViewHolder(@NonNull BannerMo2ViewHolder holder, int position)
	{
		BannerMo2Item bannerItem = displayedBanners.get(position);
		holder.setParentDataContext(bannerViewModel);
		holder.setDataContext(bannerItem);
	}

	@NonNull
	@Override
	public BannerMo2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		O2themeBannerMo2ItemBinding viewModelBinding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()), R.layout.o2theme_banner_mo2_item, parent, false);
		// Data binding observes LiveData only when it has a lifecycle owner, so the owner is set
		// only when the inflating context can supply one.
		if(parent.getContext() instanceof LifecycleOwner)
		{
			viewModelBinding.setLifecycleOwner((LifecycleOwner) parent.getContext());
		}
		return new BannerMo2ViewHolder(viewModelBinding.getRoot());
	}

	@Override
	public void onViewAttachedToWindow(@NonNull BannerMo2ViewHolder holder)
	{
		super.onViewAttachedToWindow(holder);
		// Binding happens on attach rather than in onBindViewHolder so that it pairs with the
		// unbind on detach.
		holder.bind();

		if(contextProvider.getContext() instanceof BaseNavDrawerActivity)
		{
			gaTracker.trackEventExtraInfo(
					((BaseNavDrawerActivity) contextProvider.getContext()).getTrackScreenname(),
					"mehro2_banner_show",
					holder.getBannerItem().getAnalyticsTag());
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BannerMo2ViewHolder holder)
	{
		super.onViewDetachedFromWindow(holder);
		holder.unbind();
	}
}
