/*
 * Empty abstract ViewModelBase subclass that adds no members of its own.
 */
package quadalia.myo2.arch.view.viewmodel;

public abstract class HasNoViewModel extends ViewModelBase {
}
