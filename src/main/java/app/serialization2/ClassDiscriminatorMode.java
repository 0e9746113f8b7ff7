package app.serialization2;

public enum ClassDiscriminatorMode {
    NONE(),
    ALL_JSON_OBJECTS(),
    POLYMORPHIC();

    /**
     * Built once from values(), so getEntries always returns this same instance.
     */
    private static final ca.a_2 entries = ca.b_2.a(values());

    public static ca.a_2 getEntries() {
        return entries;
    }
}
