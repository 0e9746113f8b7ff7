/*
 * Describes a fragment navigation as an int state, a back-stack flag and parameters. Both to
 * factories check that no two parameters share a key before building, so every instance they
 * return has unique keys. The enum overload converts its constant to an ordinal and then goes
 * through the int overload. accept hands the target to the visitor's overload for this class.
 */
package quadalia.myo2.arch.navigation.targets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.visitor.NavigationTargetVisitor;

import java.util.HashSet;
import java.util.Set;

/**
 * Target to represent Fragments
 *
 * Fragment transactions can be added to backstack
 */
public class NavigationFragmentTarget implements NavigationTargetBase
{
   /**
    * Either passed directly as an int or taken from an enum constant's ordinal.
    */
   private int state;
   private boolean addToBackStack;
   private NavigationParameter[] parameters;


   private NavigationFragmentTarget(int state, boolean addToBackStack, @NonNull NavigationParameter[] parameters)
   {
      this.state = state;
      this.addToBackStack = addToBackStack;
      this.parameters = parameters;
   }

   public int getState()
   {
      return state;
   }

   public boolean isAddToBackStack()
   {
      return addToBackStack;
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
      return visitor.visit(this);
   }

   @NonNull
   public static NavigationFragmentTarget to(int state, boolean addToBackStack, @NonNull NavigationParameter... parameters)
   {
      // Validation runs before construction, so duplicate keys throw and no target is created.
      validateUniqueNavigationParameters(parameters);
      return new NavigationFragmentTarget(state, addToBackStack, parameters);
   }

   @NonNull
   public static <T extends Enum<T>> NavigationFragmentTarget to(@NonNull T state, boolean addToBackStack, @NonNull NavigationParameter... parameters)
   {
      // The ordinal is position based, so the third constant of an enum gives 2, and reordering
      // the constants changes the state every caller sends.
      return to(state.ordinal(), addToBackStack, parameters);
   }

   private static void validateUniqueNavigationParameters(final NavigationParameter[] parameters)
   {
      final Set<String> uniqueKeys = new HashSet<>();
      for (final NavigationParameter parameter : parameters)
      {
         // Set.add returns false for a key already seen, so keys a, b, a throw at the third
         // parameter. A single null key passes, but a second null key also throws.
         if(!uniqueKeys.add(parameter.getKey()))
         {
            throw new IllegalArgumentException("parameters");
         }
      }
   }
}
