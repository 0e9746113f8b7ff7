package quadalia.myo2.app2sms;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told which row of a list was tapped, and by which adapter.
 */
public interface OnItemRecyclerViewClickListener {

    void onItemClicked(int position, RecyclerView.Adapter adapter);
}
