/*
 * Top-level speed test record that bundles client, network, location, ping, download and upload
 * sections under the JSON keys in @SerializedName. Each section is held by reference and set
 * through a setter that returns this, so a whole result can be assembled in one chain; sections
 * never set stay null.
 */
package app.speedtest;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class SpeedTestResult extends Model {

    @SerializedName("client")
    private SpeedTestClientInfo client;

    @SerializedName("download")
    private SpeedTestDownloadResult download;

    @SerializedName("network")
    private SpeedTestNetworkInfo network;

    @SerializedName("ping")
    private SpeedTestPingResult ping;

    /**
     * The JSON key is "location" while the field is speedtestLocation; renaming the field leaves
     * the key unchanged.
     */
    @SerializedName("location")
    private SpeedTestLocation speedtestLocation;

    @SerializedName("upload")
    private SpeedTestUploadResult upload;

    public SpeedTestClientInfo getClient() {
        return client;
    }

    public SpeedTestDownloadResult getDownload() {
        return download;
    }

    public SpeedTestNetworkInfo getNetwork() {
        return network;
    }

    public SpeedTestPingResult getPing() {
        return ping;
    }

    public SpeedTestLocation getSpeedtestLocation() {
        return speedtestLocation;
    }

    public SpeedTestUploadResult getUpload() {
        return upload;
    }

    /**
     * The given object is stored, not copied, so later changes to it show in this result.
     */
    public SpeedTestResult setClient(SpeedTestClientInfo client) {
        this.client = client;
        return this;
    }

    public SpeedTestResult setDownload(SpeedTestDownloadResult download) {
        this.download = download;
        return this;
    }

    public SpeedTestResult setNetwork(SpeedTestNetworkInfo network) {
        this.network = network;
        return this;
    }

    public SpeedTestResult setPing(SpeedTestPingResult ping) {
        this.ping = ping;
        return this;
    }

    public SpeedTestResult setSpeedtestLocation(SpeedTestLocation speedtestLocation) {
        this.speedtestLocation = speedtestLocation;
        return this;
    }

    public SpeedTestResult setUpload(SpeedTestUploadResult upload) {
        this.upload = upload;
        return this;
    }
}
