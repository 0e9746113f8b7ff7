/*
 * Abstract data-binding base holding one String variable, text, which ValueTextBinding assigns
 * through setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBaseBinding extends ViewDataBinding
{
    public String text;
    
    public TextValueBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
