/*
 * Holds the observable state that one data-option row binds to: a label, a name, link text, HTML
 * info lines, status entries, a visibility flag and a link action. Every getter returns the same
 * live observable each time, so callers change the view by setting or editing that object, not by
 * replacing it.
 */
package quadalia.myo2.mibevo.details.currentDataOption;

import android.text.Spanned;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import quadalia.myo2.arch.test.devices.StatusColorAndText;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

public class CurrentDataOptionViewModel extends ViewModelBase implements CurrentDataOption {

    /**
     * The three text fields start as empty strings rather than null, so bound views show blank
     * text until a value is set.
     */
    private final ObservableField<String> optionLabel = new ObservableField<>("");
    private final ObservableField<String> optionName = new ObservableField<>("");
    private final ObservableField<String> linkText = new ObservableField<>("");
    private final ObservableList<Spanned> infoTexts = new ObservableArrayList<>();
    private final ObservableList<StatusColorAndText> states = new ObservableArrayList<>();
    /**
     * Visible by default; the option is hidden only by an explicit set(false).
     */
    private final ObservableBoolean showDataOption = new ObservableBoolean(true);

    /**
     * Starts as a do-nothing command, so getLinkCommand returns a usable command even if none is
     * ever set.
     */
    private Command<Object> linkCommand = new Command<Object>() {
        @Override
        public void execute(Object arg) {
        }
    };

    @Override
    public ObservableList<Spanned> getInfoTexts() {
        return infoTexts;
    }

    @Override
    public Command<Object> getLinkCommand() {
        return linkCommand;
    }

    @Override
    public void setLinkCommand(Command<Object> linkCommand) {
        // A null argument is dropped and the previous command is kept, so the field never becomes
        // null.
        if (linkCommand != null) {
            this.linkCommand = linkCommand;
        }
    }

    @Override
    public ObservableField<String> getLinkText() {
        return linkText;
    }

    @Override
    public ObservableField<String> getOptionLabel() {
        return optionLabel;
    }

    @Override
    public ObservableField<String> getOptionName() {
        return optionName;
    }

    @Override
    public ObservableBoolean getShowDataOption() {
        return showDataOption;
    }

    @Override
    public ObservableList<StatusColorAndText> getStates() {
        return states;
    }
}
