/*
 * Converts OkHttp cookies to and from a plain object with the same eight attributes, so Gson can
 * write them as JSON; fromCookie copies every attribute and toCookie rebuilds the cookie from
 * them.
 */
package quadalia.myo2.arch.api.util;

import okhttp3.Cookie;

/**
 * Plain copy of a {@link Cookie} that Gson can write and read, so the cookie jar can keep cookies
 * as JSON.
 */
public class SerializableCookie {

    private String name;
    private String value;
    private long expiresAt;
    private String domain;
    private String path;
    private boolean secure;
    private boolean httpOnly;
    private boolean hostOnly;

    public static SerializableCookie fromCookie(Cookie cookie) {
        SerializableCookie serializable = new SerializableCookie();
        serializable.name = cookie.name();
        serializable.value = cookie.value();
        serializable.expiresAt = cookie.expiresAt();
        serializable.domain = cookie.domain();
        serializable.path = cookie.path();
        serializable.secure = cookie.secure();
        serializable.httpOnly = cookie.httpOnly();
        serializable.hostOnly = cookie.hostOnly();
        return serializable;
    }

    public Cookie toCookie() {
        Cookie.Builder builder = new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt)
                .path(path);
        // hostOnlyDomain and domain both set the domain but differ in the host-only flag, so
        // choosing by that flag keeps it across the round trip.
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        // The builder only has argument-free setters for these flags, so they are applied only
        // when true.
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        return builder.build();
    }
}
