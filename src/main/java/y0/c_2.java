/*
 * Abstract port contract: subclasses return a WebMessagePort and an InvocationHandler and accept
 * a_2 callbacks, whose default a ignores messages.
 */
package y0;

import android.webkit.WebMessagePort;

import java.lang.reflect.InvocationHandler;

/**
 * Wraps a WebMessagePort.
 */
public abstract class c_2 {

    public abstract static class a_2 {
        public void a(c_2 port, b_2 message) {

        }
    }

    public abstract void c(a_2 callback);

    public abstract WebMessagePort a();

    public abstract InvocationHandler b();
}
