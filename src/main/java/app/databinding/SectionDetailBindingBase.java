package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.sim.activation.ZalviLiaViewModel2;

/**
 * Exposes the layout passed in at construction as sectionLayout. The ZalviLiaViewModel2 field
 * starts out null.
 */
public abstract class SectionDetailBindingBase extends ViewDataBinding {

    public final LinearLayout sectionLayout;

    public ZalviLiaViewModel2 sectionViewModel;

    public SectionDetailBindingBase(Object component, View view, int declaredInputs,
                                    LinearLayout declaredLayout) {
        super(component, view, declaredInputs);
        sectionLayout = declaredLayout;
    }
}
