/*
 * Describes the mobile network a speed test ran on: a connection type string plus four int
 * identifiers, each mapped by Gson to the key in its annotation. Setters return this for chaining.
 * The int fields have no unset state, so a field that was never set reads as 0 and is written to
 * JSON as 0 rather than left out.
 */
package quadalia.myo2.netspeed.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class Network extends Model
{
    @SerializedName("cellId")
    private int cellId;

    @SerializedName("connectionType")
    private String connectionType;

    @SerializedName("lac")
    private int lac;

    @SerializedName("mcc")
    private int mcc;

    @SerializedName("mnc")
    private int mnc;

    public int getCellId()
    {
        return cellId;
    }

    public String getConnectionType()
    {
        return connectionType;
    }

    public int getLac()
    {
        return lac;
    }

    public int getMcc()
    {
        return mcc;
    }

    public int getMnc()
    {
        return mnc;
    }

    public Network setCellId(int cellId)
    {
        this.cellId = cellId;
        return this;
    }

    public Network setConnectionType(String connectionType)
    {
        this.connectionType = connectionType;
        return this;
    }

    public Network setLac(int lac)
    {
        this.lac = lac;
        return this;
    }

    public Network setMcc(int mcc)
    {
        this.mcc = mcc;
        return this;
    }

    public Network setMnc(int mnc)
    {
        this.mnc = mnc;
        return this;
    }
}
