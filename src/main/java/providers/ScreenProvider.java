package providers;

import app.dialog2.DialogBuilder;

/**
 * Supplies the dialog of one screen. Each build() hands out a fresh builder, so the caller can
 * set it up and show it.
 */
public interface ScreenProvider {
    DialogBuilder createDialogBuilder();

    default DialogBuilder build() {
        return createDialogBuilder();
    }
}
