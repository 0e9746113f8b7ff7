/*
 * Holds one item's root view and the index the adapter gave it on its last rebuild; position stays
 * 0 until setPosition runs.
 */
package quadalia.myo2.arch.view.list;

import android.view.View;

public abstract class ViewHolder {
    private final View mItemLayout;
    private int position;

    public ViewHolder(View mItemLayout) {
        this.mItemLayout = mItemLayout;
    }

    View getItemLayout() {
        return mItemLayout;
    }

    public int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }
}
