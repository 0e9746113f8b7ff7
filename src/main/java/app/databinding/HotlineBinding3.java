/*
 * Holds two nested bindings for included layouts, a HotlineBinding and a CartItemBindingBase,
 * fixed through the constructor, plus a HotlineViewModel variable that starts null; the abstract
 * class contains no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.hotline.HotlineViewModel;

public abstract class HotlineBinding3 extends ViewDataBinding {
    public final HotlineBinding firstInclude;
    public final CartItemBindingBase secondInclude;
    public HotlineViewModel hotlineViewModel;

    public HotlineBinding3(Object _boundComponent, View _root, int _localFieldCount, HotlineBinding firstInclude, CartItemBindingBase secondInclude) {
        super(_boundComponent, _root, _localFieldCount);
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
    }

}
