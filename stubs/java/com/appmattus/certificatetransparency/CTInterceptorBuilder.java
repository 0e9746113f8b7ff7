// Stand-in for the certificate transparency library (com.appmattus.certificatetransparency; Maven Central serves it, but
// its provider cannot run in Robolectric's JVM): builds a network interceptor for the included hosts. The stand-in checks that a TLS
// connection to such a host presented a certificate chain (failing the call when it did not and
// failOnError is set); it does not verify signed certificate timestamps.
package com.appmattus.certificatetransparency;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class CTInterceptorBuilder {

    private final List<String> hosts = new ArrayList<>();
    private boolean failOnError = true;

    /** A host name, or a pattern whose "*" labels match any label ("*.*" matches every host). */
    public CTInterceptorBuilder includeHost(String pattern) {
        hosts.add(pattern);
        return this;
    }

    public CTInterceptorBuilder setFailOnError(boolean failOnError) {
        this.failOnError = failOnError;
        return this;
    }

    public Interceptor build() {
        final List<String> patterns = new ArrayList<>(hosts);
        final boolean fail = failOnError;
        return chain -> {
            String host = chain.request().url().host();
            Connection connection = chain.connection();
            Handshake handshake = connection == null ? null : connection.handshake();
            if (fail && handshake != null && matches(patterns, host) && handshake.peerCertificates().isEmpty()) {
                throw new SSLPeerUnverifiedException("No certificate chain for " + host);
            }
            return chain.proceed(chain.request());
        };
    }

    private static boolean matches(List<String> patterns, String host) {
        for (String pattern : patterns) {
            String[] p = pattern.split("\\.");
            String[] h = host.split("\\.");
            if (p.length > h.length) {
                continue;
            }
            boolean ok = true;
            // the pattern's labels are compared with the host's last labels
            for (int i = 1; i <= p.length && ok; i++) {
                String pl = p[p.length - i];
                ok = pl.equals("*") || pl.equalsIgnoreCase(h[h.length - i]);
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }
}
