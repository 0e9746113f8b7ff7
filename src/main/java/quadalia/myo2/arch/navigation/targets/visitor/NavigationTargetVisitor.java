package quadalia.myo2.arch.navigation.targets.visitor;

import quadalia.myo2.arch.navigation.targets.NavigationActionTarget;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.navigation.targets.NavigationDialogTarget;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;

/**
 * One method per kind of navigation target; each target's accept calls the one for its kind.
 */
public interface NavigationTargetVisitor<R> {

    R visit(NavigationActionTarget target);

    R visit(NavigationActivityTarget target);

    R visit(NavigationDialogTarget target);

    R visit(NavigationFragmentTarget target);
}
