package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.help.feedback.FeedbackType;

/**
 * Base binding holding a FeedbackType, with no views of its own.
 */
public abstract class FormBinding3 extends ViewDataBinding  {

   public FeedbackType formViewModel;

   public FormBinding3(final Object _bindingComponent, final View _root,
       final int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
