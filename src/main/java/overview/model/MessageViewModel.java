/*
 * View state for a message screen, exposed as LiveData fields that MessageBuilder fills and views
 * read through the MessageViewState getters. The list fields start as empty mutable lists that are
 * changed in place. getCanProceed derives a flag from actions, text lines and the primary action.
 */
package overview.model;

import action.model.ObservableTrigger;

import app.viewmodel.ViewModelBase;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import button.model.ButtonAppearance;

import velsalix.StatusColor;

import label.model.SpannedPair;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends ViewModelBase implements MessageViewState {

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<StatusColor> image = new MutableLiveData<>();
    public final MutableLiveData<String> buttonText = new MutableLiveData<>();
    /**
     * Lists start as empty ArrayLists so builders can append without a null check.
     */
    public final MutableLiveData<List<SpannedPair>> actions = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Spanned>> textLines = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<SpannedPair> primaryAction = new MutableLiveData<>();
    public final MutableLiveData<List<SpannedPair>> secondaryActions = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Spanned>> texts = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<ButtonAppearance> icon = new MutableLiveData<>();
    /**
     * No initial value here; MessageBuilder sets it to true when constructed.
     */
    public final MutableLiveData<Boolean> cancelable = new MutableLiveData<>();
    /**
     * Header starts as an empty string and loading as true, while the other single values start
     * null.
     */
    public final MutableLiveData<String> header = new MutableLiveData<>("");

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    /**
     * Default no-op callback; setCallback never replaces it with null.
     */
    public ObservableTrigger callback = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
        }
    };

    @Override
    public MutableLiveData<List<SpannedPair>> getSecondaryActions() {
        return secondaryActions;
    }

    @Override
    public MutableLiveData<List<Spanned>> getTexts() {
        return texts;
    }

    @Override
    public MutableLiveData<String> getHeader() {
        return header;
    }

    @Override
    public MutableLiveData<String> getTitle() {
        return title;
    }

    @Override
    public MutableLiveData<ButtonAppearance> getIcon() {
        return icon;
    }

    @Override
    public MutableLiveData<Boolean> getCancelable() {
        return cancelable;
    }

    public void setCallback(ObservableTrigger callback) {
        if (callback != null) {
            this.callback = callback;
        }
    }

    @Override
    public MutableLiveData<SpannedPair> getPrimaryAction() {
        return primaryAction;
    }

    @Override
    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public MutableLiveData<Boolean> getCanProceed() {
        // The start value is computed from the current values, so it is correct before the
        // combined source emits. For example, one action, no text lines and a primary action give
        // true, while a single text line gives false.
        MutableLiveData<Boolean> result = new MutableLiveData<>(
                !actions.getValue().isEmpty()
                        && textLines.getValue().isEmpty()
                        && getPrimaryAction().getValue() != null
        );

        // Re-evaluates the same rule on later changes, adding null checks: null actions count as
        // empty and block, while null text lines count as empty and allow.
        bindToLiveData(
                combine3(getActions(), getTextLines(), primaryAction, (actions, textLines, primaryAction) ->
                        (actions != null && actions.size() > 0) && (textLines == null || textLines.size() == 0) && (primaryAction != null)),
                result,
                value -> value
        );

        // Each call builds a new LiveData and a new binding, so repeated calls create separate,
        // independent results.
        return result;
    }

    @Override
    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    @Override
    public MutableLiveData<List<SpannedPair>> getActions() {
        return actions;
    }

    @Override
    public MutableLiveData<StatusColor> getImage() {
        return image;
    }

    @Override
    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    @Override
    public ObservableTrigger getCallback() {
        return callback;
    }

    @Override
    public MutableLiveData<List<Spanned>> getTextLines() {
        return textLines;
    }
}
