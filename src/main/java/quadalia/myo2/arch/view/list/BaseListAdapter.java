/*
 * Inflates one view holder per item into a bound ViewGroup and binds them, rebuilding the whole
 * list on every change. bindViewGroup attaches the container and triggers notifyDataSetChanged.
 * That call clears all child views and holders, creates and attaches a holder for each index, then
 * in a second pass sets each holder's position and calls onBindViewHolder. getViewHolder and
 * getViewHolderCount read the holders from the last rebuild.
 */
package quadalia.myo2.arch.view.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<H extends ViewHolder> {
    private static final boolean REBINDING_ENABLED = false;

    private ViewGroup mViewGroup;
    private final List<H> mViewHolderList = new ArrayList<>();

    void bindViewGroup(@NonNull ViewGroup viewGroup) {
        mViewGroup = viewGroup;
        notifyDataSetChanged();
    }

    public H getViewHolder(int position) {
        return mViewHolderList.get(position);
    }

    public int getViewHolderCount() {
        return mViewHolderList.size();
    }

    public void notifyDataSetChanged() {
        // Before bindViewGroup there is no container, so the call does nothing and the holder list
        // keeps its earlier contents.
        if (mViewGroup == null) {
            return;
        }
        mViewGroup.removeAllViews();
        mViewHolderList.clear();

        for (int i = 0; i < getItemCount(); i++) {
            // reusedView is always null here, so every rebuild creates fresh holders.
            H viewHolder = createViewHolder(mViewGroup, null, i);
            mViewHolderList.add(viewHolder);
            mViewGroup.addView(viewHolder.getItemLayout());
        }

        // Binding runs only after every holder exists and its view is attached.
        for (int i = 0; i < getItemCount(); i++) {
            H viewHolder = mViewHolderList.get(i);
            viewHolder.setPosition(i);
            onBindViewHolder(viewHolder, i);
        }
    }

    protected abstract H createViewHolder(@NonNull ViewGroup itemContainer, @Nullable View reusedView, int position);

    protected abstract int getItemCount();

    protected abstract void onBindViewHolder(@NonNull H holder, int position);

    protected abstract boolean supportsRebinding();
}
