/*
 * Implements the measurement contract over an m2_2 instance. Most calls go to the t3_2 session
 * taken from it once at construction. A few calls go through other accessors of m2_2: a, p, s, and
 * q, which fetches I() again. getUserProperties turns the session's list of property records into
 * a name-to-value map, dropping records whose value is null.
 */
package app.measurement.proxy;

import Q6.N2_2;
import Q6.O2_2;
import Q6.W4_2;
import Q6.m2_2;
import Q6.t3_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import x6.n_2;
import androidx.collection.ArrayMap;

public final class MeasurementProxy extends AbstractMeasurement {

    public final m2_2 appMeasurement;
    /**
     * Cached result of appMeasurement.I(), read by most methods instead of calling I() each time.
     */
    public final t3_2 session;

    public MeasurementProxy(m2_2 appMeasurement) {
        super(null);
        n_2.j(appMeasurement);
        this.appMeasurement = appMeasurement;
        session = appMeasurement.I();
    }

    @Override
    public final void n(Bundle bundle) {
        session.D(bundle);
    }

    @Override
    public final List k(String str, String str2) {
        return session.Z(str, str2);
    }

    @Override
    public final Map getUserProperties(boolean includePersonalInfo) {
        // The flag is passed through to a0, which yields a list of W4_2 records.
        List allEventsFromStorage = session.a0(includePersonalInfo);
        // Sized to the record count; the map can end up smaller, because null values are skipped
        // below.
        Map map = new ArrayMap(allEventsFromStorage.size());
        for (W4_2 userProperty : (List<W4_2>) allEventsFromStorage) {
            Object proxy = userProperty.K();
            // Records whose K() value is null never appear as keys. A later record with the same c
            // overwrites an earlier one.
            if (proxy != null) {
                map.put(userProperty.c, proxy);
            }
        }
        return map;
    }

    @Override
    public final Map l(String str, String str2, boolean z) {
        return session.b0(str, str2, z);
    }

    @Override
    public final int b(String str) {
        // The session call runs for its effect; the method then returns 25 whatever str is.
        session.Q(str);
        return 25;
    }

    @Override
    public final long a() {
        return appMeasurement.N().t0();
    }

    @Override
    public final void p(String str) {
        // Passes str together with the value of a().c() read at the moment of the call; s below
        // does the same with m.
        appMeasurement.y().l(str, appMeasurement.a().c());
    }

    @Override
    public final void s(String str) {
        appMeasurement.y().m(str, appMeasurement.a().c());
    }

    @Override
    public final void o(String str, String str2, Bundle bundle) {
        session.r(str, str2, bundle);
    }

    @Override
    public final void m(String str, String str2, Bundle bundle, long j) {
        // Forwards with fixed flags true and false, plus the caller's j as the last argument.
        session.s(str, str2, bundle, true, false, j);
    }

    @Override
    public final void q(String str, String str2, Bundle bundle) {
        // Calls I() again instead of using the cached session field.
        appMeasurement.I().o(str, str2, bundle);
    }

    @Override
    public final void r(O2_2 listener) {
        session.x(listener);
    }

    @Override
    public final void t(N2_2 interceptor) {
        session.H(interceptor);
    }

    @Override
    public final String e() {
        return session.W();
    }

    @Override
    public final String f() {
        // f and j both return session.V(), so they always give the same string.
        return session.V();
    }

    @Override
    public final String j() {
        return session.V();
    }

    @Override
    public final String g() {
        return session.X();
    }

}
