/*
 * Holds one speed-test measurement: when it was taken, over which connection type, and its
 * download, upload and ping figures, plus a row id. NetspeedResultRepository builds it from
 * database rows and turns it into insert values, and it leaves the id out of those values.
 */
package quadalia.myo2.netspeed;

import quadalia.myo2.arch.api.util.ConnectionService;

public class NetspeedResult {
    private int id;
    private long timestamp;
    private ConnectionService.ConnectionType connectionType;
    private int download;
    private int upload;
    private int ping;

    private NetspeedResult() {

    }

    /**
     * Sets the id to 0 for results not yet stored; the repository never writes the id, so the
     * database assigns one on insert.
     */
    public NetspeedResult(long timestamp, ConnectionService.ConnectionType connectionType, int download, int upload, int ping) {
        this(0, timestamp, connectionType, download, upload, ping);
    }

    /**
     * Used when reading a stored row, where the id comes from the table's autoincrement key.
     */
    public NetspeedResult(int id, long timestamp, ConnectionService.ConnectionType connectionType, int download, int upload, int ping) {
        this.id = id;
        this.timestamp = timestamp;
        this.connectionType = connectionType;
        this.download = download;
        this.upload = upload;
        this.ping = ping;
    }

    public ConnectionService.ConnectionType getConnectionType() {
        return connectionType;
    }

    public int getDownload() {
        return download;
    }

    public int getId() {
        return id;
    }

    public int getPing() {
        return ping;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUpload() {
        return upload;
    }

    public void setConnectionType(ConnectionService.ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }
}
