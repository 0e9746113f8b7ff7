// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.core;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.core.HitogoAnimation;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoController;
import org.hitogo.core.HitogoParamsHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the values of one alert and builds it from the given implementation and params
 * classes.
 */
@SuppressWarnings("unchecked")
public abstract class AlertBuilder<B extends AlertBuilder<B, A>, A extends Alert> {
    private final Class<? extends AlertImpl> implClass;
    private final Class<? extends AlertParams> paramsClass;
    private final HitogoContainer container;
    private final AlertType type;

    private String title;
    private final SparseArray<String> textMap = new SparseArray<>();
    private String tag;
    private int state;
    private Integer priority;
    private final List<Button> buttons = new ArrayList<>();
    private Button closeButton;
    private boolean dismissible;
    private final List<VisibilityListener> visibilityListeners = new ArrayList<>();
    private HitogoAnimation animation;
    private Bundle arguments;
    private Integer layout;
    private boolean layoutChild;
    private boolean closeOthers;

    protected AlertBuilder(Class<? extends AlertImpl> implClass, Class<? extends AlertParams> paramsClass,
                           HitogoContainer container, AlertType type) {
        this.implClass = implClass;
        this.paramsClass = paramsClass;
        this.container = container;
        this.type = type;
    }

    protected HitogoContainer getContainer() {
        return container;
    }

    protected HitogoController getController() {
        return container.getController();
    }

    private String resolve(int stringRes) {
        final Activity activity = container.getActivity();
        return activity != null ? activity.getString(stringRes) : null;
    }

    private int defaultTextKey() {
        final HitogoController controller = getController();
        final Integer id = controller != null ? controller.provideDefaultAlertTextViewId(type) : null;
        return id != null ? id : -1;
    }

    public B setTitle(String title) {
        this.title = title;
        return (B) this;
    }

    public B setTitle(int titleRes) {
        return setTitle(resolve(titleRes));
    }

    public B addText(String text) {
        return addText(defaultTextKey(), text);
    }

    public B addText(int textRes) {
        return addText(resolve(textRes));
    }

    public B addText(int viewId, String text) {
        textMap.put(viewId, text);
        return (B) this;
    }

    public B addText(int viewId, int textRes) {
        return addText(viewId, resolve(textRes));
    }

    public B setTag(String tag) {
        this.tag = tag;
        return (B) this;
    }

    /**
     * Closes the alerts that the screen shows already when this one is shown.
     */
    public B closeOthers(boolean closeOthers) {
        this.closeOthers = closeOthers;
        return (B) this;
    }

    public B setState(int state) {
        this.state = state;
        return (B) this;
    }

    public B setState(Enum state) {
        return setState(state.ordinal());
    }

    public B setPriority(int priority) {
        this.priority = priority;
        return (B) this;
    }

    public B setLayout(int layout) {
        this.layout = layout;
        return (B) this;
    }

    public B setBundle(Bundle arguments) {
        this.arguments = arguments;
        return (B) this;
    }

    public B addVisibilityListener(VisibilityListener listener) {
        if (listener != null) {
            visibilityListeners.add(listener);
        }
        return (B) this;
    }

    public B addButton(Button... buttons) {
        if (buttons != null) {
            for (Button button : buttons) {
                if (button != null) {
                    this.buttons.add(button);
                }
            }
        }
        return (B) this;
    }

    /**
     * Adds a text button with the given text and no listener; clicking it closes the alert.
     */
    public B addButton(String text) {
        return addButton(new TextButtonBuilder(container).addText(text).build());
    }

    public B addButton(int textRes) {
        return addButton(resolve(textRes));
    }

    public B asDismissible() {
        return asDismissible(true);
    }

    public B asDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return (B) this;
    }

    public B asDismissible(Button closeButton) {
        this.closeButton = closeButton;
        this.dismissible = true;
        return (B) this;
    }

    public B withAnimations() {
        final HitogoController controller = getController();
        return withAnimations(controller != null ? controller.provideDefaultAlertAnimation(type) : null);
    }

    public B withAnimations(boolean animated) {
        return animated ? withAnimations() : withAnimations((HitogoAnimation) null);
    }

    public B withAnimations(HitogoAnimation animation) {
        this.animation = animation;
        return (B) this;
    }

    protected B layoutChild() {
        this.layoutChild = true;
        return (B) this;
    }

    /**
     * Hands the collected values to the params of the alert.
     */
    protected void onProvideData(HitogoParamsHolder holder) {
        holder.provideCustomObject(AlertParams.TYPE, type);
        holder.provideCustomObject(AlertParams.TITLE, title);
        holder.provideCustomObject(AlertParams.TEXTS, textMap.clone());
        holder.provideCustomObject(AlertParams.TAG, tag);
        holder.provideCustomObject(AlertParams.STATE, state);
        holder.provideCustomObject(AlertParams.PRIORITY, priority);
        holder.provideCustomObject(AlertParams.BUTTONS, Collections.unmodifiableList(new ArrayList<>(buttons)));
        holder.provideCustomObject(AlertParams.CLOSE_BUTTON, closeButton);
        holder.provideCustomObject(AlertParams.DISMISSIBLE, dismissible);
        holder.provideCustomObject(AlertParams.LISTENERS, Collections.unmodifiableList(new ArrayList<>(visibilityListeners)));
        holder.provideCustomObject(AlertParams.ANIMATION, animation);
        holder.provideCustomObject(AlertParams.ARGUMENTS, arguments);
        holder.provideCustomObject(AlertParams.LAYOUT, layout);
        holder.provideCustomObject(AlertParams.LAYOUT_CHILD, layoutChild);
    }

    public A build() {
        final AlertParams params;
        final AlertImpl alert;
        try {
            params = paramsClass.newInstance();
            alert = implClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create alert " + implClass.getName(), e);
        }
        final HitogoParamsHolder holder = new HitogoParamsHolder();
        onProvideData(holder);
        params.onCreateParams(holder);
        alert.create(container, params);
        return (A) alert;
    }

    public A show() {
        final A alert = build();
        if (closeOthers) {
            getController().closeAll();
        }
        alert.show();
        return alert;
    }

    public A showDelayed(long millis) {
        final A alert = build();
        alert.showDelayed(millis);
        return alert;
    }
}
