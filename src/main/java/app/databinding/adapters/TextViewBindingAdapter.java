/*
 * Data-binding helpers for TextView. They write text only when it really changes, read it back as
 * a String, and place start or left compound drawables at their intrinsic size. bindTextWatcher
 * keeps one watcher per view in a tag, so each call first removes the watcher that the previous
 * call added.
 */
package app.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.res.ResourceIds;

public abstract class TextViewBindingAdapter
{
    public static void setTextIfChanged(final TextView textView, final CharSequence charSequence) {
        final CharSequence getText = textView.getText();
        // Returns early for the same instance, or for a null value while the view is empty, since
        // either would leave the shown text unchanged.
        if (charSequence == getText || (charSequence == null && getText.length() == 0)) {
            return;
        }
        // A Spanned value is compared with its own equals, and any other value is compared char by
        // char through textDiffers; for example, the String "ab" against an Editable holding "ab"
        // counts as equal, so setText is skipped.
        if (charSequence instanceof Spanned) {
            if (charSequence.equals(getText)) {
                return;
            }
        }
        else if (!textDiffers(charSequence, getText)) {
            return;
        }
        textView.setText(charSequence);
    }

    public static boolean textDiffers(final CharSequence charSequence, final CharSequence charSequence2) {
        if (charSequence == null != (charSequence2 == null)) {
            return true;
        }
        if (charSequence == null) {
            return false;
        }
        // With equal lengths the first differing char decides; for "abc" and "abd" the loop
        // returns true at index 2.
        final int length = charSequence.length();
        if (length != charSequence2.length()) {
            return true;
        }
        for (int i = 0; i < length; ++i) {
            if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    public static String getTextString(final TextView textView) {
        return textView.getText().toString();
    }

    public static void setStartDrawable(final TextView textView, final Drawable drawable) {
        // Bounds must be set before setCompoundDrawablesRelative, which uses a drawable's existing
        // bounds instead of measuring it.
        setDrawableBounds(drawable);
        // Relative order is start, top, end, bottom; the new drawable goes into slot 0 (start) and
        // the other three are kept.
        final Drawable[] drawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelative(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setLeftDrawable(final TextView textView, final Drawable leftDrawable) {
        setDrawableBounds(leftDrawable);
        // Absolute order is left, top, right, bottom; the new drawable replaces slot 0 and the
        // other three are kept.
        final Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(leftDrawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableBounds(final Drawable drawable) {
        if (drawable != null) {
            // A null drawable is passed through; otherwise the bounds span the intrinsic size,
            // e.g. 0, 0, 24, 24 for a 24×24 drawable.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public static void bindTextWatcher(final TextView textView, final BeforeTextChangedListener beforeTextChangedListener, final OnTextChangedListener onTextChangedListener, final AfterTextChangedListener afterTextChangedListener, final InverseBindingListener textAttrChanged) {
        TextWatcher replaceTag;
        // With no listener at all the new watcher is null, so the code below only removes a
        // watcher that an earlier call left.
        if (beforeTextChangedListener == null && afterTextChangedListener == null && onTextChangedListener == null && textAttrChanged == null) {
            replaceTag = null;
        }
        else {
            replaceTag = new TextWatcher() {
                @Override
                public void afterTextChanged(final Editable editable) {
                }

                @Override
                public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                }

                @Override
                public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }
            };
        }
        // Keeping the watcher under a fixed tag id lets the next call find and remove it, so
        // watchers do not pile up on the view.
        final TextWatcher textWatcher = (TextWatcher) ViewTagBindingAdapter.replaceTag(textView, replaceTag, ResourceIds.textWatcher);
        if (textWatcher != null) {
            textView.removeTextChangedListener(textWatcher);
        }
        if (replaceTag != null) {
            textView.addTextChangedListener(replaceTag);
        }
    }

    public interface AfterTextChangedListener
    {
    }

    public interface BeforeTextChangedListener
    {
    }

    public interface OnTextChangedListener
    {
    }
}
