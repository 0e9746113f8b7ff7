/*
 * Abstract binding base with a public ESimFindAppViewModel field for subclasses. The constructor
 * only forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderActivationBinding6 extends ViewDataBinding  {

   public quadalia.myo2.esim.orderactivation.ESimFindAppViewModel orderActivationViewModel;

   public OrderActivationBinding6(final Object _bindingComponent, final View _root,
       final int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
