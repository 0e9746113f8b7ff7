/*
 * Abstract binding base that keeps final references to three text views, an ExtButton and two
 * included layouts bound as ThreeTextBinding and MultiLayoutBaseBinding; the constructor only
 * stores them after forwarding to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import subclasses.ExtButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final MultiLayoutBaseBinding multiLayout;

    public final TextView thirdTextView;

    public final ThreeTextBinding threeTextLayout;

    public final ExtButton button;

    /**
     * Parameter order differs from field order, so a subclass must pass the views in this
     * signature's order.
     */
    public ButtonTextBinding(Object obj, View view, int localFieldCount, ThreeTextBinding threeTextBinding, ExtButton extButton, TextView textView, TextView textView2, MultiLayoutBaseBinding multiLayoutBaseBinding, TextView textView3) {
        super(obj, view, localFieldCount);
        this.threeTextLayout = threeTextBinding;
        this.button = extButton;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.multiLayout = multiLayoutBaseBinding;
        this.thirdTextView = textView3;
    }
}
