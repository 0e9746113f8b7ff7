package quadalia.myo2.udp.adddevice;

/**
 * One entry of the legal cloud: the name of a legal document and the URL that opens it.
 */
public class LegalCloudItem {

    private final String name;

    private final String url;

    public LegalCloudItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
