/*
 * Collects dialog content, buttons, text fields, the cancelable flag and listeners into one
 * DialogModelImpl that lives as long as the builder. Every mutator writes straight into that model
 * and returns the builder, so calls chain. getModel hands out the same live instance rather than a
 * snapshot, so builder calls made afterwards still change it. clear empties only the content and
 * button lists and leaves strings, the flag and listeners as they were.
 */
package app.dialog4;

import android.text.Spanned;

import action.model.ObservableTrigger;

import quadalia.myo2.utils.HtmlUtils;

public class DialogBuilder {

    public final DialogModelImpl model = new DialogModelImpl();

    public DialogBuilder addContent(Spanned contentItem){
        model.getContent().add(contentItem);
        return this;
    }

    public DialogBuilder addText(String contentItem){
        // Delegates to addContent, so converted strings and Spanned items end up in one list in
        // call order.
        return addContent(HtmlUtils.toSpanned(contentItem));
    }

    public DialogBuilder addButton(trackVoucherSuccess.ActionModel buttonItem){
        model.getButtons().add(buttonItem);
        return this;
    }

    public DialogModelImpl getModel(){
        return model;
    }

    public DialogBuilder clear(){
        model.getContent().clear();
        model.getButtons().clear();
        return this;
    }


    /**
     * A null listener leaves the current one in place, because the model's setter ignores null.
     */
    public DialogBuilder setNegativeListener(ObservableTrigger listener) {
        model.setNegativeListener(listener);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        model.getMessage().set(message);
        return this;
    }

    public DialogBuilder setPositiveListener(ObservableTrigger listener) {
        model.setPositiveListener(listener);
        return this;
    }

    public DialogBuilder setHint(String hint) {
        model.getHint().set(hint);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        model.getTitle().set(title);
        return this;
    }

    public DialogBuilder setSubtitle(String subtitle) {
        model.getSubtitle().set(subtitle);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        model.getCancelable().set(cancelable);
        return this;
    }
}
