/*
 * Builds its view tree in code. A horizontal row holds a weighted text column (link, meta, second
 * meta), the status text and an initially hidden button; the bottom link sits under the row. The
 * text and flag attributes are read into fields, and resetLink and resetBottomLink push those
 * fields to the views at the end of the constructor and again whenever they are called. The public
 * setters change only the views, never the fields, so a later reset undoes them. The button's
 * label, visibility and enabled state go straight to the button, so no reset touches it.
 */
package velsalix;

import app.resources.ColorResources;
import app.resources.OfferGroup;
import app.resources.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * List entry that links to another screen: a link text with up to two meta lines below it, a
 * status text and an optional button beside them, and an optional bottom link under the entry.
 * Clicks on the entry itself go to the listener set with setOnClickListener; the button and the
 * bottom link have their own listeners. The attribute values are the state that resetLink and
 * resetBottomLink go back to.
 */
public class ExtTextLink extends LinearLayout {

    public final TextView linkView;
    public final TextView metaView;
    public final TextView meta2View;
    public final TextView statusView;
    public final Button buttonView;
    public final TextView bottomLinkView;

    /**
     * These fields keep the attribute values for the resets; they are null when the attribute is
     * unset or the view is created without attrs.
     */
    public CharSequence linkText;
    public CharSequence metaText;
    public CharSequence metaText2;
    public CharSequence statusText;
    public CharSequence bottomLinkText;
    /**
     * Defaults when no attribute says otherwise: the first meta line is shown, the second meta
     * line, status and bottom link are hidden, and the link and bottom link are enabled.
     */
    public boolean metaVisible = true;
    public boolean metaVisible2 = false;
    public boolean statusVisible = false;
    public boolean linkEnabled = true;
    public boolean bottomLinkVisible = false;
    public boolean bottomLinkEnabled = true;

    public ExtTextLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        linkView = newText(context, ResourceIds.linkView);
        metaView = newText(context, ResourceIds.metaView);
        meta2View = newText(context, ResourceIds.metaView_2);
        texts.addView(linkView);
        texts.addView(metaView);
        texts.addView(meta2View);
        // Width 0 with weight 1 lets the text column take all the width left after the status text
        // and the button.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        statusView = newText(context, ResourceIds.statusView);
        row.addView(statusView);

        buttonView = new Button(context);
        buttonView.setVisibility(GONE);
        row.addView(buttonView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bottomLinkView = newText(context, ResourceIds.linktext_bottom_link);
        addView(bottomLinkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Without attrs, as when built in code, the fields keep their initial values and the
        // button stays hidden.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, OfferGroup.ExtTextLink);
            try {
                linkText = a.getText(OfferGroup.ExtTextLink_linkText);
                metaText = a.getText(OfferGroup.ExtTextLink_metaText);
                metaText2 = a.getText(OfferGroup.ExtTextLink_metaText2);
                statusText = a.getText(OfferGroup.ExtTextLink_statusText);
                bottomLinkText = a.getText(OfferGroup.ExtTextLink_bottomLinkText);
                // Each boolean is read with the field itself as the default, so an unset attribute
                // keeps the initial value above.
                metaVisible = a.getBoolean(OfferGroup.ExtTextLink_metaVisible, metaVisible);
                metaVisible2 = a.getBoolean(OfferGroup.ExtTextLink_metaVisible2, metaVisible2);
                statusVisible = a.getBoolean(OfferGroup.ExtTextLink_statusVisible, statusVisible);
                linkEnabled = a.getBoolean(OfferGroup.ExtTextLink_linkEnabled, linkEnabled);
                bottomLinkVisible = a.getBoolean(OfferGroup.ExtTextLink_bottomLinkVisible, bottomLinkVisible);
                bottomLinkEnabled = a.getBoolean(OfferGroup.ExtTextLink_bottomLinkEnabled, bottomLinkEnabled);
                buttonView.setText(a.getText(OfferGroup.ExtTextLink_buttonLabel));
                buttonView.setVisibility(a.getBoolean(OfferGroup.ExtTextLink_buttonVisible, false) ? VISIBLE : GONE);
                // The button starts enabled unless the attribute turns it off.
                buttonView.setEnabled(a.getBoolean(OfferGroup.ExtTextLink_buttonEnabled, true));
            } finally {
                a.recycle();
            }
        }
        // The resets are what first bring the attribute values onto the child views.
        resetLink();
        resetBottomLink();
    }

    private static TextView newText(Context context, int id) {
        TextView view = new TextView(context);
        // Each child gets a resource id, so layouts and callers can find it with findViewById.
        view.setId(id);
        return view;
    }

    public void setLinkText(CharSequence text) {
        linkView.setText(text);
    }

    public void setMetaText(CharSequence text) {
        metaView.setText(text);
    }

    public void setMetaVisible(boolean visible) {
        metaView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMeta2Text(CharSequence text) {
        meta2View.setText(text);
    }

    public void setMeta2Visible(boolean visible) {
        meta2View.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStatusVisible(boolean visible) {
        statusView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A disabled link keeps its texts but can no longer be clicked.
     */
    public void setLinkEnabled(boolean enabled) {
        // Enables or disables the whole entry and the link text; meta and status views keep their
        // own enabled state.
        setEnabled(enabled);
        linkView.setEnabled(enabled);
    }

    /**
     * A read-only entry shows its texts but does not react to clicks.
     */
    public void setReadOnly(boolean readOnly) {
        // Affects only the entry itself; the button and the bottom link keep their own click
        // handling.
        setClickable(!readOnly);
        setFocusable(!readOnly);
    }

    /**
     * Greys out the entry and turns its clicks off.
     */
    public void setDisabled(Context context) {
        // The colour resource is resolved against the given context, so that context's theme
        // decides the shade.
        int disabledColor = ContextCompat.getColor(context, ColorResources.color_neutral_3);
        linkView.setTextColor(disabledColor);
        metaView.setTextColor(disabledColor);
        meta2View.setTextColor(disabledColor);
        statusView.setTextColor(disabledColor);
        setLinkEnabled(false);
        // resetLink later restores the enabled state but neither clickable nor the grey text
        // colours.
        setClickable(false);
        buttonView.setEnabled(false);
        bottomLinkView.setEnabled(false);
    }

    public void setButtonEnabled(boolean enabled) {
        buttonView.setEnabled(enabled);
    }

    public void setOnButtonClickListener(OnClickListener listener) {
        buttonView.setOnClickListener(listener);
    }

    public void setBottomLinkText(CharSequence text) {
        bottomLinkView.setText(text);
    }

    public void setBottomLinkVisible(boolean visible) {
        bottomLinkView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBottomLinkEnabled(boolean enabled) {
        bottomLinkView.setEnabled(enabled);
    }

    public void setOnBottomLinkClickListener(OnClickListener listener) {
        bottomLinkView.setOnClickListener(listener);
    }

    /**
     * Puts the link texts, their visibility and the enabled state back to the attribute values.
     */
    public void resetLink() {
        setLinkText(linkText);
        setMetaText(metaText);
        setMetaVisible(metaVisible);
        setMeta2Text(metaText2);
        setMeta2Visible(metaVisible2);
        // The status text has no setter of its own, so it is set on the view directly.
        statusView.setText(statusText);
        setStatusVisible(statusVisible);
        // Runs last, so the enabled state always ends at the linkEnabled field.
        setLinkEnabled(linkEnabled);
    }

    /**
     * Puts the bottom link back to the attribute values and removes its click listener.
     */
    public void resetBottomLink() {
        setBottomLinkText(bottomLinkText);
        setBottomLinkVisible(bottomLinkVisible);
        setBottomLinkEnabled(bottomLinkEnabled);
        bottomLinkView.setOnClickListener(null);
        // View.setOnClickListener makes a view clickable even when given null, so clickable is
        // switched off again afterwards. setOnBottomLinkClickListener makes it clickable again.
        bottomLinkView.setClickable(false);
    }
}
