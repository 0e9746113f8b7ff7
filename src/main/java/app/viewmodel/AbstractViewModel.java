/*
 * Abstract base adding nothing to ViewModelBase beyond suppressed raw and unchecked warnings.
 */
package app.viewmodel;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractViewModel extends ViewModelBase {
}
