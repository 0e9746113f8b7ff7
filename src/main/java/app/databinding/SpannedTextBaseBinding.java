/*
 * Abstract data-binding base holding one Spanned variable, spannedText, for a subclass to bind
 * into its views.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpannedTextBaseBinding extends ViewDataBinding
{
    public Spanned spannedText;
    
    public SpannedTextBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
