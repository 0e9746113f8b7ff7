package app.speedtest;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Network part of a result. Each int field is 0 until set, and Gson writes that 0, so 0 and
 * unknown look the same.
 */
public class SpeedTestNetworkInfo extends Model {

    /**
     * The cellid of the current network connection if available.
     */
    @SerializedName("cellId")
    private int cellId;

    /**
     * The type of the current connection.
     */
    @SerializedName("connectionType")
    private String connectionType;

    /**
     * The lac of the current network connection if available.
     */
    @SerializedName("lac")
    private int lac;

    /**
     * The mcc of the current network connection if available.
     */
    @SerializedName("mcc")
    private int mcc;

    /**
     * The mnc of the current network connection if available.
     */
    @SerializedName("mnc")
    private int mnc;

    public int getCellId() {
        return cellId;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public int getLac() {
        return lac;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    /**
     * Setters return this so a network info can be filled in one chained expression.
     */
    public SpeedTestNetworkInfo setCellId(int cellId) {
        this.cellId = cellId;
        return this;
    }

    public SpeedTestNetworkInfo setConnectionType(String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    public SpeedTestNetworkInfo setLac(int lac) {
        this.lac = lac;
        return this;
    }

    public SpeedTestNetworkInfo setMcc(int mcc) {
        this.mcc = mcc;
        return this;
    }

    public SpeedTestNetworkInfo setMnc(int mnc) {
        this.mnc = mnc;
        return this;
    }
}
