/*
 * Implemented by objects that can report a front-end name string.
 */
package app.dialog3;

public interface FrontEndNamed {
    String getFrontEndName();
}
