/*
 * Describes the display state of one mobile data overview card: header, status color and text,
 * main rows, center lines, a detail header with its rows, bottom lines, button look and
 * visibility, footnote, and show and separator flags. Every slot except the command is a
 * MutableLiveData, so the same object lets code write values while the layout observes them.
 */
package quadalia.myo2.arch.test;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.arch.view.command.Command;

import velsalix.StatusColor;

import java.util.List;

import button.model.ButtonAppearance;

@SuppressWarnings("ALL")
public interface MobileDataOverview {

    MutableLiveData<String> getHeader();

    MutableLiveData<StatusColor> getStatusColor();

    MutableLiveData<String> getStatusText();

    MutableLiveData<List<LabelValuePair>> getMainEntries();

    MutableLiveData<List<Spanned>> getCenterLines();

    MutableLiveData<LabelValuePair> getDetailHeader();

    MutableLiveData<List<LabelValuePair>> getDetailEntries();

    MutableLiveData<List<Spanned>> getBottomLines();

    MutableLiveData<ButtonAppearance> getButtonAppearance();

    MutableLiveData<Boolean> isButtonVisible();

    Command<Object> getCommand();

    MutableLiveData<String> getFootnote();

    MutableLiveData<Boolean> getShowMobileDataOverview();

    MutableLiveData<Boolean> isSeparatorLineVisible();
}
