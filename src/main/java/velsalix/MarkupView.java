/*
 * Turns a marked-up string into a vertical stack of inflated text elements. Segments between
 * <hint> and </hint> use a hint element layout, and all other segments use a plain text element
 * layout. The constructor reads android:text from XML and passes it to setText, which rebuilds the
 * children each time it is called.
 */
package velsalix;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;

import app.ui.binding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.utils.StringUtils;

public class MarkupView extends LinearLayout {

    public MarkupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        if (attrs != null) {
            final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, OfferGroup.MarkupView, 0, 0);
            if (attributes.hasValue(OfferGroup.MarkupView_android_text)) {
                setText(attributes.getText(OfferGroup.MarkupView_android_text));
            }
            attributes.recycle();
        }
    }

    public void setText(CharSequence text) {
        // Drops the elements from any earlier call, so each call replaces the content. Null text
        // leaves the view empty.
        removeAllViews();
        if (text != null) {
            // split around <hint> and </hint>, keeping the tags as separate tokens
            String[] split = text.toString().split("((?<=<hint>|</hint>)|(?=<hint>|</hint>))");
            if (split != null) {
                LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                // Non-null while between an opening and a closing tag. A nested opening tag keeps
                // it set, and the first closing tag clears it.
                String hint = null;
                for (int i = 0; i < split.length; i++) {
                    String item = split[i];
                    // Example: "Intro<hint>Tip</hint>End" yields Intro, <hint>, Tip, </hint>, End,
                    // which gives a text element, a hint element and a text element. Empty tokens
                    // are skipped.
                    if (StringUtils.isNotEmpty(item)) {
                        switch (item) {
                            case "<hint>":
                                hint = item;
                                break;
                            case "</hint>":
                                hint = null;
                                break;
                            default:
                                final View parsedText;
                                if (hint != null) {
                                    // Inflated with no parent, so the element's root layout
                                    // parameters are dropped and addView gives it default ones.
                                    parsedText = inflater.inflate(LayoutIds.markup_hint_element, null);
                                } else {
                                    parsedText = inflater.inflate(LayoutIds.markup_text_element, null);
                                }
                                // Each segment's text goes through
                                // ViewBindings.setHtmlTextWithLinks into the element's text view.
                                ViewBindings.setHtmlTextWithLinks((TextView) parsedText.findViewById(ResourceIds.text), item, false);
                                this.addView(parsedText);
                                break;
                        }
                    }
                }
            }
        }
    }

}
