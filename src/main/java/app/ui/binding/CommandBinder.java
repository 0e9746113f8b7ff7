/*
 * Connects an ObservableTrigger to a view through a CommandListener, which runs the command on a
 * click or a check change and keeps the view's enabled state in step with the command.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import action.model.ObservableTrigger;

import velsalix.ExtTextLink;

public abstract class CommandBinder {

    /**
     * @param commandTrigger must not be null
     */
    public static void bindButtonCommand(ExtTextLink view, ObservableTrigger commandTrigger, final Object commandParam, final String commandName) {
        // A button binding needs a command and fails at bind time without one. Its empty fallback
        // name makes analytics use the view's screen name.
        if (commandTrigger == null) {
            throw new IllegalStateException("Command cannot be null.");
        }
        view.setOnButtonClickListener(new CommandListener(view, commandTrigger, commandParam, commandName, "", CommandType.BUTTON_COMMAND));
    }

    /**
     * @param commandTrigger may be null, the view then stays enabled
     */
    public static void bindLinkCommand(final View view, ObservableTrigger commandTrigger, final Object commandParam,
                                       final String commandName, final String fallbackCommandName) {
        // A SwitchCompat runs the command on each check change and uses the bottom-link type; any
        // other view runs it on click as a link.
        if(view instanceof SwitchCompat){
            ((SwitchCompat) view).setOnCheckedChangeListener(new CommandListener(view, commandTrigger, commandParam, commandName, fallbackCommandName, CommandType.BOTTOM_LINK_COMMAND));
        } else {
            view.setOnClickListener(new CommandListener(view, commandTrigger, commandParam, commandName, fallbackCommandName, CommandType.LINK_COMMAND));
        }
    }

}
