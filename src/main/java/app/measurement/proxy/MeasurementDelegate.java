/*
 * Wraps another u3_2 and passes each interface call straight to it with the same arguments,
 * returning its result unchanged. The only logic of its own is getUserProperties, which is a call
 * to the wrapped l with both string arguments null and the caller's flag. Every call goes through
 * the single wrapped object held in the final field.
 */
package app.measurement.proxy;

import Q6.N2_2;
import Q6.O2_2;
import Q6.u3_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import x6.n_2;

public final class MeasurementDelegate extends AbstractMeasurement {

    /**
     * Set once in the constructor; every method reads it and none replaces it.
     */
    public final u3_2 delegate;

    public MeasurementDelegate(u3_2 measurementDelegate) {
        // The base constructor's body is empty, so null is passed as the marker.
        super(null);
        // Runs before the assignment, so the n_2.j call sees the argument before any method can
        // use the field.
        n_2.j(measurementDelegate);
        delegate = measurementDelegate;
    }

    @Override
    public final void n(Bundle bundle) {
        delegate.n(bundle);
    }

    @Override
    public final List k(String str, String str2) {
        return delegate.k(str, str2);
    }

    @Override
    public final Map getUserProperties(boolean includeSystemProps) {
        // Same result as calling l(null, null, includeSystemProps) on this object, so the two
        // paths give identical maps for the same flag.
        return delegate.l(null, null, includeSystemProps);
    }

    @Override
    public final Map l(String str, String str2, boolean z) {
        return delegate.l(str, str2, z);
    }

    @Override
    public final int b(String str) {
        return delegate.b(str);
    }

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final void p(String str) {
        delegate.p(str);
    }

    @Override
    public final void s(String str) {
        delegate.s(str);
    }

    @Override
    public final void o(String str, String str2, Bundle bundle) {
        delegate.o(str, str2, bundle);
    }

    @Override
    public final void m(String str, String str2, Bundle bundle, long j) {
        delegate.m(str, str2, bundle, j);
    }

    @Override
    public final void q(String str, String str2, Bundle bundle) {
        delegate.q(str, str2, bundle);
    }

    @Override
    public final void r(O2_2 listener) {
        delegate.r(listener);
    }

    @Override
    public final void t(N2_2 interceptor) {
        delegate.t(interceptor);
    }

    @Override
    public final String e() {
        return delegate.e();
    }

    @Override
    public final String f() {
        return delegate.f();
    }

    @Override
    public final String j() {
        return delegate.j();
    }

    @Override
    public final String g() {
        return delegate.g();
    }
}
