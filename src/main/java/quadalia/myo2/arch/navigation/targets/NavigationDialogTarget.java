/*
 * Describes a dialog as a layout resource, a view model class for its data context and parameters.
 * The only way to build one is the dialogWith factory, because the constructor is private. A
 * visitor receives it through accept and reads the layout and class from the getters.
 */
package quadalia.myo2.arch.navigation.targets;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.visitor.NavigationTargetVisitor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

/**
 * Target to represent Dialogs
 */
public class NavigationDialogTarget implements NavigationTargetBase
{
   /**
    * Holds the view model class, not an instance of it.
    */
   private final Class<? extends ViewModelBase> dataContextClass;
   @LayoutRes
   private final int layoutRes;
   private final NavigationParameter[] parameters;

   private NavigationDialogTarget(final Class<? extends ViewModelBase> dataContextClass,
                                  @LayoutRes final int layoutRes, final NavigationParameter[] parameters)
   {
      this.dataContextClass = dataContextClass;
      this.layoutRes = layoutRes;
      this.parameters = parameters;
   }

   public Class<? extends ViewModelBase> getDataContextClass()
   {
      return dataContextClass;
   }

   @LayoutRes
   public int getLayoutRes()
   {
      return layoutRes;
   }

   @NonNull
   @Override
   public NavigationParameter[] getParameters()
   {
      return parameters;
   }

   @Nullable
   @Override
   public <R> R accept(@NonNull final NavigationTargetVisitor<R> visitor)
   {
      // Calls the visitor's NavigationDialogTarget overload and returns its possibly null result.
      return visitor.visit(this);
   }

   /**
    * The layout comes first here but second in the constructor; this factory swaps them into the
    * constructor's order.
    */
   public static NavigationDialogTarget dialogWith(final @LayoutRes int layoutRes, final Class<? extends ViewModelBase> dataContextClass, final NavigationParameter... parameters)
   {
      // Parameters are not checked here for duplicate keys, unlike the fragment target's factory.
      return new NavigationDialogTarget(dataContextClass, layoutRes, parameters);
   }
}
