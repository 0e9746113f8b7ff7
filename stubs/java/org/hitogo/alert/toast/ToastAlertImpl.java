// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.toast;

import android.util.SparseArray;
import android.widget.Toast;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;

/**
 * Shows the alert's texts as a short Toast. A toast neither queues nor stays, so every show is
 * its own toast.
 */
public class ToastAlertImpl extends AlertImpl<AlertParams> {

    @Override
    public void show() {
        final SparseArray<String> texts = getParams().getTextMap();
        final StringBuilder message = new StringBuilder();
        for (int i = 0; i < texts.size(); i++) {
            if (texts.valueAt(i) != null) {
                message.append(message.length() > 0 ? "\n" : "").append(texts.valueAt(i));
            }
        }
        Toast.makeText(getContext(), message.toString(), Toast.LENGTH_SHORT).show();
    }
}
