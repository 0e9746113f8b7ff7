package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feedback.FeedbackOption;

/**
 * Base binding holding a FeedbackOption, with no views of its own.
 */
public abstract class FormBinding3 extends ViewDataBinding  {

   public FeedbackOption formViewModel;

   public FormBinding3(final Object _bindingComponent, final View _root,
       final int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
