/*
 * Read-only title and body text for one display section.
 */
package quadalia.myo2.arch.services;

public abstract class TextBlock {
    public abstract CharSequence getText();

    public abstract CharSequence getTitle();
}
