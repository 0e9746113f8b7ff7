/*
 * Records the ping phase of a speed test: count, failures, average, minimum and maximum as ints,
 * an error string, and start and finish times, each written by Gson under its annotated key. Every
 * value is stored exactly as passed and none is computed here. The caller must supply average,
 * minimum and maximum already worked out from its samples and keep them consistent with count and
 * failures. Setters return void and cannot be chained.
 */
package quadalia.myo2.netspeed.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Ping extends Model
{
    @SerializedName("average")
    private int average;

    @SerializedName("count")
    private int count;

    @SerializedName("error")
    private String error;

    @SerializedName("failures")
    private int failures;

    @SerializedName("finishedAt")
    private Date finishedAt;

    /**
     * This is a primitive int, so a ping run that never sets it still reports 0, the same as a
     * genuine zero.
     */
    @SerializedName("maximum")
    private int maximum;

    @SerializedName("minimum")
    private int minimum;

    @SerializedName("startedAt")
    private Date startedAt;

    public int getAverage()
    {
        return average;
    }

    public int getCount()
    {
        return count;
    }

    public String getError()
    {
        return error;
    }

    public int getFailures()
    {
        return failures;
    }

    public Date getFinishedAt()
    {
        return finishedAt;
    }

    public int getMaximum()
    {
        return maximum;
    }

    public int getMinimum()
    {
        return minimum;
    }

    public Date getStartedAt()
    {
        return startedAt;
    }

    public void setAverage(int average)
    {
        this.average = average;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public void setFailures(int failures)
    {
        this.failures = failures;
    }

    public void setFinishedAt(Date finishedAt)
    {
        this.finishedAt = finishedAt;
    }

    public void setMaximum(int maximum)
    {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum)
    {
        this.minimum = minimum;
    }

    public void setStartedAt(Date startedAt)
    {
        this.startedAt = startedAt;
    }
}
