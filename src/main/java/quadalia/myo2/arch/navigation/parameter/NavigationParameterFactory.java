/*
 * Overloads resolve at compile time by the argument's static type, so a String goes to the String
 * overload even though it is also Serializable.
 */
package quadalia.myo2.arch.navigation.parameter;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * Picks the parameter type that fits the value's static type.
 */
public final class NavigationParameterFactory {

    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private NavigationParameterFactory() {
    }

    public static NavigationParameter<Boolean> create(String key, boolean value) {
        return new BooleanNavigationParameter(key, value);
    }

    public static NavigationParameter<Integer> create(String key, int value) {
        return new IntNavigationParameter(key, value);
    }

    public static NavigationParameter<String> create(String key, String value) {
        return new StringNavigationParameter(key, value);
    }

    public static NavigationParameter<Parcelable> create(String key, Parcelable value) {
        return new ParcelableNavigationParameter(key, value);
    }

    /**
     * A boxed Boolean or Integer lands here, because overloads that need no unboxing are chosen
     * first.
     */
    public static NavigationParameter<Serializable> create(String key, Serializable value) {
        return new SerializableNavigationParameter(key, value);
    }
}
