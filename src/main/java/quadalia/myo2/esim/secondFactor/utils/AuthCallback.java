/*
 * Holds one callback of an authentication response as read by Gson: a type string plus input and
 * output lists of name/value pairs, with chained setters. getInputByName returns the first input
 * with a given name or null. getNameValueByName returns every output with that name, which may be
 * an empty list.
 */
package quadalia.myo2.esim.secondFactor.utils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class AuthCallback implements Serializable {
    @SerializedName("type")
    private String type;

    @SerializedName("input")
    private List<NameValuePair> input;

    @SerializedName("output")
    private List<NameValuePair> output;

    public List<NameValuePair> getInput() {
        return input;
    }

    /**
     * Every pair must have a non-null name because equals is called on it. A null name argument
     * simply never matches.
     */
    public NameValuePair getInputByName(String name) {
        //noinspection ConstantConditions
        return StreamSupport.stream(input)
                .filter(nv -> nv.getName().equals(name))
                .findFirst()
                .orElse(null);
    }

    public List<NameValuePair> getNameValueByName(String name) {
        return StreamSupport.stream(output)
                .filter(o -> o.getName().equals(name))
                .collect(Collectors.toList());
    }

    public List<NameValuePair> getOutput() {
        return output;
    }

    public String getType() {
        return type;
    }

    public AuthCallback setInput(List<NameValuePair> input) {
        this.input = input;
        return this;
    }

    public AuthCallback setOutput(List<NameValuePair> output) {
        this.output = output;
        return this;
    }

    public AuthCallback setType(String type) {
        this.type = type;
        return this;
    }
}
