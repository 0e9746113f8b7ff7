/*
 * Holds twelve device and client attributes (SDK version, model, hardware, device, product, OS
 * build, manufacturer, fingerprint, locale, country, MCC/MNC, application build) as an immutable
 * value, which toString labels AndroidClientInfo. Values arrive either through the twelve-argument
 * constructor or through the nested builder b_2. The builder's chained setters fill mutable fields
 * until a() copies them into a new instance. Accessors, equals and hashCode all read the same
 * fields, but accessor letters differ from field letters, so equals pairs each field with the
 * accessor that returns it.
 */
package b6;

public final class c_2 extends a_2 {

  /**
   * Fields a to l follow the constructor's parameter order, and any of them may be null because
   * nothing is checked.
   */
  public final Integer a;

  public final String b;

  public final String c;

  public final String d;

  public final String e;

  public final String f;

  public final String g;

  public final String h;

  public final String i;

  public final String j;

  public final String k;

  public final String l;

  public c_2(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String mccMnc,
      String applicationBuild) {
    this.a = sdkVersion;
    this.b = model;
    this.c = hardware;
    this.d = device;
    this.e = product;
    this.f = osBuild;
    this.g = manufacturer;
    this.h = fingerprint;
    this.i = locale;
    this.j = country;
    this.k = mccMnc;
    this.l = applicationBuild;
  }

  /**
   * Accessor letters do not match field letters: b() returns l (applicationBuild), c() returns j
   * (country), and so on down to m(), which returns a (sdkVersion). Keep this mapping in step with
   * equals.
   */
  @Override
  public String b() {
    return l;
  }

  @Override
  public String c() {
    return j;
  }

  @Override
  public String d() {
    return d;
  }

  @Override
  public String e() {
    return h;
  }

  @Override
  public String f() {
    return c;
  }

  @Override
  public String g() {
    return i;
  }

  @Override
  public String h() {
    return g;
  }

  @Override
  public String i() {
    return k;
  }

  @Override
  public String j() {
    return b;
  }

  @Override
  public String k() {
    return f;
  }

  @Override
  public String l() {
    return e;
  }

  @Override
  public Integer m() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any a_2, not only c_2, and compares through accessors, so another subclass holding
    // the same values counts as equal.
    if (o instanceof a_2) {
      a_2 that = (a_2) o;
      // Each field is matched to the accessor that returns it on the other object (a with m(), b
      // with j(), and so on). A null on one side equals only a null on the other.
      return (this.a == null ? that.m() == null : this.a.equals(that.m()))
          && (this.b == null ? that.j() == null : this.b.equals(that.j()))
          && (this.c == null ? that.f() == null : this.c.equals(that.f()))
          && (this.d == null ? that.d() == null : this.d.equals(that.d()))
          && (this.e == null ? that.l() == null : this.e.equals(that.l()))
          && (this.f == null ? that.k() == null : this.f.equals(that.k()))
          && (this.g == null ? that.h() == null : this.g.equals(that.h()))
          && (this.h == null ? that.e() == null : this.h.equals(that.e()))
          && (this.i == null ? that.g() == null : this.i.equals(that.g()))
          && (this.j == null ? that.c() == null : this.j.equals(that.c()))
          && (this.k == null ? that.i() == null : this.k.equals(that.i()))
          && (this.l == null ? that.b() == null : this.l.equals(that.b()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in a-to-l order multiplies by 1000003 and XORs in that
    // field's hash, with null counting as 0. With all twelve fields null the result is 1000003 to
    // the 12th power, wrapped to 32 bits; the overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (a == null) ? 0 : a.hashCode();
    h$ *= 1000003;
    h$ ^= (b == null) ? 0 : b.hashCode();
    h$ *= 1000003;
    h$ ^= (c == null) ? 0 : c.hashCode();
    h$ *= 1000003;
    h$ ^= (d == null) ? 0 : d.hashCode();
    h$ *= 1000003;
    h$ ^= (e == null) ? 0 : e.hashCode();
    h$ *= 1000003;
    h$ ^= (f == null) ? 0 : f.hashCode();
    h$ *= 1000003;
    h$ ^= (g == null) ? 0 : g.hashCode();
    h$ *= 1000003;
    h$ ^= (h == null) ? 0 : h.hashCode();
    h$ *= 1000003;
    h$ ^= (i == null) ? 0 : i.hashCode();
    h$ *= 1000003;
    h$ ^= (j == null) ? 0 : j.hashCode();
    h$ *= 1000003;
    h$ ^= (k == null) ? 0 : k.hashCode();
    h$ *= 1000003;
    h$ ^= (l == null) ? 0 : l.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Prints each field under its constructor parameter name, so this output shows which letter
    // holds which value; null fields print as null.
    return "AndroidClientInfo{"
        + "sdkVersion=" + a + ", "
        + "model=" + b + ", "
        + "hardware=" + c + ", "
        + "device=" + d + ", "
        + "product=" + e + ", "
        + "osBuild=" + f + ", "
        + "manufacturer=" + g + ", "
        + "fingerprint=" + h + ", "
        + "locale=" + i + ", "
        + "country=" + j + ", "
        + "mccMnc=" + k + ", "
        + "applicationBuild=" + l
        + "}";
  }

  /**
   * Builder with public mutable fields and no checks: unset fields stay null and are passed on as
   * null by a(). Setters may be called in any order and repeatedly, and the last value wins.
   */
  public static final class b_2 extends a_2.a_3 {
    public Integer a;

    public String b;

    public String c;

    public String d;

    public String e;

    public String f;

    public String g;

    public String h;

    public String i;

    public String j;

    public String k;

    public String l;

    /**
     * Each setter writes one field and returns this for chaining. Setter letters follow the outer
     * accessor letters, not the field letters (b sets l, m sets a).
     */
    @Override
    public a_2.a_3 b(String applicationBuild) {
      this.l = applicationBuild;
      return this;
    }

    @Override
    public a_2.a_3 c(String country) {
      this.j = country;
      return this;
    }

    @Override
    public a_2.a_3 d(String device) {
      this.d = device;
      return this;
    }

    @Override
    public a_2.a_3 e(String fingerprint) {
      this.h = fingerprint;
      return this;
    }

    @Override
    public a_2.a_3 f(String hardware) {
      this.c = hardware;
      return this;
    }

    @Override
    public a_2.a_3 g(String locale) {
      this.i = locale;
      return this;
    }

    @Override
    public a_2.a_3 h(String manufacturer) {
      this.g = manufacturer;
      return this;
    }

    @Override
    public a_2.a_3 i(String mccMnc) {
      this.k = mccMnc;
      return this;
    }

    @Override
    public a_2.a_3 j(String model) {
      this.b = model;
      return this;
    }

    @Override
    public a_2.a_3 k(String osBuild) {
      this.f = osBuild;
      return this;
    }

    @Override
    public a_2.a_3 l(String product) {
      this.e = product;
      return this;
    }

    @Override
    public a_2.a_3 m(Integer sdkVersion) {
      this.a = sdkVersion;
      return this;
    }

    /**
     * Creates a fresh instance from the current values; later setter calls do not change instances
     * already built.
     */
    @Override
    public a_2 a() {
      return new c_2(a, b, c, d, e, f, g, h, i, j, k, l);
    }
  }

}
