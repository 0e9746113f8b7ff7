/*
 * A vertical LinearLayout that builds all of a ListAdapter's views at once, with no scrolling or
 * recycling, and adds optional divider views between them. Each item's tag is replaced by an
 * ItemTag holding its adapter position and its earlier tag. Clicks on clickable items go to
 * onItemViewClicked. In single-select mode that method moves the selected view and reports it,
 * then it forwards the click to an AdapterView-style listener.
 */
package velsalix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.util.ArrayList;

import comparison.EqualityUtils;

public class ExtLayoutList extends LinearLayout {

	public interface ItemSelectedListener {
		void onItemSelected(View view, int position);
	}

	/**
	 * Holds the adapter position and the view's earlier tag; setAdapter always passes 0 as the id.
	 */
	public class ItemTag {
		public int position;
		public Object tag;
		public int itemId;

		public ItemTag(int position, Object tag, int id) {
			this.position = position;
			this.tag = tag;
			this.itemId = id;
		}
	}

	public Context context;
	public ArrayList itemViews = null;
	public int dividerResId = 0;
	public boolean singleSelectable = false;
	public boolean frozen = false;
	/**
	 * -1 means no selection; clearItems and setSingleSelectable both reset it to -1.
	 */
	public int selectedIndex = -1;

	public View selectedView = null;

	public ItemSelectedListener itemSelectedListener;
    public AdapterView.OnItemClickListener itemClickListener;

    public ExtLayoutList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		itemViews = new ArrayList();
		this.setOrientation(VERTICAL);
	}

	public View getItemView(int position) {
		if (position < itemViews.size())
			return (View) itemViews.get(position);
		return null;
	}

	public boolean hasSelection() {
		return selectedIndex >= 0;
	}
	
	public final void onItemViewClicked(View view) {
		if (singleSelectable) {
			// Clicking the view that is already selected changes nothing and does not notify the
			// listener again.
			if (EqualityUtils.notEquals(view, selectedView)) {
				if (selectedView != null)
					selectedView.setSelected(false);
				selectedView = view;
				view.setSelected(true);
				int index = ((ItemTag) view.getTag()).position;
				selectedIndex = index;
				if (itemSelectedListener != null)
					itemSelectedListener.onItemSelected(selectedView, index);
			}
		}
		if (itemClickListener != null) {
            ItemTag tag = (ItemTag) view.getTag();
            int position = tag.position;
            int itemId = tag.itemId;
            // No AdapterView exists, so the parent argument is null.
            itemClickListener.onItemClick(null, view, position, itemId);
        }
	}

	public void clearItems() {
		itemViews.clear();
		this.removeAllViews();
		selectedIndex = -1;
		selectedView = null;
	}

	public void freeze() {
		frozen = true;
	}

	@SuppressLint("InflateParams")
	public void setAdapter(ListAdapter adapter) {
		if (adapter == null)
			return;
		clearItems();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (dividerResId != 0 && i > 0) {
				// The inflater comes from the context cast to Activity, so dividers require an
				// Activity context. Dividers are not stored in itemViews.
				View divider = ((Activity) context).getLayoutInflater().inflate(dividerResId, null, false);
				divider.setClickable(false);
				addView(divider);
			}
			// convertView is always null, so the adapter creates a fresh view each time.
			View view = adapter.getView(i, null, this);
			if (view != null) {
				itemViews.add(view);
				view.setTag(new ItemTag(i, view.getTag(), 0));
				this.addView(view);
				// Only views that are already clickable when added get this listener; others never
				// reach onItemViewClicked.
				if (view.isClickable())
					view.setOnClickListener(v -> onItemViewClicked(v));
			}
		}
	}

	public int getCount() {
		return itemViews.size();
	}

	public int getSelection() {
		return selectedIndex;
	}

	public void setDivider(int resId) {
		dividerResId = resId;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setOnItemSelectedListener(ItemSelectedListener listener) {
		this.itemSelectedListener = listener;
	}

	public void setSelection(int position) {
		if (!singleSelectable)
			return;
		// Positions at or past the item count are ignored; -1 clears the selection without
		// selecting any view.
		if (position < itemViews.size()) {
			if (selectedIndex < -1)
				selectedIndex = -1;
			if (selectedView != null) {
				selectedView.setSelected(false);
				selectedView = null;
			}
			if (position >= 0) {
				View view = (View) itemViews.get(position);
				view.setSelected(true);
				selectedView = view;
			}
			selectedIndex = position;
		}
	}

	public void setSingleSelectable(boolean selectable) {
		this.singleSelectable = selectable;
		selectedIndex = -1;
		if (selectedView != null) {
			selectedView.setSelected(false);
			selectedView = null;
		}
	}

}
