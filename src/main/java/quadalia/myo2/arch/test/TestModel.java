/*
 * Holds a name and an MSISDN as final strings, set once in the constructor without checks.
 */
package quadalia.myo2.arch.test;

public class TestModel {
    private final String name;
    private final String msisdn;

    public TestModel(String name, String msisdn) {
        this.name = name;
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }
}
