/*
 * Provides a fallback for null arguments and a builder that renders objects as text in the form
 * Name{key=value, ...}. Calling b with an object starts a b_2 builder labelled with that object's
 * simple class name. The builder's a, b, c, f, e and g methods each append one value holder to a
 * singly linked chain, and toString walks that chain in insertion order. Each append returns the
 * same builder, so calls can be chained.
 */
package com.google.common.base;

import java.util.Arrays;
import java.util.Objects;

public abstract class g_2 {
    /**
     * Returns first when it is non-null, otherwise second. If both are null, requireNonNull throws
     * NullPointerException with the message "Both parameters are null"; for example, a(null, "x")
     * returns "x".
     */
    public static Object a(Object first, Object second) {
        return first != null ? first : Objects.requireNonNull(second, "Both parameters are null");
    }

    public static b_2 b(Object self) {
        // getClass() throws NullPointerException if self is null. An anonymous class has an empty
        // simple name, so the output would start with '{'.
        return new b_2(self.getClass().getSimpleName());
    }

    public static final class b_2 {
        public final String a;

        /**
         * When true, toString skips holders whose value is null. It is read once per toString
         * call, so changing it only affects later renders.
         */
        public boolean d = false;

        /**
         * Sentinel head of the chain. It holds no value and is never printed, because toString
         * starts from its successor b.c.
         */
        public final a_2 b = new a_2();

        /**
         * Tail pointer. It starts at the sentinel, so the first appended holder becomes b.c.
         */
        public a_2 c = b;

        public b_2(String className) {
            this.a = (String) l_2.k(className);
        }

        /**
         * The int is converted to a String first, so this entry is never null and is never dropped
         * by the omit-null flag.
         */
        public b_2 a(String name, int value) {
            return f(name, String.valueOf(value));
        }

        public b_2 b(String name, long value) {
            return f(name, String.valueOf(value));
        }

        public b_2 c(String name, Object value) {
            return f(name, value);
        }

        /**
         * Links a new holder after the current tail and then moves the tail to it. This keeps
         * appends O(1) and in call order.
         */
        public final a_2 d() {
            a_2 valueHolder = new a_2();
            c.c = valueHolder;
            c = valueHolder;
            return valueHolder;
        }

        public final b_2 e(Object value) {
            a_2 valueHolder = d();
            valueHolder.b = value;
            return this;
        }

        public final b_2 f(String name, Object value) {
            a_2 valueHolder = d();
            valueHolder.b = value;
            // The name is set after the holder is already linked. If l_2.k throws here, an unnamed
            // holder has still been added to the chain.
            valueHolder.a = (String) l_2.k(name);
            return this;
        }

        public b_2 g(Object value) {
            return e(value);
        }

        @Override
        public String toString() {
            boolean omitNullValuesSnapshot = d;
            // For example, a builder named Foo with f("x", 1) and e(null) renders "Foo{x=1, null}"
            // when d is false and "Foo{x=1}" when d is true.
            StringBuilder builder = new StringBuilder(32);
            builder.append(a).append('{');
            String separator = "";
            for (a_2 valueHolder = b.c; valueHolder != null; valueHolder = valueHolder.c) {
                Object value = valueHolder.b;
                // The separator is appended before every printed entry but is empty for the first
                // one. A skipped null therefore never leaves a stray ", ".
                if (!omitNullValuesSnapshot || !(value == null)) {
                    builder.append(separator);
                    separator = ", ";

                    if (valueHolder.a != null) {
                        builder.append(valueHolder.a).append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array lets deepToString handle primitive and nested arrays
                        // alike. For int[]{1, 2} the call gives "[[1, 2]]", and the slice that
                        // drops the first and last characters appends "[1, 2]".
                        Object[] objectArray = new Object[] {value};
                        String arrayString = Arrays.deepToString(objectArray);
                        builder.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        builder.append(value);
                    }
                }
            }
            return builder.append('}').toString();
        }

        public static final class a_2 {
            public String a;
            public Object b;
            public a_2 c;
        }
    }
}
