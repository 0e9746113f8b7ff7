/*
 * Holds a LinearLayout, an ExtLinearLayout, a HeaderLayout and the nested binding of an included
 * FragmentStateBaseBinding layout, plus a ContactOptionsViewModel variable that starts null. The
 * class is abstract and does no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.zalvara.fragments.ContactOptionsViewModel;
import subclasses.ExtLinearLayout;
import subclasses.HeaderLayout;

public abstract class ZalvaRaBinding3 extends ViewDataBinding {
    public final LinearLayout layout;
    public final ExtLinearLayout extLayout;
    /**
     * This is a nested binding object, not a view, so the included layout's views are reached
     * through it.
     */
    public final FragmentStateBaseBinding includedHeader;
    public final HeaderLayout headerLayout;
    public ContactOptionsViewModel contactViewModel;

    public ZalvaRaBinding3(Object _boundComponent, View _root, int _localFieldCount, LinearLayout layout, ExtLinearLayout extLayout, FragmentStateBaseBinding includedHeader, HeaderLayout headerLayout) {
        super(_boundComponent, _root, _localFieldCount);
        this.layout = layout;
        this.extLayout = extLayout;
        this.includedHeader = includedHeader;
        this.headerLayout = headerLayout;
    }

}
