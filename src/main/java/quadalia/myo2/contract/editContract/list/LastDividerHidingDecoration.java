/*
 * Item decoration that, on each draw pass, hides the divider view in the last attached row and
 * shows it in every other attached row.
 */
package quadalia.myo2.contract.editContract.list;

import app.resources.ResourceIds;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LastDividerHidingDecoration extends RecyclerView.ItemDecoration{
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Only attached children are walked, so the last one is the last row currently laid out.
        // For 3 children, indices 0 and 1 show their divider and index 2 hides it.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = parent.getChildAt(i);
            View div = v.findViewById(ResourceIds.divider);

            // Rows with no divider view are skipped.
            if (div != null) {
                div.setVisibility(i == count - 1 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
