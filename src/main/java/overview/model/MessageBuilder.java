/*
 * Fluent builder that fills a MessageViewModel it creates and owns. Each setter writes one
 * LiveData value, and each add method appends to one of the four lists held in the view model.
 * Callers chain calls, then take getViewModel (or the public field) to bind the result. clear
 * empties the lists so the same builder can be filled again.
 */
package overview.model;

import button.model.ButtonAppearance;

import action.model.ObservableTrigger;

import velsalix.StatusColor;

import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;

import java.util.List;
import java.util.Objects;

import label.model.SpannedPair;

public class MessageBuilder {

    /**
     * Created once per builder, and getViewModel returns this same instance, so builder calls made
     * afterwards keep changing a model already handed out.
     */
    public final MessageViewModel viewModel;

    public MessageBuilder() {
        //default value
        viewModel = new MessageViewModel();
        // Messages start cancelable until setCancelable(false) is called. LiveData.setValue must
        // run on the main thread, so the builder has to be created there.
        viewModel.getCancelable().setValue(true);
    }

    public MessageBuilder addText(Spanned text) {
        List<Spanned> textList = viewModel.getTexts().getValue();

        // Throws NullPointerException if the texts value was replaced by null. The item is added
        // to the list in place without setValue, so LiveData observers are not notified of the
        // addition.
        Objects.requireNonNull(textList).add(text);
        return this;
    }

    public MessageBuilder addText(String text) {
        // The String overloads convert through HtmlUtils.toSpanned and delegate to the Spanned
        // versions.
        return addText(HtmlUtils.toSpanned(text));
    }

    public MessageBuilder addTextLine(Spanned textLine) {
        viewModel.getTextLines().getValue().add(textLine);
        return this;
    }

    public MessageBuilder addTextLine(String textLine) {
        return addTextLine(HtmlUtils.toSpanned(textLine));
    }

    public MessageBuilder addSecondaryAction(SpannedPair action) {
        viewModel.getSecondaryActions().getValue().add(action);
        return this;
    }

    public MessageBuilder addAction(SpannedPair action) {
        viewModel.getActions().getValue().add(action);
        return this;
    }

    public MessageViewModel getViewModel() {
        return viewModel;
    }

    public MessageBuilder clear() {
        // Each list is cleared in place and null values are skipped; single values such as title,
        // icon and cancelable keep what was set.
        List<SpannedPair> actions = viewModel.getActions().getValue();
        if (actions != null) {
            actions.clear();
        }

        List<Spanned> textLines = viewModel.getTextLines().getValue();
        if (textLines != null) {
            textLines.clear();
        }

        List<SpannedPair> secondaryActions = viewModel.getSecondaryActions().getValue();
        if (secondaryActions != null) {
            secondaryActions.clear();
        }

        List<Spanned> texts = viewModel.getTexts().getValue();
        if (texts != null) {
            texts.clear();
        }

        return this;
    }

    public MessageBuilder setIcon(ButtonAppearance icon) {
        viewModel.getIcon().setValue(icon);
        return this;
    }

    public MessageBuilder setCancelable(boolean cancelable) {
        viewModel.getCancelable().setValue(cancelable);
        return this;
    }

    public MessageBuilder setCallback(ObservableTrigger callback) {
        // The view model ignores a null callback and keeps its previous or no-op one.
        viewModel.setCallback(callback);
        return this;
    }

    public MessageBuilder setSubtitle(String subtitle) {
        viewModel.getSubtitle().setValue(subtitle);
        return this;
    }

    public MessageBuilder setPrimaryAction(SpannedPair primaryAction) {
        viewModel.getPrimaryAction().setValue(primaryAction);
        return this;
    }

    public MessageBuilder setHeader(String header) {
        viewModel.getHeader().setValue(header);
        return this;
    }

    public MessageBuilder setTitle(String title) {
        viewModel.getTitle().setValue(title);
        return this;
    }

    public MessageBuilder setLoading(boolean value) {
        viewModel.getLoading().setValue(value);
        return this;
    }

    public MessageBuilder setImage(StatusColor image) {
        viewModel.getImage().setValue(image);
        return this;
    }

    public MessageBuilder setButtonText(String acceptText) {
        viewModel.getButtonText().setValue(acceptText);
        return this;
    }


}
