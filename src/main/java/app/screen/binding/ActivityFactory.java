/*
 * Single-method factory that turns a configured ScreenBuilder into a ViewModelActivityBinding.
 */
package app.screen.binding;

public interface ActivityFactory {
    ViewModelActivityBinding createBinding(ScreenBuilder builder);
}
