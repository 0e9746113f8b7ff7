/*
 * Carries the upload phase of a speed test with the same fields and JSON keys as Download, so both
 * phases serialize to the same shape. Interim readings can be appended one at a time through
 * addInterim or replaced wholesale with setInterims, and the two share one field. Setters return
 * void.
 */
package quadalia.myo2.netspeed.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Upload extends Model
{

    @SerializedName("error")
    private String error;

    @SerializedName("finishedAt")
    private Date finishedAt;

    @SerializedName("interims")
    private List<Integer> interims;

    @SerializedName("speed")
    private int speed;

    @SerializedName("startedAt")
    private Date startedAt;

    @SerializedName("totalBytes")
    private int totalBytes;

    /**
     * Lazily allocates an ArrayList on the first call, and until then getInterims returns null.
     * After setInterims(list), each call appends to that same list object, so the caller sees the
     * change.
     */
    public void addInterim(int interim)
    {
        if (interims == null)
        {
            interims = new ArrayList<>();
        }

        interims.add(interim);
    }

    public String getError()
    {
        return error;
    }

    public Date getFinishedAt()
    {
        return finishedAt;
    }

    public List<Integer> getInterims()
    {
        return interims;
    }

    public int getSpeed()
    {
        return speed;
    }

    public Date getStartedAt()
    {
        return startedAt;
    }

    public int getTotalBytes()
    {
        return totalBytes;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public void setFinishedAt(Date finishedAt)
    {
        this.finishedAt = finishedAt;
    }

    public void setInterims(List<Integer> interims)
    {
        this.interims = interims;
    }

    public void setSpeed(int speed)
    {
        this.speed = speed;
    }

    public void setStartedAt(Date startedAt)
    {
        this.startedAt = startedAt;
    }

    public void setTotalBytes(int totalBytes)
    {
        this.totalBytes = totalBytes;
    }
}
