// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.button.core;

import android.util.SparseArray;

/**
 * The values of one button: its texts, its listener with the value passed to it, and the ids of
 * the views that show it.
 */
public class ButtonParams {
    private static final ButtonListener NO_LISTENER = (alert, parameter) -> { };

    private final SparseArray<String> textMap;
    private final ButtonListener listener;
    private final Object buttonParameter;
    private final Integer clickId;
    private final Integer iconId;

    public ButtonParams(SparseArray<String> textMap, ButtonListener listener, Object buttonParameter,
                        Integer clickId, Integer iconId) {
        this.textMap = textMap;
        this.listener = listener;
        this.buttonParameter = buttonParameter;
        this.clickId = clickId;
        this.iconId = iconId;
    }

    public SparseArray<String> getTextMap() {
        return textMap;
    }

    public ButtonListener getListener() {
        return listener != null ? listener : NO_LISTENER;
    }

    public Object getButtonParameter() {
        return buttonParameter;
    }

    public Integer getClickId() {
        return clickId;
    }

    public Integer getIconId() {
        return iconId;
    }
}
