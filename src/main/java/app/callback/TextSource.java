/*
 * Interface for a readable and writable string value paired with a label.
 */
package app.callback;

public interface TextSource {

    String getValue();

    void setValue(String value);

    String getLabel();
}
