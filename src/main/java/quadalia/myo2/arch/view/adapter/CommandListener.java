/*
 * Connects a nullable Command to a view's click or checked-change events and to the command's
 * can-execute changes. The constructor registers with the command and sets the initial enabled
 * state. Each event re-checks canExecute, records the tap with GATracker under a screen name, then
 * executes. Enabling goes to the part of an ExtTextLink chosen by commandType, or to setEnabled on
 * any other view.
 */
package quadalia.myo2.arch.view.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.view.command.CanExecuteChangedListener;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.tracking.TrackingScreenNameService;
import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

/**
 * A single instance serves as click listener, checked-change listener and can-execute listener,
 * and all three share the command and parameter given at construction.
 */
public final class CommandListener<T> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CanExecuteChangedListener {
    @NonNull
    private final View view;

    @Nullable
    private final Command<T> command;

    @Nullable
    private final T commandParameter;
    @Nullable
    private final String buttonName;

    @Nullable
    private final String screenName;

    @NonNull
    private final ExtTextLinkCommandType commandType;

    CommandListener(@NonNull View view, @Nullable Command<T> command, @Nullable T commandParameter, @Nullable String buttonName, @Nullable String screenName, @NonNull ExtTextLinkCommandType commandTrackingType) {
        this.view = view;
        this.command = command;
        this.commandParameter = commandParameter;
        this.buttonName = buttonName;
        this.screenName = screenName;
        this.commandType = commandTrackingType;
        if(command != null){
            // Registering here lets canExecuteChanged keep the view's enabled state in step with
            // the command.
            command.addCanExecuteChangedListener(this);
        }
        // This runs at construction, so the view reflects canExecute before any change event
        // arrives.
        updateEnabled();
    }

    private void executeCommand() {
        // This guard catches events that arrive while the command cannot execute: they are neither
        // tracked nor executed.
        if(command != null && !command.canExecute(commandParameter)) {
            return;
        }
        // An explicit screen name wins; otherwise the name is looked up from the view at tap time.
        String currentScreenName = StringUtils.isNotEmpty(screenName) ? screenName : TrackingScreenNameService.getTrackingScreenName(view);
        GATracker.getInstance(view.getContext()).trackButtonClick(currentScreenName, buttonName);
        if(command != null) {
            command.execute(commandParameter);
        }
    }

    private void updateEnabled() {
        // A null command counts as enabled.
        boolean enabled = command == null || command.canExecute(commandParameter);
        if(view instanceof ExtTextLink){
            switch (commandType){
                case LINK_COMMAND:
                    ((ExtTextLink)view).setLinkEnabled(enabled);
                    break;
                case BUTTON_COMMAND:
                    ((ExtTextLink)view).setButtonEnabled(enabled);
                    break;
                case BOTTOM_LINK_COMMAND:
                    ((ExtTextLink)view).setBottomLinkEnabled(enabled);
                    break;
                // The three current constants all have cases, so this throws only for a constant
                // added without one.
                default:
                    throw new UnsupportedOperationException(String.format("Invalid commandType %s for control class %s", commandType.name(), view.getClass().getSimpleName()));
            }
        }
        else{
            view.setEnabled(enabled);
        }
    }

    @Override
    public void onClick(View v) {
        executeCommand();
    }

    @Override
    public void canExecuteChanged(Command command) {
        updateEnabled();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is ignored. Both checking and unchecking execute the command with the same
        // bound parameter.
        executeCommand();
    }
}
