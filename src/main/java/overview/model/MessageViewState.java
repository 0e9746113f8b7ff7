/*
 * Read side of a message screen's state. Each getter exposes one MutableLiveData holder, plus the
 * callback and a can-proceed flag, so views can observe and write the same holders the builder
 * fills.
 */
package overview.model;

import action.model.ObservableTrigger;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import button.model.ButtonAppearance;

import velsalix.StatusColor;

import java.util.List;

import label.model.SpannedPair;

public interface MessageViewState {

    MutableLiveData<List<SpannedPair>> getSecondaryActions();

    MutableLiveData<List<Spanned>> getTexts();

    MutableLiveData<String> getHeader();

    MutableLiveData<String> getTitle();

    MutableLiveData<ButtonAppearance> getIcon();

    MutableLiveData<Boolean> getCancelable();

    ObservableTrigger getCallback();

    /**
     * In MessageViewModel this flag is derived from actions, text lines and the primary action,
     * not stored.
     */
    MutableLiveData<Boolean> getCanProceed();

    MutableLiveData<SpannedPair> getPrimaryAction();

    MutableLiveData<Boolean> getLoading();

    MutableLiveData<String> getSubtitle();

    MutableLiveData<StatusColor> getImage();

    MutableLiveData<String> getButtonText();

    MutableLiveData<List<SpannedPair>> getActions();

    MutableLiveData<List<Spanned>> getTextLines();
}
