/*
 * Holds a named value that is a String, an int or a list of strings, set through overloaded
 * chained setters and read back through typed getters that cast the stored Object.
 */
package quadalia.myo2.esim.secondFactor.utils;

import java.io.Serializable;
import java.util.List;

public class NameValuePair implements Serializable {
    private String name;
    private Object value;

    public NameValuePair setValue(String value) {
        this.value = value;
        return this;
    }

    public NameValuePair setValue(int value) {
        this.value = value;
        return this;
    }

    public NameValuePair setValue(List<String> value) {
        this.value = value;
        return this;
    }

    public String getName() {
        return name;
    }

    public int getValueAsInt() {
        // Reading the wrong kind throws ClassCastException, and unboxing a null value here throws
        // NullPointerException.
        return (int) value;
    }

    public List<String> getValueAsList() {
        return (List<String>) value;
    }

    public String getValueAsString() {
        return (String) value;
    }

    public NameValuePair setName(String name) {
        this.name = name;
        return this;
    }

}
