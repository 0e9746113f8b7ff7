/*
 * Forwards a compound button's checked-state change to a handler, together with the position fixed
 * at construction, so the handler can tell which item changed.
 */
package listeners;

import android.widget.CompoundButton;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {

    public final CheckedHandler handler;
    public final int position;

    public CheckedChangeAdapter(CheckedHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        handler.onChecked(position, compoundButton, value);
    }


    /**
     * Receives the adapter's stored position followed by the button and its new checked value.
     */
    public interface CheckedHandler {
        void onChecked(int position, CompoundButton compoundButton, boolean value);
    }
}
