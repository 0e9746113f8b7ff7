/*
 * Connects a view to an ObservableTrigger. On construction it registers as the trigger's observer
 * and sets the view's enabled state. Clicks and check changes both go through executeCommand,
 * which records an analytics click and runs the command when it is enabled. Each change notice
 * from the trigger re-applies the enabled state. A null command keeps the view enabled and still
 * records clicks.
 */
package app.ui.binding;

import action.model.CommandObserver;

import app.view.screentag.ScreenNameTags;

import android.view.View;
import android.widget.CompoundButton;

import quadalia.myo2.utils.StringUtils;

import analytics2.AnalyticsTracker;

import velsalix.ExtTextLink;

import action.model.ObservableTrigger;

public final class CommandListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CommandObserver {
    public final View view;
    public final ObservableTrigger command;
    public final Object commandParam;
    public final String action;
    public final String fallbackAction;
    public final CommandType commandType;

    public CommandListener(View view, ObservableTrigger command, Object commandParam, String action,
                           String fallbackAction, CommandType commandType) {
        this.view = view;
        this.command = command;
        this.commandParam = commandParam;
        this.action = action;
        this.fallbackAction = fallbackAction;
        this.commandType = commandType;
        // Observing the command lets onCommandChanged refresh the view each time the command
        // reports a change.
        if(command != null)
        command.addObserver(this);
        // Applies the enabled state right away, so the view is correct before any change notice
        // arrives.
        updateEnabledState();
    }

    @Override
    public void onClick(View view) {
        executeCommand();
    }

    public final void executeCommand() {
        // Enablement is checked again at click time, so a click on a view with a stale state does
        // nothing. With a null command the click is tracked but nothing runs.
        if (command == null || command.isEnabled(commandParam)) {
            // The screen reported is the fallback action when it is non-empty, otherwise the
            // screen name tagged on the view.
            AnalyticsTracker.getInstance(view.getContext()).trackStandardClick(StringUtils.isNotEmpty(fallbackAction) ? fallbackAction : ScreenNameTags.getScreenName(view), action);
            if (command != null)
                command.execute(commandParam);
        }

    }

    @Override
    public void onCommandChanged(ObservableTrigger command) {
        updateEnabledState();
    }

    public final void updateEnabledState() {
        boolean enabled = command == null || command.isEnabled(commandParam);
        // An ExtTextLink has a separate enable switch for each part, chosen by commandType; any
        // other view is enabled as a whole.
        if (view instanceof ExtTextLink) {
            switch (commandType) {
                case LINK_COMMAND:
                    ((ExtTextLink) view).setLinkEnabled(enabled);
                    break;
                case BUTTON_COMMAND:
                    ((ExtTextLink) view).setButtonEnabled(enabled);
                    break;
                case BOTTOM_LINK_COMMAND:
                    ((ExtTextLink)view).setBottomLinkEnabled(enabled);
                    break;
                default:
                    throw new UnsupportedOperationException(
                            String.format("Invalid commandType %s for control class %s",
                                    commandType.name(), view.getClass().getSimpleName()));
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        executeCommand();
    }
}
