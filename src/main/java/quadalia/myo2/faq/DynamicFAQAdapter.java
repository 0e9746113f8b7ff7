/*
 * Binding adapters that let layouts clear a view's focus, hide the soft keyboard, and show HTML
 * whose links run a Command instead of opening a URL. setClickableHtml parses the HTML, and
 * makeLinksClickable copies the result into a SpannableStringBuilder. It then swaps every URLSpan
 * for a ClickableSpan via makeLinkClickable. A clicked span later reports its visible text and the
 * original URL as a Link.
 */
package quadalia.myo2.faq;

import android.content.Context;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import quadalia.myo2.arch.view.command.Command;

public final class DynamicFAQAdapter {
    private DynamicFAQAdapter() { }

    @BindingAdapter("clearFocus")
    public static void clearFocus(@NonNull View view, boolean shouldClearFocus) {
        // Only a true value acts. Binding false leaves focus as it is and never requests focus
        // back.
        if (shouldClearFocus) {
            view.clearFocus();
        }
    }

    /**
     * Hides the soft keyboard for the given view when the flag is set.
     */
    @BindingAdapter("hideKeyboard")
    public static void hideKeyboard(@NonNull AutoCompleteTextView view, boolean shouldHideKeyboard) {
        if (shouldHideKeyboard) {
            // Hides the keyboard for the window the view is attached to. Flags 0 means no extra
            // hide conditions.
            InputMethodManager imm = (InputMethodManager) view
                                             .getContext()
                                             .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Value passed to the click command: linkName is the visible text of the clicked span, and
     * linkTarget is the URL from the HTML anchor.
     */
    public static class Link {
        private String linkName;
        private String linkTarget;

        public String getLinkName() {
            return linkName;
        }

        public String getLinkTarget() {
            return linkTarget;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public void setLinkTarget(String linkTarget) {
            this.linkTarget = linkTarget;
        }
    }

    private static void makeLinkClickable(
            SpannableStringBuilder htmlWithLinksBuilder,
            final URLSpan link,
            final Command<Link> htmlLinkClickCommand
    ) {
        // Position and flags are read before removeSpan, because a span that is no longer attached
        // reports -1 for its start and end. The ClickableSpan then takes over exactly the same
        // range with the same flags.
        int start = htmlWithLinksBuilder.getSpanStart(link);
        int end = htmlWithLinksBuilder.getSpanEnd(link);
        int flags = htmlWithLinksBuilder.getSpanFlags(link);

        // Convert text link into a real link
        ClickableSpan myLink = new ClickableSpan() {
            // The name is read at click time from the TextView's own text, using this span's
            // range. The target comes from the captured URLSpan, which stays readable after being
            // removed from the builder. With a null command, or text that is not Spanned, a click
            // does nothing.
            public void onClick(View view) {

                if (htmlLinkClickCommand != null) {
                    TextView textView = (TextView) view;

                    if (textView.getText() instanceof Spanned) {
                        Spanned spanned = (Spanned) textView.getText();

                        String linkName = spanned
                                                  .subSequence(spanned.getSpanStart(this),
                                                          spanned.getSpanEnd(this))
                                                  .toString();

                        String linkTarget = link.getURL();

                        Link linkObject = new Link();
                        linkObject.setLinkName(linkName);
                        linkObject.setLinkTarget(linkTarget);

                        htmlLinkClickCommand.execute(linkObject);
                    }
                }
            }
        };

        htmlWithLinksBuilder.setSpan(myLink, start, end, flags);
        htmlWithLinksBuilder.removeSpan(link);
    }

    private static void makeLinksClickable(
            TextView view,
            CharSequence text,
            Command<Link> htmlLinkClickCommand
    ) {
        SpannableStringBuilder htmlWithLinksBuilder = new SpannableStringBuilder(text);
        // getSpans returns a separate array, so replacing spans inside the loop does not disturb
        // the iteration. Text without anchors yields an empty array and is set unchanged.
        URLSpan[] arrayOfLinks = htmlWithLinksBuilder.getSpans(0, text.length(), URLSpan.class);

        for (URLSpan link : arrayOfLinks) {
            makeLinkClickable(htmlWithLinksBuilder, link, htmlLinkClickCommand);
        }

        view.setText(htmlWithLinksBuilder);
        // LinkMovementMethod routes touches to ClickableSpan.onClick. Without it the links render
        // but cannot be clicked.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sets HTML text whose links execute the given command when clicked.
     */
    @BindingAdapter({"setHtmlWithLinks", "htmlLinkCommand"})
    public static void setClickableHtml(@NonNull TextView view,
                                        String htmlAsString,
                                        Command<Link> htmlLinkCommand) {
        // A null string returns early, leaving the view's previous text and movement method in
        // place.
        if (htmlAsString == null) {
            return;
        }

        CharSequence textWithLinks;

        // API 24 and later need the flags overload. FROM_HTML_MODE_LEGACY matches the behaviour of
        // the deprecated one-argument call used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textWithLinks = Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            @SuppressWarnings("deprecation") CharSequence textOnly = Html.fromHtml(htmlAsString);
            textWithLinks = textOnly;
        }

        makeLinksClickable(view, textWithLinks, htmlLinkCommand);
    }
}
