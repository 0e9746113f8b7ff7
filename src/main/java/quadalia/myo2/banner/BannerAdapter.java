/*
 * Shows banner rows in a RecyclerView and reports when each one comes on screen. Rows are inflated
 * through data binding. If the hosting context is a LifecycleOwner, the binding follows its
 * lifecycle. Each row's holder gets the shared view model as its parent context and its own
 * BannerItem as its data context. Attaching a row to the window binds it and sends a "banner_show"
 * analytics event. Detaching unbinds it. setItems and updateData both replace the whole list and
 * redraw every row.
 */
package quadalia.myo2.banner;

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
import quadalia.myo2.banner.utils.BannerViewHolder;
import quadalia.myo2.databinding.O2themeBannerItemBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    /**
     * The adapter's own copy of the rows. Clear-then-addAll copies the caller's elements into it,
     * so later changes to the caller's list do not change what is shown until one of the setters
     * runs again.
     */
    private List<BannerItem> displayedBanners = new ArrayList<>();
    private BannerViewModel bannerViewModel;
    private ActivityContextProvider contextProvider;
    private GATracker gaTracker;

    /**
     * Stays null until onAttachedToRecyclerView runs. updateData depends on it being set.
     */
    private RecyclerView recyclerView;

    @Inject
    public BannerAdapter(BannerViewModel bannerViewModel, ActivityContextProvider contextProvider, GATracker gaTracker) {
        this.bannerViewModel = bannerViewModel;
        this.contextProvider = contextProvider;
        this.gaTracker = gaTracker;
    }

    @Override
    public int getItemCount() {
        return displayedBanners.size();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    /**
     * Replaces all rows without the null check of updateData and without redrawing item
     * decorations. An empty list leaves zero rows.
     */
    public void setItems(@NonNull List<BannerItem> banners) {
        displayedBanners.clear();
        displayedBanners.addAll(banners);
        notifyDataSetChanged();
    }

    /**
     * Null or empty data leaves the list empty. Needs the adapter to be attached, because
     * recyclerView is dereferenced. Redraws every row, then redraws the item decorations.
     */
    public void updateData(@Nullable List<BannerItem> data) {
        displayedBanners.clear();
        if (data != null && !data.isEmpty()) {
            displayedBanners.addAll(data);
        }
        notifyDataSetChanged();
        // Posted rather than called directly, so decoration redrawing runs on a later main-thread
        // pass, after the data change has been queued.
        recyclerView.post(() -> recyclerView.invalidateItemDecorations());
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder viewHolder, int position) {
        // position comes from RecyclerView, within 0 to getItemCount() - 1 of the current list.
        BannerItem bannerItem = displayedBanners.get(position);

        viewHolder.setParentDataContext(bannerViewModel);
        viewHolder.setDataContext(bannerItem);
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    O2themeBannerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.o2theme_banner_item, viewGroup, false);
        // Bindings that read LiveData only update with a lifecycle owner. Without one, the row
        // still inflates, but those fields are not observed.
        if (viewGroup.getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) viewGroup.getContext());
        }

        return new BannerViewHolder(binding.getRoot());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BannerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // bind here and unbind on detach form a pair. A holder is bound only while its view is in
        // the window.
        holder.bind();

        // The event needs the screen name of a BaseNavDrawerActivity, so no event is sent for
        // other contexts. It fires on every attach, so a banner scrolled away and back counts
        // again.
        if (contextProvider.getContext() instanceof BaseNavDrawerActivity) {
            gaTracker.trackEventExtraInfo(((BaseNavDrawerActivity) contextProvider.getContext()).getTrackScreenname(), "banner_show", holder.getBannerItem().getAnalyticsTag());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BannerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }
}
