/*
 * Plain, mutable record of one speedtest run: timestamp, connection type, download, upload and
 * ping values, plus the database row id. SpeedtestStore writes every field except rowId and fills
 * rowId when it reads rows back.
 */
package app.netspeed;

import quadalia.myo2.arch.api.util.ConnectionService;

/**
 * A single result from a speedtest run.
 */
public class SpeedtestResult {
    public int rowId;
    public long timestamp;
    public ConnectionService.ConnectionType connectionType;
    public int download;
    public int upload;
    public int ping;

    /**
     * Used for results not yet stored. rowId is 0, and insertion ignores it because SQLite assigns
     * the id.
     */
    public SpeedtestResult(long timestamp,final ConnectionService.ConnectionType connectionType,int download, int upload, int ping) {
        this(0,timestamp,connectionType,download,upload,ping);
    }

    public SpeedtestResult(int rowId,long timestamp,final ConnectionService.ConnectionType connectionType,int download, int upload, int ping) {
        this.rowId = rowId;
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

    public int getPing() {
        return ping;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUpload() {
        return upload;
    }
}
