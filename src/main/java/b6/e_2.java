/*
 * Pairs a client type with an Android client info value as an immutable object, which toString
 * labels ClientInfo. It has field-wise equals and hashCode and a nested builder whose chained
 * setters feed a().
 */
package b6;

public final class e_2 extends k_2 {

  public final k_2.b_2 a;

  public final b6.a_2 b;

  public e_2(
      k_2.b_2 clientType,
      b6.a_2 androidClientInfo) {
    this.a = clientType;
    this.b = androidClientInfo;
  }

  @Override
  public b6.a_2 b() {
    return b;
  }

  @Override
  public k_2.b_2 c() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any k_2 through its accessors: a with c() and b with b().
    if (o instanceof k_2) {
      k_2 that = (k_2) o;
      return (this.a == null ? that.c() == null : this.a.equals(that.c()))
          && (this.b == null ? that.b() == null : this.b.equals(that.b()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a == null) ? 0 : a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + a + ", "
        + "androidClientInfo=" + b
        + "}";
  }

  /**
   * Not the same type as k_2.b_2 held in field a, despite the shared name. Unset fields reach the
   * constructor as null.
   */
  public static final class b_2 extends k_2.a_2 {
    public k_2.b_2 a;

    public b6.a_2 b;

    @Override
    public k_2.a_2 b(b6.a_2 androidClientInfo) {
      this.b = androidClientInfo;
      return this;
    }

    @Override
    public k_2.a_2 c(k_2.b_2 clientType) {
      this.a = clientType;
      return this;
    }

    @Override
    public k_2 a() {
      return new e_2(a, b);
    }
  }

}
