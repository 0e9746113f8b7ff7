/*
 * Item decoration that shows each visible row's divider except on the row at the adapter's last
 * position. It changes view visibility rather than drawing, and it re-checks all visible children
 * on every draw pass, so a recycled row that used to be last gets its divider back.
 */
package quadalia.myo2.contract.editContract.list;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;

public class ContractItemDecorator extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // hide last divider
        if (parent.getChildCount() > 0) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                View divider = child.findViewById(R.id.divider);
                if (divider != null) {
                    // With 5 items, only position 4 hides its divider.
                    boolean isLast = parent.getChildAdapterPosition(child) == state.getItemCount() - 1;
                    divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
                }
            }

        }
    }
}
