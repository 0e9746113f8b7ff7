package app.speedtest;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import model.Model;

/**
 * Ping part of a result. The counts and latencies are ints that stay 0 until set.
 */
public class SpeedTestPingResult extends Model {

    /**
     * The average ping latency.
     */
    @SerializedName("average")
    private int average;

    /**
     * The number of ping tests tried.
     */
    @SerializedName("count")
    private int count;

    /**
     * The error message if the ping test failed.
     */
    @SerializedName("error")
    private String error;

    /**
     * The number of failed ping tests.
     */
    @SerializedName("failures")
    private int failures;

    /**
     * The date and time when this speed test stopped.
     */
    @SerializedName("finishedAt")
    private Date finishedAt;


    /**
     * The maximum ping latency.
     */
    @SerializedName("maximum")
    private int maximum;

    /**
     * The minimum ping latency.
     */
    @SerializedName("minimum")
    private int minimum;

    /**
     * The date and time when this speed test started.
     */
    @SerializedName("startedAt")
    private Date startedAt;

    public int getAverage() {
        return average;
    }

    public int getCount() {
        return count;
    }

    public String getError() {
        return error;
    }

    public int getFailures() {
        return failures;
    }

    public Date getFinishedAt() {
        return finishedAt;
    }

    public int getMaximum() {
        return maximum;
    }

    public int getMinimum() {
        return minimum;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    /**
     * Setters return void, unlike the client, network and location classes, so they cannot be
     * chained.
     */
    public void setAverage(int average) {
        this.average = average;
    }

    /**
     * count and failures are stored independently; nothing here keeps failures at or below count.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFailures(int failures) {
        this.failures = failures;
    }

    public void setFinishedAt(Date finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }
}
