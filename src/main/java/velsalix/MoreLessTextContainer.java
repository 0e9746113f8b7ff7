/*
 * Shows a text either collapsed, in a single-line view with a more button, or expanded, in a
 * multiline view with a less button. Attributes are read into fields first; then inflateView finds
 * the views and pushes text and state through setText and setExpanded. Every visibility update
 * hides the more button. In collapsed mode it also posts a check that shows the button again only
 * when the single-line layout is ellipsized.
 */
package velsalix;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;

import model.PackClass;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

public class MoreLessTextContainer extends LinearLayout {

    public ViewGroup singleLineContainer;
    public TextView  singleLineText;
    public View      moreButton;

    public ViewGroup multilineContainer;
    public TextView  multilineText;

    public CharSequence text;
    public boolean      expanded;

    public List<PackClass> listeners = new LinkedList<>();

    public MoreLessTextContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        inflateView();
    }

    public final void inflateView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a root and attaching enabled, inflate adds the layout to this view and returns this
        // view, so the lookups below search the whole subtree.
        LinearLayout content = (LinearLayout) inflater.inflate(LayoutIds.more_less_text_container, this);

        singleLineContainer = content.findViewById(ResourceIds.more_less_text_single_line_container);
        singleLineText = content.findViewById(ResourceIds.more_less_text_single_line_text);
        moreButton = content.findViewById(ResourceIds.more_less_text_more_button);
        multilineContainer = content.findViewById(ResourceIds.more_less_text_multiline_container);
        multilineText = content.findViewById(ResourceIds.more_less_text_multiline_text);
        View lessButton = content.findViewById(ResourceIds.more_less_text_less_button);

        moreButton.setOnClickListener(this::onMoreClicked);
        lessButton.setOnClickListener(this::onLessClicked);

        // Before this point the views are null, which is why readAttributes only stores values in
        // fields.
        setText(text);
        setExpanded(expanded);
    }

    public final boolean hasEllipsis(Layout layout) {
        // Any line with ellipsized characters counts; a layout with no lines yields false.
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getEllipsisCount(i) > 0) {
                return true;
            }
        }
        return false;
    }

    public final void onMoreClicked(View view) {
        setExpanded(true);
    }

    public final void onLessClicked(View view) {
        setExpanded(false);
    }

    public CharSequence getText() {
        return text;
    }

    public final void showMoreButtonIfEllipsized() {
        Layout layout = singleLineText.getLayout();
        // getLayout is null until the view has been laid out, and in that case the button stays
        // hidden.
        if (layout != null) {
            if (hasEllipsis(layout)) {
                moreButton.setVisibility(VISIBLE);
            }
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.MoreLessTextContainer);
        try {
            text = attributes.getString(OfferGroup.MoreLessTextContainer_text);
            expanded = attributes.getBoolean(OfferGroup.MoreLessTextContainer_expanded, false);
        } finally {
            attributes.recycle();
        }
    }

    public final void updateTexts() {
        // Guards calls made before the text views are found.
        if (singleLineText != null && multilineText != null) {
            singleLineText.setText(text);
            multilineText.setText(text);
        }
    }

    public final void updateVisibility() {
        // Starts hidden so that a shorter text set later does not keep an earlier more button.
        moreButton.setVisibility(GONE);
        singleLineContainer.setVisibility(expanded ? GONE : VISIBLE);
        multilineContainer.setVisibility(expanded ? VISIBLE : GONE);
        if (!expanded) {
            // the layout is only known after the next layout pass
            singleLineText.post(this::showMoreButtonIfEllipsized);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Listeners are notified on every call, including when the value is unchanged and during
        // inflateView.
        updateVisibility();

        for (PackClass l : listeners) {
            l.onExpandedChanged(this, expanded);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        updateTexts();
        updateVisibility();
    }

}
