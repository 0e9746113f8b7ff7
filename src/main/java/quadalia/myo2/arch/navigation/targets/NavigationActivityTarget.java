/*
 * Describes a navigation to an Activity class plus parameters, built by the public constructor or
 * either to factory. Both factories end in the constructor. The list overload first turns its list
 * into an array. accept passes the target to the visitor's overload for this class, which does the
 * actual start.
 */
package quadalia.myo2.arch.navigation.targets;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.visitor.NavigationTargetVisitor;

import java.util.List;

/**
 * Target to represent Activities
 *
 * Activities are started via intent
 */
public final class NavigationActivityTarget implements NavigationTargetBase
{

   /**
    * Only the class is held, not an instance.
    */
   private final Class<? extends Activity> targetClass;
   private final NavigationParameter[] parameters;

   public NavigationActivityTarget(Class<? extends Activity> targetClass, NavigationParameter... parameters)
   {
      this.targetClass = targetClass;
      this.parameters = parameters;
   }

   public Class<? extends Activity> getTargetClass()
   {
      return targetClass;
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
      // Dispatches to the visitor's NavigationActivityTarget overload and returns whatever it
      // yields, which may be null.
      return visitor.visit(this);
   }


   public static NavigationActivityTarget to(final Class<? extends Activity> targetClass, List<NavigationParameter> parameterList)
   {
      // The array is sized exactly to the list, so a list of three parameters gives a three-slot
      // array and an empty list gives an empty array.
      final NavigationParameter[] parameters = parameterList.toArray(new NavigationParameter[parameterList.size()]);
      return to(targetClass, parameters);
   }

   public static NavigationActivityTarget to(final Class<? extends Activity> targetClass, NavigationParameter... parameters)
   {
      return new NavigationActivityTarget(targetClass, parameters);
   }
}
