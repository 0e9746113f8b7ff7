package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with one FaqButton, fixed at construction, and a AlleRaViewModel set
 * later.
 */
public abstract class FaqBinding extends ViewDataBinding  {

   @NonNull
   public final velsalix.FaqButton faqButton;

   public app.portability.AlleRaViewModel faqViewModel;

   public FaqBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
       final velsalix.FaqButton faqButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.faqButton = faqButton;
   }
}
