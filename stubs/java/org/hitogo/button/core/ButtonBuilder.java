// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.core;

import android.app.Activity;
import android.util.SparseArray;

import org.hitogo.core.HitogoContainer;

/**
 * Collects the text and the listener of a button.
 */
@SuppressWarnings("unchecked")
public abstract class ButtonBuilder<B extends ButtonBuilder<B, T>, T extends Button> {
    private final HitogoContainer container;
    private final SparseArray<String> textMap = new SparseArray<>();
    private ButtonListener listener;
    private Object buttonParameter;

    protected ButtonBuilder(HitogoContainer container) {
        this.container = container;
    }

    protected HitogoContainer getContainer() {
        return container;
    }

    public B addText(String text) {
        textMap.put(textMap.size(), text);
        return (B) this;
    }

    public B addText(int textRes) {
        final Activity activity = container.getActivity();
        return addText(activity != null ? activity.getString(textRes) : null);
    }

    public B setButtonListener(ButtonListener listener) {
        this.listener = listener;
        return (B) this;
    }

    protected ButtonParams createParams(Integer clickId, Integer iconId) {
        return new ButtonParams(textMap.clone(), listener, buttonParameter, clickId, iconId);
    }

    public abstract T build();
}
