/*
 * Abstract binding that stores three TextViews from the constructor as firstText, secondText and
 * thirdText, in argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class with 3 text fields.
 */
public abstract class ThreeTextBinding extends ViewDataBinding
{
    // The 3 texts
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;


    /**
     * Constructor.
     */
    public ThreeTextBinding(Object bindingComponent, View view, int localFieldCount,
                            TextView tv1, TextView tv2, TextView tv3)
    {
        super(bindingComponent, view, localFieldCount);
        firstText = tv1;
        secondText = tv2;
        thirdText = tv3;
    }
}
