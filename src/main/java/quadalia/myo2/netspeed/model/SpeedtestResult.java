/*
 * Bundles the six sections of one speed-test report (client, download, network, ping, location and
 * upload) into a single object, which Gson turns into one nested JSON document with each section
 * under its annotated key. Callers build it by chaining the setters. Any section that is not set
 * stays null and its getter returns null, so readers must check before use.
 */
package quadalia.myo2.netspeed.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class SpeedtestResult extends Model
{
    @SerializedName("client")
    private Client client;

    @SerializedName("download")
    private Download download;

    @SerializedName("network")
    private Network network;

    @SerializedName("ping")
    private Ping ping;

    /**
     * The Java name differs from the JSON key: Gson reads and writes this field as "location", not
     * "speedtestLocation".
     */
    @SerializedName("location")
    private SpeedtestLocation speedtestLocation;

    @SerializedName("upload")
    private Upload upload;

    public Client getClient()
    {
        return client;
    }

    public Download getDownload()
    {
        return download;
    }

    public Network getNetwork()
    {
        return network;
    }

    public Ping getPing()
    {
        return ping;
    }

    public SpeedtestLocation getSpeedtestLocation()
    {
        return speedtestLocation;
    }

    public Upload getUpload()
    {
        return upload;
    }

    public SpeedtestResult setClient(Client client)
    {
        this.client = client;
        return this;
    }

    public SpeedtestResult setDownload(Download download)
    {
        this.download = download;
        return this;
    }

    public SpeedtestResult setNetwork(Network network)
    {
        this.network = network;
        return this;
    }

    public SpeedtestResult setPing(Ping ping)
    {
        this.ping = ping;
        return this;
    }

    public SpeedtestResult setSpeedtestLocation(SpeedtestLocation speedtestLocation)
    {
        this.speedtestLocation = speedtestLocation;
        return this;
    }

    public SpeedtestResult setUpload(Upload upload)
    {
        this.upload = upload;
        return this;
    }
}
