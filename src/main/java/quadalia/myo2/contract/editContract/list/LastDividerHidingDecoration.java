package quadalia.myo2.contract.editContract.list;

import app.resources.ResourceIds;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LastDividerHidingDecoration extends RecyclerView.ItemDecoration{
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Only attached children are counted, so this hides the divider of the last view on
        // screen. That is not always the last adapter item.
        if (parent.getChildCount() > 0) {
            View v = parent.getChildAt(parent.getChildCount() - 1);
            View div = v.findViewById(ResourceIds.divider);

            if (div != null) {
                div.setVisibility(View.GONE);
            }
        }
    }
}
