package app.screen.binding;

/**
 * Creates a {@link ViewModelFragmentBinding} from a {@link ScreenBuilder}.
 */
public interface ScreenFactory {

    /**
     * Builds the fragment-side binding from a fully configured builder.
     */
    ViewModelFragmentBinding createFragment(ScreenBuilder builder);
}
