// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.alert.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.hitogo.alert.popup.PopupAlertParams;
import org.hitogo.button.core.Button;
import org.hitogo.button.core.ButtonParams;
import org.hitogo.button.core.ButtonType;
import org.hitogo.core.HitogoAnimation;
import org.hitogo.core.HitogoContainer;
import org.hitogo.core.HitogoController;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every alert. By its type it shows a dialog (an android AlertDialog with the title,
 * text and buttons, or the given layout), a view inside the screen's alert container, or a popup
 * window at the view with the anchor tag. Subclasses may replace each part.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class AlertImpl<P extends AlertParams> implements Alert {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HitogoContainer container;
    private P params;
    private Activity activity;
    private Dialog dialog;
    private PopupWindow popup;
    private boolean defaultPopup;
    private View view;
    private ViewGroup viewParent;
    private boolean showing;
    private boolean closing;
    private boolean detached;

    void create(HitogoContainer container, AlertParams params) {
        this.container = container;
        this.params = (P) params;
        this.activity = container.getActivity();
        onCheck(this.params);
        onCreate(this.params);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        switch (getAlertType()) {
            case DIALOG:
                dialog = onCreateDialog(inflater, activity, this.params);
                if (dialog != null) {
                    dialog.setOnDismissListener(d -> {
                        if (!closing && !detached) {
                            close();
                        }
                    });
                }
                break;
            case POPUP:
                popup = onCreatePopup(inflater, activity, this.params);
                if (popup != null) {
                    popup.setOnDismissListener(() -> {
                        if (!closing && !detached) {
                            close();
                        }
                    });
                }
                break;
            case VIEW:
                viewParent = findViewParent();
                view = onCreateView(inflater, activity, this.params, viewParent);
                break;
            default:
                break;
        }
        for (VisibilityListener listener : new ArrayList<>(getListeners())) {
            listener.onCreate(this);
        }
    }

    private List<VisibilityListener> getListeners() {
        final List<VisibilityListener> listeners = params != null ? params.getVisibilityListener() : null;
        return listeners != null ? listeners : new ArrayList<>();
    }

    protected void onCheck(P params) {
        if (params.getType() != AlertType.POPUP && params.getLayout() == null && params.getArguments() == null
                && params.getTitle() == null && params.getTextMap().size() == 0) {
            throw new InvalidParameterException("You need to add a title, a text or arguments to this alert.");
        }
    }

    protected void onCreate(P params) {
    }

    // ----- dialog -----

    protected Dialog onCreateDialog(LayoutInflater inflater, Context context, P params) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View content = null;
        if (params.getLayout() != null) {
            content = inflater.inflate(params.getLayout(), null);
            fillTexts(content, params);
            bindViewButtons(content, params);
            builder.setView(content);
        }
        buildLayoutContent(content, builder);
        builder.setCancelable(params.isDismissible());
        if (params.getCloseButton() != null) {
            builder.setOnCancelListener(d -> clickButton(params.getCloseButton()));
        }
        return builder.create();
    }

    /**
     * Puts title, text and the text buttons on the dialog; the last text button is the positive
     * one, the first of several the negative one, a middle one the neutral one.
     */
    protected void buildLayoutContent(View layout, AlertDialog.Builder builder) {
        if (params.getTitle() != null && (layout == null || !hasView(layout, titleViewId()))) {
            builder.setTitle(params.getTitle());
        }
        if (layout == null && params.getTextMap().size() > 0) {
            final StringBuilder message = new StringBuilder();
            for (int i = 0; i < params.getTextMap().size(); i++) {
                if (params.getTextMap().valueAt(i) != null) {
                    message.append(message.length() > 0 ? "\n\n" : "").append(params.getTextMap().valueAt(i));
                }
            }
            builder.setMessage(message.toString());
        }
        final List<Button> textButtons = new ArrayList<>();
        for (Button button : params.getButtons()) {
            if (button.getType() == ButtonType.TEXT) {
                textButtons.add(button);
            }
        }
        final int count = textButtons.size();
        for (int i = 0; i < count && i < 3; i++) {
            final Button button = textButtons.get(i);
            final DialogInterface.OnClickListener onClick = (d, which) -> clickButton(button);
            final String text = firstText(button.getParams());
            if (i == count - 1) {
                builder.setPositiveButton(text, onClick);
            } else if (i == 0) {
                builder.setNegativeButton(text, onClick);
            } else {
                builder.setNeutralButton(text, onClick);
            }
        }
    }

    // ----- popup -----

    protected PopupWindow onCreatePopup(LayoutInflater inflater, Context context, P params) {
        final String anchorTag = params instanceof PopupAlertParams ? ((PopupAlertParams) params).getAnchorViewTag() : null;
        final View root = getActivityRootView();
        if (anchorTag == null || root == null || root.findViewWithTag(anchorTag) == null) {
            return null;
        }
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(params.getTitle())) {
            final TextView title = new TextView(context);
            title.setText(params.getTitle());
            content.addView(title);
        }
        for (int i = 0; i < params.getTextMap().size(); i++) {
            final TextView text = new TextView(context);
            text.setText(params.getTextMap().valueAt(i));
            content.addView(text);
        }
        for (Button button : params.getButtons()) {
            final String label = firstText(button.getParams());
            if (!TextUtils.isEmpty(label)) {
                final android.widget.Button action = new android.widget.Button(context);
                action.setText(label);
                action.setOnClickListener(v -> clickButton(button));
                content.addView(action);
            }
        }
        content.setOnClickListener(v -> {
            if (params instanceof PopupAlertParams && ((PopupAlertParams) params).isDismissByLayoutClick() && !closing) {
                close();
            }
        });
        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        defaultPopup = true;
        return window;
    }

    // ----- view -----

    private ViewGroup findViewParent() {
        final View root = container.getActivityView() != null ? container.getActivityView()
                : (activity != null ? activity.findViewById(android.R.id.content) : null);
        if (root == null) {
            return null;
        }
        final HitogoController controller = getController();
        final Integer first = controller == null ? null : (params.isLayoutChild()
                ? controller.provideDefaultViewAlertLayoutContainerId()
                : controller.provideDefaultViewAlertOverlayContainerId());
        final Integer second = controller == null ? null : (params.isLayoutChild()
                ? controller.provideDefaultViewAlertOverlayContainerId()
                : controller.provideDefaultViewAlertLayoutContainerId());
        for (Integer id : new Integer[]{first, second}) {
            if (id != null) {
                final View found = root.findViewById(id);
                if (found instanceof ViewGroup) {
                    return (ViewGroup) found;
                }
            }
        }
        if (activity != null && activity.findViewById(android.R.id.content) instanceof ViewGroup) {
            return activity.findViewById(android.R.id.content);
        }
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    protected View onCreateView(LayoutInflater inflater, Context context, P params, ViewGroup parent) {
        Integer layout = params.getLayout();
        final HitogoController controller = getController();
        if (layout == null && controller != null) {
            layout = controller.provideViewLayout(params.getState());
        }
        if (layout == null) {
            return null;
        }
        final View content = inflater.inflate(layout, parent, false);
        final Integer titleId = titleViewId();
        if (titleId != null) {
            final View titleView = content.findViewById(titleId);
            if (titleView instanceof TextView) {
                if (params.getTitle() != null) {
                    ((TextView) titleView).setText(params.getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }
        }
        fillTexts(content, params);
        bindViewButtons(content, params);
        if (content instanceof ViewGroup) {
            for (Button button : params.getButtons()) {
                if (button.getType() == ButtonType.TEXT) {
                    final android.widget.Button action = new android.widget.Button(context);
                    action.setText(firstText(button.getParams()));
                    action.setOnClickListener(v -> clickButton(button));
                    ((ViewGroup) content).addView(action);
                }
            }
        }
        return content;
    }

    // ----- shared view helpers -----

    private Integer titleViewId() {
        final HitogoController controller = getController();
        return controller != null ? controller.provideDefaultAlertTitleViewId(getAlertType()) : null;
    }

    private static boolean hasView(View layout, Integer id) {
        return id != null && layout.findViewById(id) != null;
    }

    private void fillTexts(View content, P params) {
        final Integer titleId = titleViewId();
        if (titleId != null && params.getTitle() != null) {
            final View titleView = content.findViewById(titleId);
            if (titleView instanceof TextView) {
                ((TextView) titleView).setText(params.getTitle());
            }
        }
        for (int i = 0; i < params.getTextMap().size(); i++) {
            final View textView = content.findViewById(params.getTextMap().keyAt(i));
            if (textView instanceof TextView) {
                final String text = params.getTextMap().valueAt(i);
                ((TextView) textView).setText(text != null ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : null);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindViewButtons(View content, P params) {
        for (Button button : params.getButtons()) {
            if (button.getType() != ButtonType.TEXT) {
                bindButtonView(content, button);
            }
        }
        final Button closeButton = params.getCloseButton();
        final Integer iconId = closeButton != null ? closeButton.getParams().getIconId() : defaultCloseIconId();
        if (iconId != null && content.findViewById(iconId) != null) {
            content.findViewById(iconId).setVisibility(closeButton != null ? View.VISIBLE : View.GONE);
        }
        if (closeButton != null) {
            bindButtonView(content, closeButton);
        }
    }

    private Integer defaultCloseIconId() {
        final HitogoController controller = getController();
        return controller != null ? controller.provideDefaultButtonCloseIconId(ButtonType.CLOSE) : null;
    }

    private void bindButtonView(View content, Button button) {
        final Integer clickId = button.getParams().getClickId();
        final View target = clickId != null ? content.findViewById(clickId) : null;
        if (target == null) {
            return;
        }
        final String text = firstText(button.getParams());
        if (text != null && target instanceof TextView) {
            ((TextView) target).setText(text);
        }
        target.setVisibility(View.VISIBLE);
        target.setOnClickListener(v -> clickButton(button));
    }

    private static String firstText(ButtonParams params) {
        return params.getTextMap().size() > 0 ? params.getTextMap().valueAt(0) : null;
    }

    /**
     * Runs the button's listener, then closes the alert unless the listener already did.
     */
    private void clickButton(Button button) {
        button.getParams().getListener().onClick(this, button.getParams().getButtonParameter());
        if (!closing && !detached) {
            close();
        }
    }

    // ----- showing and closing -----

    protected void onShowDefault(Context context) {
        switch (getAlertType()) {
            case DIALOG:
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case POPUP:
                if (defaultPopup && popup != null && !popup.isShowing()) {
                    final String anchorTag = params instanceof PopupAlertParams ? ((PopupAlertParams) params).getAnchorViewTag() : null;
                    final View anchor = getActivityRootView() != null && anchorTag != null
                            ? getActivityRootView().findViewWithTag(anchorTag) : null;
                    if (anchor != null) {
                        popup.showAsDropDown(anchor);
                    }
                }
                break;
            case VIEW:
                if (view != null && viewParent != null && view.getParent() == null) {
                    viewParent.addView(view);
                    final HitogoAnimation animation = params.getAnimation();
                    if (animation != null) {
                        animation.showAnimation(animatedView());
                    }
                }
                break;
            default:
                break;
        }
    }

    protected void onCloseDefault(Context context) {
        switch (getAlertType()) {
            case DIALOG:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case POPUP:
                if (defaultPopup && popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
                break;
            default:
                break;
        }
    }

    private View animatedView() {
        final HitogoController controller = getController();
        final Integer id = controller != null ? controller.provideDefaultAlertAnimationLayoutViewId(getAlertType()) : null;
        final View animated = id != null ? view.findViewById(id) : null;
        return animated != null ? animated : view;
    }

    /**
     * Shows the alert now; called by the controller.
     */
    public final void display() {
        if (detached || closing || showing) {
            return;
        }
        showing = true;
        onShowDefault(activity);
        for (VisibilityListener listener : new ArrayList<>(getListeners())) {
            listener.onShow(this);
        }
    }

    @Override
    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return;
        }
        final HitogoController controller = getController();
        if (controller != null) {
            controller.show(this, false);
        } else {
            display();
        }
    }

    @Override
    public void showDelayed(long millis) {
        handler.postDelayed(this::show, millis);
    }

    @Override
    public void close() {
        closeAndMeasure();
    }

    /**
     * Closes the alert and returns how long its closing animation runs.
     */
    public final long closeAndMeasure() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::close);
            return 0;
        }
        if (closing || detached) {
            return 0;
        }
        closing = true;
        long duration = 0;
        onCloseDefault(activity);
        if (getAlertType() == AlertType.VIEW && view != null && view.getParent() instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) view.getParent();
            final HitogoAnimation animation = params.getAnimation();
            if (showing && animation != null) {
                duration = animation.hideAnimation(animatedView(), () -> parent.removeView(view));
            } else {
                parent.removeView(view);
            }
        }
        showing = false;
        detached = true;
        final HitogoController controller = getController();
        if (controller != null) {
            controller.onAlertClosed(this);
        }
        for (VisibilityListener listener : new ArrayList<>(getListeners())) {
            listener.onClose(this);
        }
        return duration;
    }

    /**
     * True when the other alert is of the same type with the same tag, title and texts, so that
     * it would only repeat this one.
     */
    public final boolean isTwinOf(AlertImpl other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getAlertType() != getAlertType() || params == null || other.params == null) {
            return false;
        }
        if (!TextUtils.equals(params.getTag(), other.params.getTag())
                || !TextUtils.equals(params.getTitle(), other.params.getTitle())
                || params.getTextMap().size() != other.params.getTextMap().size()) {
            return false;
        }
        for (int i = 0; i < params.getTextMap().size(); i++) {
            if (params.getTextMap().keyAt(i) != other.params.getTextMap().keyAt(i)
                    || !TextUtils.equals(params.getTextMap().valueAt(i), other.params.getTextMap().valueAt(i))) {
                return false;
            }
        }
        return params.getTag() != null || params.getTitle() != null || params.getTextMap().size() > 0;
    }

    // ----- getters -----

    public P getParams() {
        return params;
    }

    public Integer getPriority() {
        return params != null ? params.getPriority() : null;
    }

    @Override
    public int getState() {
        return params != null ? params.getState() : 0;
    }

    @Override
    public String getTag() {
        return params != null ? params.getTag() : null;
    }

    @Override
    public AlertType getAlertType() {
        return params != null && params.getType() != null ? params.getType() : AlertType.OTHER;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    protected HitogoController getController() {
        return container != null ? container.getController() : null;
    }

    protected Dialog getDialog() {
        return dialog;
    }

    protected PopupWindow getPopup() {
        return popup;
    }

    protected View getView() {
        return view;
    }

    protected View getActivityRootView() {
        return activity != null && activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public boolean isClosing() {
        return closing;
    }

    @Override
    public boolean isDetached() {
        return detached;
    }
}
