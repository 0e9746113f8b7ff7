/*
 * Holds the client-identity section of a speed-test report as a Gson-mapped bean, with each field
 * written under the JSON key in its annotation. Setters return this, so a Client can be built in
 * one chained expression and passed to SpeedtestResult.setClient.
 */
package quadalia.myo2.netspeed.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class Client extends Model
{
    @SerializedName("name")
    private String name;

    /**
     * Starts as "ANDROID" and has no getter or setter here, so it keeps that value unless Gson
     * reads a different one from JSON.
     */
    @SerializedName("osType")
    private String osType = "ANDROID";

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("version")
    private String version;

    public String getName()
    {
        return name;
    }

    public String getOsVersion()
    {
        return osVersion;
    }

    public String getUuid()
    {
        return uuid;
    }

    public String getVersion()
    {
        return version;
    }

    public Client setName(String name)
    {
        this.name = name;
        return this;
    }

    public Client setOsVersion(String osVersion)
    {
        this.osVersion = osVersion;
        return this;
    }

    public Client setUuid(String uuid)
    {
        this.uuid = uuid;
        return this;
    }

    public Client setVersion(String version)
    {
        this.version = version;
        return this;
    }
}
