package controls;

import android.view.View;

/**
 * Told when a toggle view (e.g. ToggleContainer) changes its checked state.
 */
public interface CheckedChangeListener {
    void onCheckedChanged(View view, boolean checked);
}
