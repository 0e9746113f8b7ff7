/*
 * Abstract binding base that keeps four final view references passed in by a subclass: a
 * LinearLayout, a TextView, an ExtLinearLayout and a RecyclerView. It also has a
 * PackSelectionViewModel field that starts null and can be reassigned. The constructor stores the
 * views and does no binding work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding5 extends ViewDataBinding  {

   @NonNull
   public final android.widget.TextView emptyText;
   @NonNull
   public final android.widget.LinearLayout container;
   @NonNull
   public final subclasses.ExtLinearLayout listSection;
   public app.packselection.PackSelectionViewModel listViewModel;
   @NonNull
   public final androidx.recyclerview.widget.RecyclerView recyclerView;

   public ListBinding5(final Object _bindingComponent, final View _root, final int _localFieldCount,
       final android.widget.LinearLayout container, final android.widget.TextView emptyText,
       final subclasses.ExtLinearLayout listSection, final androidx.recyclerview.widget.RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
      this.emptyText = emptyText;
      this.listSection = listSection;
      this.recyclerView = recyclerView;
   }
}
