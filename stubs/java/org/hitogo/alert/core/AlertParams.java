// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.core;

import android.os.Bundle;
import android.util.SparseArray;

import org.hitogo.button.core.Button;
import org.hitogo.core.HitogoAnimation;
import org.hitogo.core.HitogoParamsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The values an alert is built from, taken over from its builder.
 */
public class AlertParams {
    static final String TYPE = "hitogo.type";
    static final String TITLE = "hitogo.title";
    static final String TEXTS = "hitogo.texts";
    static final String TAG = "hitogo.tag";
    static final String STATE = "hitogo.state";
    static final String PRIORITY = "hitogo.priority";
    static final String BUTTONS = "hitogo.buttons";
    static final String CLOSE_BUTTON = "hitogo.closeButton";
    static final String DISMISSIBLE = "hitogo.dismissible";
    static final String LISTENERS = "hitogo.listeners";
    static final String ANIMATION = "hitogo.animation";
    static final String ARGUMENTS = "hitogo.arguments";
    static final String LAYOUT = "hitogo.layout";
    static final String LAYOUT_CHILD = "hitogo.layoutChild";

    private AlertType type = AlertType.OTHER;
    private String title;
    private SparseArray<String> textMap = new SparseArray<>();
    private String tag;
    private int state;
    private Integer priority;
    private List<Button> buttons = new ArrayList<>();
    private Button closeButton;
    private boolean dismissible;
    private List<VisibilityListener> visibilityListeners = new ArrayList<>();
    private HitogoAnimation animation;
    private Bundle arguments;
    private Integer layout;
    private boolean layoutChild;

    @SuppressWarnings("unchecked")
    protected void onCreateParams(HitogoParamsHolder holder) {
        type = (AlertType) holder.getCustomObject(TYPE);
        title = (String) holder.getCustomObject(TITLE);
        textMap = (SparseArray<String>) holder.getCustomObject(TEXTS);
        tag = (String) holder.getCustomObject(TAG);
        state = (Integer) holder.getCustomObject(STATE);
        priority = (Integer) holder.getCustomObject(PRIORITY);
        buttons = (List<Button>) holder.getCustomObject(BUTTONS);
        closeButton = (Button) holder.getCustomObject(CLOSE_BUTTON);
        dismissible = Boolean.TRUE.equals(holder.getCustomObject(DISMISSIBLE));
        visibilityListeners = (List<VisibilityListener>) holder.getCustomObject(LISTENERS);
        animation = (HitogoAnimation) holder.getCustomObject(ANIMATION);
        arguments = (Bundle) holder.getCustomObject(ARGUMENTS);
        layout = (Integer) holder.getCustomObject(LAYOUT);
        layoutChild = Boolean.TRUE.equals(holder.getCustomObject(LAYOUT_CHILD));
    }

    public AlertType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public SparseArray<String> getTextMap() {
        return textMap;
    }

    public String getTag() {
        return tag;
    }

    public int getState() {
        return state;
    }

    public Integer getPriority() {
        return priority;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public Button getCloseButton() {
        return closeButton;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public List<VisibilityListener> getVisibilityListener() {
        return visibilityListeners;
    }

    public HitogoAnimation getAnimation() {
        return animation;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Integer getLayout() {
        return layout;
    }

    public boolean isLayoutChild() {
        return layoutChild;
    }
}
