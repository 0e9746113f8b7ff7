/*
 * Feeds a list of BannerItem models into a RecyclerView, inflating one data-bound card per row.
 * Each holder gets the shared SmartBannerViewModel plus its own BannerItem. The RecyclerView
 * reference is captured in onAttachedToRecyclerView, so replaceItems and refreshItemDecorations
 * work only after the adapter is attached. The window attach and detach overrides delegate to
 * attachHolder and detachHolder, which call the base implementation and then bind or flush the
 * holder's bindings.
 */
package app.banner;

import app.resources.LayoutIds;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import analytics2.AnalyticsTracker;

import app.databinding.BannerCardBindingBase;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.banner.utils.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {

  /**
   * Raw list whose elements are cast to BannerItem on read; setItems and replaceItems clear and
   * refill it in place rather than swapping the reference.
   */
  public List items = new ArrayList();

  public RecyclerView recyclerView;

  public SmartBannerViewModel owner;

  public ActivityTracker activityHolder;

  public AnalyticsTracker tracker;


  public BannerAdapter(SmartBannerViewModel owner, ActivityTracker activityHolder, AnalyticsTracker tracker) {
    this.owner = owner;
    this.activityHolder = activityHolder;
    this.tracker = tracker;
  }

  /**
   * Returns null only when the list is empty; for a non-empty list the position goes straight to
   * List.get, so it must be in range.
   */
  public BannerItem getItem(int position) {
    if (items.size() > 0) {
      return (BannerItem) items.get(position);
    }
    else {
      return null;
    }
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public final void refreshItemDecorations() {
    recyclerView.invalidateItemDecorations();
  }

  public void bindItem(BannerViewHolder holder, int position) {
    BannerItem banner = (BannerItem) items.get(position);
    banner.setPosition(position);
    holder.setViewModel(owner);
    holder.setListener(banner);
  }

  @NonNull
  @Override
  public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    BannerCardBindingBase binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        LayoutIds.o2theme_banner_item, parent, false);
    // The binding gets a lifecycle owner only when the context is one, which LiveData-backed
    // binding expressions need in order to update.
    if (parent.getContext() instanceof LifecycleOwner) {
      binding.setLifecycleOwner((LifecycleOwner) parent.getContext());
    }
    return new BannerViewHolder(binding.getRoot());
  }

  public void attachHolder(BannerViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    holder.bindBinding();
  }

  public void detachHolder(BannerViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    holder.executePendingBindings();
  }

  /**
   * The argument must be non-null because addAll is called on it directly.
   */
  public void setItems(List items) {
    this.items.clear();
    this.items.addAll(items);

    notifyDataSetChanged();
  }

  public void replaceItems(List items) {
    this.items.clear();

    // Accepts null or empty and leaves the list empty; it does not notify observers, and only
    // posts an item-decoration invalidation onto the RecyclerView's message queue.
    if (items != null && !items.isEmpty()) {
      this.items.addAll(items);
    }

    recyclerView.post(this::refreshItemDecorations);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override
  public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
    bindItem(holder, position);
  }

  @Override
  public void onViewAttachedToWindow(@NonNull BannerViewHolder holder) {
    attachHolder(holder);
  }

  @Override
  public void onViewDetachedFromWindow(@NonNull BannerViewHolder holder) {
    detachHolder(holder);
  }
}
