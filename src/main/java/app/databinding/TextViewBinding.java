/*
 * Abstract binding around one TextView, with two independent model fields, a TalroVioViewModel and
 * a FooterViewModel. Both stay null until assigned, and this class reads neither.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import showHistoryLayout.FooterViewModel;
import app.talrovio.TalroVioViewModel;

public abstract class TextViewBinding extends ViewDataBinding {
    public final TextView textView;
    public TalroVioViewModel headerViewModel;
    public FooterViewModel footerViewModel;

    public TextViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
