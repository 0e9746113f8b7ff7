/*
 * Fills one CurrentDataOptionViewModel through chained calls, each of which writes straight into
 * that instance and returns the builder. get returns that same instance, not a copy, so calls made
 * after get still change the model already handed out. reset empties only the info and state lists
 * and leaves texts, visibility and link command as they were.
 */
package quadalia.myo2.mibevo.details.currentDataOption;

import android.text.Spanned;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.test.devices.StatusColorAndText;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.utils.HtmlUtils;

public class CurrentDataOptionViewModelBuilder {

    private final CurrentDataOptionViewModel viewModel = new CurrentDataOptionViewModel();

    /**
     * Converts the markup string with HtmlUtils.toSpanned, then appends it through the Spanned
     * overload; entries keep insertion order and duplicates are kept.
     */
    public CurrentDataOptionViewModelBuilder addInfoText(String infoText) {
        return addInfoText(HtmlUtils.toSpanned(infoText));
    }

    public CurrentDataOptionViewModelBuilder addInfoText(Spanned infoText) {
        viewModel.getInfoTexts().add(infoText);
        return this;
    }

    public CurrentDataOptionViewModelBuilder addState(StatusColorAndText status) {
        viewModel.getStates().add(status);
        return this;
    }

    public CurrentDataOptionViewModel get() {
        return viewModel;
    }

    public CurrentDataOptionViewModelBuilder reset() {
        viewModel.getInfoTexts().clear();
        viewModel.getStates().clear();
        return this;
    }

    /**
     * If null got through despite the annotation, the view model would ignore it and keep the
     * earlier or default no-op command.
     */
    public CurrentDataOptionViewModelBuilder setLinkCommand(@NonNull Command<Object> linkCommand) {
        viewModel.setLinkCommand(linkCommand);
        return this;
    }

    public CurrentDataOptionViewModelBuilder setLinkText(String linkText) {
        viewModel.getLinkText().set(linkText);
        return this;
    }

    public CurrentDataOptionViewModelBuilder setOptionLabel(String optionLabel) {
        viewModel.getOptionLabel().set(optionLabel);
        return this;
    }

    public CurrentDataOptionViewModelBuilder setOptionName(String name) {
        viewModel.getOptionName().set(name);
        return this;
    }

    public CurrentDataOptionViewModelBuilder setShowDataOption(boolean showDataOption) {
        viewModel.getShowDataOption().set(showDataOption);
        return this;
    }
}
