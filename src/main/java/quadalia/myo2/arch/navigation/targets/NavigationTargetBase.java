package quadalia.myo2.arch.navigation.targets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.parameter.NavigationParameter;
import quadalia.myo2.arch.navigation.targets.visitor.NavigationTargetVisitor;

/**
 * Where a navigation goes (an action, an activity, a dialog or a fragment) and the parameters it
 * carries.
 */
public interface NavigationTargetBase {

    NavigationParameter[] getParameters();

    @Nullable
    <R> R accept(@NonNull NavigationTargetVisitor<R> visitor);
}
