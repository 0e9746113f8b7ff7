/*
 * Abstract binding base that carries a public LegalAffairsViewModel field for subclasses and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContractBinding2 extends ViewDataBinding  {

   public app.legal.LegalAffairsViewModel boundViewModel;

   public ContractBinding2(final Object _bindingComponent, final View _root,
       final int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
