/*
 * Describes the client app in a speed test result, with each field written under the JSON key
 * given by its @SerializedName annotation.
 */
package app.speedtest;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class SpeedTestClientInfo extends Model {

    /**
     * The application name.
     */
    @SerializedName("name")
    private String name;


    /**
     * No method in this class reads or changes it, so instances built here keep the value
     * "ANDROID".
     */
    @SerializedName("osType")
    private String osType = "ANDROID";


    /**
     * The exact version of the operating system.
     */
    @SerializedName("osVersion")
    private String osVersion;

    /**
     * The unique identifier.
     */
    @SerializedName("uuid")
    private String uuid;

    /**
     * The exact version of the application.
     */
    @SerializedName("version")
    private String version;

    public String getName() {
        return name;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Each setter stores the value and returns this, so a client can be built as new
     * SpeedTestClientInfo().setName(...).setVersion(...).
     */
    public SpeedTestClientInfo setName(String name) {
        this.name = name;
        return this;
    }

    public SpeedTestClientInfo setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    public SpeedTestClientInfo setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public SpeedTestClientInfo setVersion(String version) {
        this.version = version;
        return this;
    }
}
