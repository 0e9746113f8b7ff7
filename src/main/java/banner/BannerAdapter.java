/*
 * Shows a list of BannerItem rows in a RecyclerView, inflating each row from a data-bound layout
 * and giving each holder the shared view model and its item as listener. The adapter keeps its own
 * copy of the items. setItems replaces that copy and rebinds every row. updateItems replaces it
 * without notifying RecyclerView, so callers must follow it with their own insert, remove or range
 * notifications. The RecyclerView reference is stored only in onAttachedToRecyclerView, so
 * updateItems and getRecyclerView need the adapter attached first. When a row's view is attached
 * to the window, bindData runs on its holder; when it is detached, unbind runs.
 */
package banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRelativeImageBinding;
import app.resources.LayoutIds;

import analytics2.AnalyticsTracker;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.banner.more_o2.utils.BannerMo2ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Handed to every holder in bindItem.
     */
    public BannerMo2ViewModel viewModel;
    public ActivityTracker activityTracker;
    public AnalyticsTracker tracker;
    /**
     * Null until onAttachedToRecyclerView runs.
     */
    public RecyclerView recyclerView;
    /**
     * Filled by copying from the caller's list, so later changes to the caller's list appear here
     * only after another setItems or updateItems.
     */
    public List<BannerItem> items = new ArrayList<>();

    public BannerAdapter(BannerMo2ViewModel viewModel, ActivityTracker activityTracker, AnalyticsTracker tracker) {
        this.viewModel = viewModel;
        this.activityTracker = activityTracker;
        this.tracker = tracker;
    }

    /**
     * Makes RecyclerView recompute item decoration offsets after the item list changed;
     * updateItems posts it.
     */
    private void refreshLayout() {
        recyclerView.invalidateItemDecorations();
    }

    public BannerItem getItem(int position) {
        // Returns null only when the list is empty; otherwise position must be in 0..size-1, or
        // List.get throws.
        return items.size() > 0 ? items.get(position) : null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Stores the current adapter position in the item so analytics calls reading getPosition
     * report where the banner sits; the item itself becomes the holder's listener.
     */
    public void bindItem(BannerMo2ViewHolder holder, int adapterPosition) {
        BannerItem item = items.get(adapterPosition);
        item.setPosition(adapterPosition);
        holder.setViewModel(viewModel);
        holder.setListener(item);
    }

    @Override
    public @NonNull BannerMo2ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        BaseRelativeImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.o2theme_banner_mo2_item, parent, false);
        // Data binding only observes LiveData in the layout when a lifecycle owner is set; if the
        // context is not a LifecycleOwner, the binding is left without one.
        if (parent.getContext() instanceof LifecycleOwner) {
            binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
        }
        return new BannerMo2ViewHolder(binding.getRoot());
    }

    public void attachHolder(BannerMo2ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.bindData();
    }

    public void detachHolder(BannerMo2ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    /**
     * Used for a full reload: the copy is replaced and every visible row is rebound.
     */
    public void setItems(List<BannerItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input leaves the adapter empty. The decoration refresh is posted so it runs
     * after the caller's notify calls. recyclerView must already be set.
     */
    public void updateItems(List<BannerItem> items) {
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }

        recyclerView.post(this::refreshLayout);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casting is possible because onCreateViewHolder only creates BannerMo2ViewHolder
        // instances.
        bindItem((BannerMo2ViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachHolder((BannerMo2ViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachHolder((BannerMo2ViewHolder) holder);
    }
}
