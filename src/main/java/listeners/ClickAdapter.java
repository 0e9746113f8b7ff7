/*
 * Forwards a view click to a handler, passing along the position fixed at construction so the
 * handler knows which item was clicked.
 */
package listeners;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener {

    public final ClickHandler handler;
    public final int position;

    public ClickAdapter(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(position, view);
    }


    public interface ClickHandler {
        void onItemClick(int position, View view);
    }
}
