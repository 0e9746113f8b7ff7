/*
 * Pairs a storage name with a StorageLevel; isStored is false only for NONE, and getSuffix turns
 * an unset suffix into an empty string.
 */
package app.prefs;

public class SecureField {

    public static final SecureField EMPTY = new SecureField("", StorageLevel.NONE);

    public String name;
    public String suffix;
    public StorageLevel level;

    public SecureField(String name, StorageLevel level) {
        this.name = name;
        this.level = level;
    }

    public SecureField setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public String getSuffix() {
        return this.suffix == null ? "" : this.suffix;
    }

    public StorageLevel getLevel() {
        return this.level;
    }

    public boolean isStored() {
        return !this.level.equals(StorageLevel.NONE);
    }

    /**
     * Returns a new field named after this one plus the hex of suffix.hashCode(), e.g. FIELD00
     * with "ab" (hash 3105) gives FIELD00c21; its suffix stays unset.
     */
    public SecureField deriveChild(String suffix) {
        return (new SecureField(
                this.getName() + Integer.toHexString(suffix.hashCode()),
                this.getLevel()));
    }

}
