/*
 * Fills one MobileDataOverviewViewModel through chained calls: each add method appends to one of
 * four lists held by the model, and each set method writes a single value holder on it. The
 * builder owns one model for its whole life, so get returns that same instance every time and
 * later calls keep changing it. reset empties only the four lists and leaves every single-value
 * setting as it was.
 */
package quadalia.myo2.arch.test;

import android.text.Spanned;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.utils.HtmlUtils;

import velsalix.StatusColor;

import java.util.List;
import java.util.Objects;

import button.model.ButtonAppearance;

public class MobileDataOverviewViewModelBuilder {

    /**
     * Created once per builder and never replaced, so every call, including reset, acts on this
     * one model.
     */
    private final MobileDataOverviewViewModel obj = new MobileDataOverviewViewModel();

    /**
     * The button starts visible, so callers only need setButtonVisible(false) to hide it.
     */
    public MobileDataOverviewViewModelBuilder() {
        obj.isButtonVisible().setValue(Boolean.TRUE);
    }

    /**
     * The text is converted through HtmlUtils.toSpanned before it is appended to the bottom lines.
     */
    public MobileDataOverviewViewModelBuilder addBottomLine(String htmlText) {
        return addBottomLine(HtmlUtils.toSpanned(htmlText));
    }

    public MobileDataOverviewViewModelBuilder addBottomLine(Spanned line) {
        // Throws NullPointerException if the model holds no bottom-line list. The other add
        // methods also need an existing list and fail on add when there is none.
        Objects.requireNonNull(obj.getBottomLines().getValue()).add(line);
        return this;
    }

    public MobileDataOverviewViewModelBuilder addCenterLine(String htmlText) {
        // Converts the HTML through HtmlUtils.toSpanned, as addBottomLine does, and hands the
        // result to the Spanned overload.
        return addCenterLine(HtmlUtils.toSpanned(htmlText));
    }

    public MobileDataOverviewViewModelBuilder addCenterLine(Spanned line) {
        obj.getCenterLines().getValue().add(line);
        return this;
    }

    public MobileDataOverviewViewModelBuilder addDetailEntry(LabelValuePair pair) {
        obj.getDetailEntries().getValue().add(pair);
        return this;
    }

    public MobileDataOverviewViewModelBuilder addMainEntry(LabelValuePair pair) {
        obj.getMainEntries().getValue().add(pair);
        return this;
    }

    /**
     * Returns the model itself, not a copy, so a builder call after get still changes what the
     * caller holds.
     */
    public MobileDataOverviewViewModel get() {
        return obj;
    }

    /**
     * Clears main entries, center lines, detail entries and bottom lines, skipping any that are
     * null. Header, footnote, status, detail header, button settings and command keep their last
     * values, so a reused builder must overwrite them explicitly.
     */
    public MobileDataOverviewViewModelBuilder reset() {
        List<LabelValuePair> t = obj.getMainEntries().getValue();
        if (t != null) t.clear();
        List<Spanned> t1 = obj.getCenterLines().getValue();
        if (t1 != null) t1.clear();
        List<LabelValuePair> t2 = obj.getDetailEntries().getValue();
        if (t2 != null) t2.clear();
        List<Spanned> t3 = obj.getBottomLines().getValue();
        if (t3 != null) t3.clear();
        return this;
    }

    public MobileDataOverviewViewModelBuilder setButtonAppearance(ButtonAppearance appearance) {
        obj.getButtonAppearance().setValue(appearance);
        return this;
    }

    public MobileDataOverviewViewModelBuilder setButtonVisible(boolean isVisible) {
        obj.isButtonVisible().setValue(isVisible);
        return this;
    }

    /**
     * Stores the command on the model; the parameter is annotated non-null.
     */
    public MobileDataOverviewViewModelBuilder setCommand(@NonNull final Command<Object> command) {
        obj.setCommand(command);
        return this;
    }

    public MobileDataOverviewViewModelBuilder setDetailHeader(LabelValuePair pair) {
        obj.getDetailHeader().setValue(pair);
        return this;
    }

    public MobileDataOverviewViewModelBuilder setFootnote(String footnote) {
        obj.getFootnote().setValue(footnote);
        return this;
    }

    public MobileDataOverviewViewModelBuilder setHeader(String header) {
        obj.getHeader().setValue(header);
        return this;
    }

    public MobileDataOverviewViewModelBuilder setShowMobileDataOverview(boolean showMobileDataOverview) {
        obj.getShowMobileDataOverview().setValue(showMobileDataOverview);
        return this;
    }

    public MobileDataOverviewViewModelBuilder setStatusColor(StatusColor color) {
        obj.getStatusColor().setValue(color);
        return this;
    }

    public MobileDataOverviewViewModelBuilder setStatusText(String statusText) {
        obj.getStatusText().setValue(statusText);
        return this;
    }
}
