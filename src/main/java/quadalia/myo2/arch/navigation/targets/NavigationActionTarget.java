/*
 * Describes a navigation to an action string, with an optional type, a chooser flag and a
 * parameter array. The private constructor means instances come only from the static to factories.
 * The target does not carry out the navigation itself: accept hands it to a visitor's overload for
 * this class, and that visitor decides what the action, type and chooser flag mean.
 */
package quadalia.myo2.arch.navigation.targets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.visitor.NavigationTargetVisitor;

/**
 * Target to represent Actions
 */
public class NavigationActionTarget implements NavigationTargetBase
{
   @NonNull
   private final String action;
   @Nullable
   private final String type;
   private final boolean showChooser;
   @NonNull
   private final NavigationParameter[] parameters;

   private NavigationActionTarget(@NonNull String action, @Nullable String type, boolean showChooser, @NonNull NavigationParameter[] parameters)
   {
      this.action = action;
      this.type = type;
      this.showChooser = showChooser;
      this.parameters = parameters;
   }

   @NonNull
   public String getAction()
   {
      return action;
   }

   @NonNull
   @Override
   public NavigationParameter[] getParameters()
   {
      return parameters;
   }

   @Nullable
   public String getType()
   {
      return type;
   }

   public boolean isShowChooser()
   {
      return showChooser;
   }

   @Nullable
   @Override
   public <R> R accept(@NonNull final NavigationTargetVisitor<R> visitor)
   {
      // Double dispatch: the compiler binds this call to the visitor's overload for
      // NavigationActionTarget, and that overload's result, possibly null, is returned unchanged.
      return visitor.visit(this);
   }

   @NonNull
   public static NavigationActionTarget to(@NonNull String action, @NonNull NavigationParameter... parameters)
   {
      // Shorthand that fills in defaults, so to(a, p1) gives type null and showChooser false.
      return to(action, null, false, parameters);
   }

   @NonNull
   public static NavigationActionTarget to(@NonNull String action, @Nullable String type, boolean showChooser, @NonNull NavigationParameter... parameters)
   {
      // The varargs array is stored as received, so a caller passing its own array shares it with
      // the target.
      return new NavigationActionTarget(action, type, showChooser, parameters);
   }
}
