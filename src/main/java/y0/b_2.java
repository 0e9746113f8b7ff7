/*
 * Immutable message carrying either a text in b or a byte array in c, plus the c_2 ports in a. d
 * records which constructor ran, and the byte constructor rejects null data.
 */
package y0;

import java.util.Objects;

public class b_2 {

    public final String b;
    public final byte[] c;
    public final c_2[] a;
    // 0 = text message, 1 = byte array message
    public final int d;

    public b_2(String text, c_2[] ports) {
        this.b = text;
        this.c = null;
        this.a = ports;
        this.d = 0;
    }

    public b_2(byte[] data, c_2[] ports) {
        this.c = Objects.requireNonNull(data);
        this.b = null;
        this.a = ports;
        this.d = 1;
    }

    public byte[] a() {
        return c;
    }

    public String b() {
        return b;
    }

    public c_2[] c() {
        return a;
    }

    public int d() {
        return d;
    }
}
