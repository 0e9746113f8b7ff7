package quadalia.myo2.app_datamodels.balancecounters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;
import quadalia.myo2.app_datamodels.common.PacksEntry;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Struktur für einen Zählerstand einer Prepaid SIM
 */
//------------------------------------------------------------------------------
public class CountersEntry extends Model {

    /**
     * Dates and strings stay null when their keys are missing; total and value stay 0 and
     * unlimited stays false.
     */
    @SerializedName("cycleEndAt")
    private Date 			cycleEndAt;        //Enddatum des Zeitraums, in dem die Einheiten verbucht wurden

    @SerializedName("cycleStartAt")
    private Date 			cycleStartAt;      //Startdatum des Zeitraums, in dem die Einheiten verbucht wurden

    @SerializedName("pack")
    private PacksEntry   	pack;              //Informationen über das Vertragspaket im Sinne von "Leistungspaket"

    @SerializedName("packId")
    private String 	   	    packId;

    @SerializedName("total")
    private long 		    total;             //Einheiten pro Bundle oder Summe der Einheiten für gestackte Bundles

    @SerializedName("unit")
    private String          unit;              //Einheit

    @SerializedName("unlimited")
    private boolean         unlimited;         //ist Einheit unlimitiert

    @SerializedName("value")
    private long            value;             //Menge an verbrauchten Einheiten




    //------------------------------------------------------------------------------
    public CountersEntry() {
    }


    //------------------------------------------------------------------------------
    /**
     * Enddatum des Zeitraums, in dem die Einheiten verbucht wurden
     */
    //------------------------------------------------------------------------------
    @Nullable
    public Date getCycleEndAt() {
        return cycleEndAt;
    }


    //------------------------------------------------------------------------------
    /**
     * Startdatum des Zeitraums, in dem die Einheiten verbucht wurden
     */
    //------------------------------------------------------------------------------
    @Nullable
    public Date getCycleStartAt() {
        return cycleStartAt;
    }


    //------------------------------------------------------------------------------
    /**
     * Informationen über das Vertragspaket im Sinne von "Leistungspaket"
     */
    //------------------------------------------------------------------------------
    @NonNull
    public PacksEntry getPack() {
        // Falls back to PacksEntry.EMPTY so getTotal and other callers never need a null check on
        // the pack.
        return pack != null ? pack : PacksEntry.EMPTY;
    }


    //------------------------------------------------------------------------------
    @Nullable
    public String getPackId() {
        return packId;
    }


    //------------------------------------------------------------------------------
    /**
     * Einheiten pro Bundle oder Summe der Einheiten für gestackte Bundles
     */
    //------------------------------------------------------------------------------
    public long getTotal() {
        // Only a stackable pack with a positive total gets the rounded-up total. Other packs, and
        // any total of 0 or less, return the raw field.
        return getPack().isStackable() && total > 0 ? calculateTotalOfStackedBundles() : total;
    }
    
    
    //------------------------------------------------------------------------------
    /**
     * kleinstes Vielfaches von total, das nicht kleiner als value ist
     */
    //------------------------------------------------------------------------------
    private long calculateTotalOfStackedBundles() {
        // Repeats the guard from getTotal: with a total of 0 the loop below would add 0 and never
        // end.
        if (total > 0) {
            long calculatedTotal;
            // Adds total until value is reached, so the result is never below total, even when
            // value is 0. Example: total 500, value 1200 steps through 500, 1000, 1500 and returns
            // 1500; value 1000 returns exactly 1000.
            for (calculatedTotal = total; calculatedTotal < value; calculatedTotal += total);
            return calculatedTotal;
        }
        return total;
    }

    
    //------------------------------------------------------------------------------
    /**
     * Einheit
     */
    //------------------------------------------------------------------------------
    @Nullable
    public String getUnit() {
        return unit;
    }


    //------------------------------------------------------------------------------
    /**
     * Menge an verbrauchten Einheiten
     */
    //------------------------------------------------------------------------------
    public long getValue() {
        return value;
    }
}
