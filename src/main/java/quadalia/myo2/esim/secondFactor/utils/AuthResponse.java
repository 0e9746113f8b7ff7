/*
 * Models an authentication step response, made of an auth id, header, stage, template and a list
 * of typed callbacks, and lets callers write answers into callback inputs in place. Callbacks are
 * matched by their type string. Lookups take the first match, while setToken1 and setToken2 write
 * into every NameCallback or ChoiceCallback input named IDToken1 or IDToken2. getCallbacks
 * substitutes an empty list for a missing callbacks field, so every stream helper here also works
 * on a response without callbacks.
 */
package quadalia.myo2.esim.secondFactor.utils;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class AuthResponse extends Model implements Serializable {
    private static final String CHOICE_CALLBACK = "ChoiceCallback";
    private static final String NAME_CALLBACK = "NameCallback";
    private static final String PASSWORD_CALLBACK = "PasswordCallback";
    private static final String ID_TOKEN_1 = "IDToken1";
    private static final String ID_TOKEN_2 = "IDToken2";
    /**
     * Shared empty list returned when callbacks is null. Collections.emptyList is immutable, so
     * adding to it throws.
     */
    private static final List<AuthCallback> NO_CALLBACKS = Collections.emptyList();
    @SerializedName("authId")
    private String authId;

    @SerializedName("header")
    private String header;

    @SerializedName("callbacks")
    private List<AuthCallback> callbacks;

    @SerializedName("stage")
    private String stage;

    @SerializedName("template")
    private String template;

    public String getAuthId() {
        return authId;
    }

    /**
     * Matches on the callback's type string and returns the first match or null. Every callback
     * needs a non-null type because equals is called on it.
     */
    public AuthCallback getCallbackByNameType(String type) {
        return StreamSupport.stream(getCallbacks())
                .filter(callback -> callback.getType().equals(type))
                .findFirst()
                .orElse(null);
    }

    public List<AuthCallback> getCallbacks() {
        return callbacks == null ? NO_CALLBACKS : callbacks;
    }

    /**
     * Takes only the first ChoiceCallback, keeps its outputs named choices, and flattens that
     * list. Without a ChoiceCallback, Optional.stream is empty and an empty list is returned. For
     * example, outputs named choices, other and choices give the two choices pairs.
     */
    public List<NameValuePair> getChoicesMsisdns(String value) {
        return StreamSupport.stream(getCallbacks())
                .filter(callback -> callback.getType().equals(CHOICE_CALLBACK))
                .findFirst()
                .map(callback -> callback.getNameValueByName("choices"))
                .stream()
                .flatMap(stream -> StreamSupport.stream((Collection<NameValuePair>) stream))
                .collect(Collectors.toList());
    }

    public String getHeader() {
        return header;
    }

    public String getStage() {
        return stage;
    }

    public String getTemplate() {
        return template;
    }

    public AuthResponse setAuthId(String authId) {
        this.authId = authId;
        return this;
    }

    public AuthResponse setCallbacks(List<AuthCallback> callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public AuthResponse setHeader(String header) {
        this.header = header;
        return this;
    }

    /**
     * Writes only into the first PasswordCallback, and only when it has an IDToken1 input.
     * Otherwise nothing changes.
     */
    public void setPasswordCallbackToken(String token) {
        AuthCallback callback = getCallbackByNameType(PASSWORD_CALLBACK);

        if (callback != null && callback.getInputByName(ID_TOKEN_1) != null) {
            callback.getInputByName(ID_TOKEN_1).setValue(token);
        }
    }

    public AuthResponse setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public AuthResponse setTemplate(String template) {
        this.template = template;
        return this;
    }

    /**
     * Unlike setPasswordCallbackToken, this writes the token into every matching callback and
     * every matching input.
     */
    public void setToken1(String token) {
        StreamSupport.stream(getCallbacks())
                .filter(callback -> callback.getType().equals(NAME_CALLBACK))
                .forEach(callback -> StreamSupport
                        .stream(callback.getInput())
                        .filter(nv -> nv.getName().equals(ID_TOKEN_1))
                        .forEach(nv -> nv.setValue(token))
                );
    }

    /**
     * Uses the int overload, so readers of these pairs must call getValueAsInt.
     */
    public void setToken2(int value) {
        StreamSupport.stream(getCallbacks())
                .filter(callback -> callback.getType().equals(CHOICE_CALLBACK))
                .forEach(callback -> StreamSupport
                        .stream(callback.getInput())
                        .filter(nv -> nv.getName().equals(ID_TOKEN_2))
                        .forEach(nv -> nv.setValue(value))
                );
    }
}
