package faq;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import action.model.ObservableTrigger;

/**
 * Helpers to turn link spans into click notifications and to handle keyboard and focus.
 */
public abstract class LinkTextUtils {
    public static class LinkTarget {

        public String text;
        public String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /*
     * Sets the text of a TextView with anchor tags. Accepts HTML markup for the text with anchor links.
     * ClickableSpans are setup for each anchor tag, and an ObservableTrigger is used to notify clients
     * of click actions.
     */
    public static void setLinkedHtml(TextView text, String htmlContent, ObservableTrigger linkObservable) {
        // A null htmlContent leaves the TextView unchanged. Flag 0 is the legacy HTML mode.
        if (htmlContent != null) {
            setLinkedText(text, Html.fromHtml(htmlContent, 0), linkObservable);
        }
    }

    /*
     * Sets the text of a TextView with text that contains anchor tags. These need to be present as URLSpan instances.
     * ClickableSpans are setup for each anchor tag, and an ObservableTrigger is used to notify clients
     * of click actions.
     */
    public static void setLinkedText (TextView text, CharSequence originalText, ObservableTrigger linkObservable) {
        // The copy is mutable, so URLSpans can be swapped for ClickableSpans.
        SpannableStringBuilder spanText = new SpannableStringBuilder(originalText);
        URLSpan[] spans = spanText.getSpans(0, originalText.length(), URLSpan.class);
        for(URLSpan span: spans) {
            linkifySpan(spanText, span, linkObservable);
        }
        text.setText(spanText);
        // Without LinkMovementMethod the ClickableSpans would get no clicks.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /*
     * Takes an URLSPan, and replaces it by a ClickableSpan. In its onClick method, notifications are sent over
     * the ObservableTrigger provided.
     */
    public static void linkifySpan(SpannableStringBuilder spanText, URLSpan span, final ObservableTrigger linkObservable) {
        // Range and flags are read before the URLSpan is removed, so the ClickableSpan covers
        // exactly the same text.
        int start = spanText.getSpanStart(span);
        int end = spanText.getSpanEnd(span);
        int oldFlags = spanText.getSpanFlags(span);
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Without an ObservableTrigger the link does nothing on click.
                if(linkObservable == null) {
                    return;
                }
                TextView t = (TextView)widget;
                if(t.getText()instanceof Spanned) {
                    Spanned s = (Spanned)t.getText();
                    // The range is read from the text as shown at click time, so the link text
                    // matches what was tapped. The URL comes from the replaced URLSpan, which the
                    // closure keeps.
                    int start = s.getSpanStart(this);
                    int end = s.getSpanEnd(this);
                    String linkText=s.subSequence(start, end).toString();
                    LinkTarget target = new LinkTarget();
                    target.setText(linkText);
                    target.setUrl(span.getURL());
                    linkObservable.execute(target);
                }
            }
        }, start, end, oldFlags);

        spanText.removeSpan(span);
    }


    /**
     * Does nothing when doIt is false.
     */
    public static void hideKeyboardIf(AutoCompleteTextView textView, boolean doIt) {
        if(!doIt)
            return;
        Context context = textView.getContext();
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hide the soft keyboard
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }

    public static void clearFocusIf(View control, boolean doIt) {
        if(doIt)
            control.clearFocus();
    }
}
