/*
 * Holds the live state of one mobile data overview card. Its MutableLiveData fields are returned
 * as they are by the MobileDataOverview getters, so writers and observers share the same objects.
 * Lists start as empty ArrayLists, the footnote as an empty string and the show flag as true; the
 * other single values start with no value. isSeparatorLineVisible derives a flag from main
 * entries, center lines and detail header, and setCommand swaps the button action.
 */
package quadalia.myo2.arch.test;

import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import velsalix.StatusColor;

import java.util.ArrayList;
import java.util.List;

import button.model.ButtonAppearance;

public class MobileDataOverviewViewModel extends ViewModelBase implements MobileDataOverview {

    private final MutableLiveData<String> header = new MutableLiveData<>();
    private final MutableLiveData<StatusColor> statusColor = new MutableLiveData<>();
    private final MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * The list fields start with empty lists rather than no value, which lets
     * isSeparatorLineVisible call isEmpty() on getValue() straight away.
     */
    private final MutableLiveData<List<LabelValuePair>> mainEntries = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<Spanned>> centerLines = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<LabelValuePair> detailHeader = new MutableLiveData<>();
    private final MutableLiveData<List<LabelValuePair>> detailEntries = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<Spanned>> bottomLines = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<ButtonAppearance> buttonAppearance = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonVisible = new MutableLiveData<>();
    private final MutableLiveData<String> footnote = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> showMobileDataOverview = new MutableLiveData<>(true);
    /**
     * A default no-op action, so getCommand has something to return before setCommand is called.
     */
    private Command<Object> command = new Command<Object>() {
        @Override
        public void execute(@Nullable Object parameter) {
            /* nothing to do here */
        }
    };


    @Override
    public MutableLiveData<List<Spanned>> getBottomLines() {
        return bottomLines;
    }

    @Override
    public MutableLiveData<ButtonAppearance> getButtonAppearance() {
        return buttonAppearance;
    }

    @Override
    public MutableLiveData<List<Spanned>> getCenterLines() {
        return centerLines;
    }

    @Override
    public Command<Object> getCommand() {
        return command;
    }

    @Override
    public MutableLiveData<List<LabelValuePair>> getDetailEntries() {
        return detailEntries;
    }

    @Override
    public MutableLiveData<LabelValuePair> getDetailHeader() {
        return detailHeader;
    }

    @Override
    public MutableLiveData<String> getFootnote() {
        return footnote;
    }

    @Override
    public MutableLiveData<String> getHeader() {
        return header;
    }

    @Override
    public MutableLiveData<List<LabelValuePair>> getMainEntries() {
        return mainEntries;
    }

    @Override
    public MutableLiveData<Boolean> getShowMobileDataOverview() {
        return showMobileDataOverview;
    }

    @Override
    public MutableLiveData<StatusColor> getStatusColor() {
        return statusColor;
    }

    @Override
    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    @Override
    public MutableLiveData<Boolean> isButtonVisible() {
        return buttonVisible;
    }

    @Override
    public MutableLiveData<Boolean> isSeparatorLineVisible() {
        // The starting value comes from the current values and is true only with at least one main
        // entry, no center lines and a detail header. For example, two main entries, no center
        // lines and a detail header give true. Adding one center line, or having no main entries,
        // gives false.
        MutableLiveData<Boolean> isVisible = new MutableLiveData<>(
                !mainEntries.getValue().isEmpty() && centerLines.getValue().isEmpty() && getDetailHeader().getValue() != null);

        // multiBind re-evaluates the same rule whenever any of the three sources changes, here
        // also treating null lists as empty. bind then copies the result into isVisible unchanged
        // through x -> x. Each call creates a new LiveData and a new binding.
        bind(multiBind(getMainEntries(), getCenterLines(), detailHeader, (mainEntries, centerLines, detailHeader) ->
                (mainEntries != null) && (mainEntries.size() > 0) && ((centerLines == null) || (centerLines.size() == 0)) && (detailHeader != null)),
                isVisible, x -> x);

        return isVisible;
    }

    public void setCommand(Command<Object> command) {
        // A null argument is ignored and the previous command stays, so the field never becomes
        // null.
        if (command != null) {
            this.command = command;
        }
    }
}
