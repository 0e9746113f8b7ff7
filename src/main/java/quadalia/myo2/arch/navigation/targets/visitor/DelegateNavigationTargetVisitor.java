/*
 * Adapts the four-method visitor to four functions given at construction: a target's accept calls
 * the visit overload for its kind, and that overload applies the matching function and returns its
 * result, which may be null. Each kind can thus be handled by a lambda instead of a visitor class.
 */
package quadalia.myo2.arch.navigation.targets.visitor;

import quadalia.myo2.arch.navigation.targets.NavigationActionTarget;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.navigation.targets.NavigationDialogTarget;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;

import java9.util.function.Function;

/**
 * Hands each kind of target to the function given for it.
 */
public class DelegateNavigationTargetVisitor<R> implements NavigationTargetVisitor<R> {

    private final Function<NavigationActionTarget, R> actionFunction;
    private final Function<NavigationActivityTarget, R> activityFunction;
    private final Function<NavigationDialogTarget, R> dialogFunction;
    private final Function<NavigationFragmentTarget, R> fragmentFunction;

    public DelegateNavigationTargetVisitor(Function<NavigationActionTarget, R> actionFunction,
                                           Function<NavigationActivityTarget, R> activityFunction,
                                           Function<NavigationDialogTarget, R> dialogFunction,
                                           Function<NavigationFragmentTarget, R> fragmentFunction) {
        // Every function must be non-null for the kinds that can occur: a null one throws
        // NullPointerException only when a target of its kind is visited.
        this.actionFunction = actionFunction;
        this.activityFunction = activityFunction;
        this.dialogFunction = dialogFunction;
        this.fragmentFunction = fragmentFunction;
    }

    @Override
    public R visit(NavigationActionTarget target) {
        // The result goes back unchanged through the target's accept.
        return actionFunction.apply(target);
    }

    @Override
    public R visit(NavigationActivityTarget target) {
        return activityFunction.apply(target);
    }

    @Override
    public R visit(NavigationDialogTarget target) {
        return dialogFunction.apply(target);
    }

    @Override
    public R visit(NavigationFragmentTarget target) {
        return fragmentFunction.apply(target);
    }
}
