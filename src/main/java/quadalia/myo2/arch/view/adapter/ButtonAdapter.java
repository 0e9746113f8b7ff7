/*
 * Data-binding adapters that attach Command objects to views. Each one wraps the command in a
 * CommandListener that carries the parameter, a tracking button name and which part of the view to
 * enable. The two ExtTextLink adapters require a command and pass no screen name. The generic
 * adapter accepts a null command and picks the listener type by view class.
 */
package quadalia.myo2.arch.view.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;

import quadalia.myo2.arch.view.command.Command;

import velsalix.ExtTextLink;

public final class ButtonAdapter {
    private ButtonAdapter() {}

    /**
     * Binds the bottom link of an ExtTextLink. Because requireAll is false, a layout that omits
     * the command still reaches this method and fails here with IllegalStateException.
     */
    @BindingAdapter(requireAll = false, value = {"bottomLinkCommand", "bottomLinkCommandParameter", "bottomLinkButtonName"})
    public static <T> void setBottomLinkCommand(@NonNull ExtTextLink button, @Nullable Command<T> bottomLinkCommand, @Nullable T bottomLinkCommandParameter, @Nullable String bottomLinkTrackingName) {
        if(bottomLinkCommand == null) {
            throw new IllegalStateException("Command cannot be null.");
        }
        button.setOnBottomLinkClickListener(new CommandListener<>(button, bottomLinkCommand, bottomLinkCommandParameter, bottomLinkTrackingName, "", ExtTextLinkCommandType.BOTTOM_LINK_COMMAND));
    }

    /**
     * Same as the bottom-link adapter, but for the button part of the ExtTextLink.
     */
    @BindingAdapter(requireAll = false, value = {"buttonCommand", "buttonCommandParameter", "buttonButtonName"})
    public static <T> void setButtonCommand(@NonNull ExtTextLink button, @Nullable Command<T> buttonCommand, @Nullable T buttonCommandParameter, @Nullable String buttonTrackingName) {
        if(buttonCommand == null) {
            throw new IllegalStateException("Command cannot be null.");
        }
        button.setOnButtonClickListener(new CommandListener<>(button, buttonCommand, buttonCommandParameter, buttonTrackingName, "", ExtTextLinkCommandType.BUTTON_COMMAND));
    }

    /**
     * The command may be null here: the listener then keeps the view enabled, and a tap is tracked
     * without executing anything.
     */
    @BindingAdapter(requireAll = false, value = {"command", "commandParameter", "buttonName", "screenName"})
    public static void setCommand(@NonNull View button, @Nullable Command command, @Nullable Object commandParameter, @Nullable String buttonName, @Nullable String screenName) {
        // A SwitchCompat reacts to checked changes rather than clicks. It is not an ExtTextLink,
        // so the listener ignores the command type it is given and uses setEnabled.
        if(button instanceof SwitchCompat){
            ((CompoundButton)button).setOnCheckedChangeListener(new CommandListener<>(button, command, commandParameter, buttonName, screenName, ExtTextLinkCommandType.BOTTOM_LINK_COMMAND));
        }
        else{
            button.setOnClickListener(new CommandListener<>(button, command, commandParameter, buttonName, screenName, ExtTextLinkCommandType.LINK_COMMAND));
        }
    }

}
