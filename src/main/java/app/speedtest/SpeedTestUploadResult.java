package app.speedtest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import model.Model;

/**
 * Upload part of a speed test result, shaped like the download part. Setters return void.
 */
public class SpeedTestUploadResult extends Model {

    /**
     * The error message if the speed test failed.
     */
    @SerializedName("error")
    private String error;
    /**
     * The date and time when this speed test stopped.
     */
    @SerializedName("finishedAt")
    private Date finishedAt;

    /**
     * A flat list with the interim speeds measured for upload.
     */
    @SerializedName("interims")
    private List<Integer> interims;

    /**
     * The upload speed.
     */
    @SerializedName("speed")
    private int speed;

    /**
     * The date and time when this speed test started.
     */
    @SerializedName("startedAt")
    private Date startedAt;

    /**
     * The number of bytes uploaded.
     */
    @SerializedName("totalBytes")
    private int totalBytes;



    /**
     * Creates the list on first use, so interims stays null until an interim is added or a list is
     * set.
     */
    public void addInterim(int interim){
        if(interims == null)
            interims = new ArrayList<Integer>();
        interims.add(interim);
    }

    public String getError() {
        return error;
    }

    public Date getFinishedAt() {
        return finishedAt;
    }

    /**
     * Returns null when nothing was added. Otherwise it returns the live list, so changes to it
     * alter this result.
     */
    public List<Integer> getInterims() {
        return interims;
    }

    public int getSpeed() {
        return speed;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFinishedAt(Date finishedAt) {
        this.finishedAt = finishedAt;
    }

    /**
     * Keeps the given list itself, and later addInterim calls append to that same list.
     */
    public void setInterims(List<Integer> interims) {
        this.interims = interims;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStartedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    /**
     * totalBytes is an int, so counts above 2,147,483,647 bytes (about 2.1 GB) do not fit.
     */
    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }


}
