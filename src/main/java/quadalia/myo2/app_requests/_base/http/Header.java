package quadalia.myo2.app_requests._base.http;

/**
 * One HTTP request header: a name and its value.
 */
public class Header {

    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
