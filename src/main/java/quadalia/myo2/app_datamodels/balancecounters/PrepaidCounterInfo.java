package quadalia.myo2.app_datamodels.balancecounters;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * dataModel Klasse mit den Zählerständen einer Prepaid SIM
 */
//------------------------------------------------------------------------------
public class PrepaidCounterInfo extends Model {

    @SerializedName("errorStatus")
    private int errorStatus;            //Fehlercode

    /**
     * Stays null when the key is missing; read it through getCounters.
     */
    @SerializedName("counters")
    private List<CountersEntry> counters; //Infos über alle auf einer Prepaid SIM verbuchte Einheiten wie Inklusiv SMS, Megabyte, ...

    //------------------------------------------------------------------------------
    public PrepaidCounterInfo() {
        
    }

    //------------------------------------------------------------------------------
    /**
     * Fehlercode
     */
    //------------------------------------------------------------------------------
    public int getErrorStatus() {
        return errorStatus;
    }

    //------------------------------------------------------------------------------
    /**
     * Infos über alle auf einer Prepaid-SIM verbuchte Einheiten wie Inklusiv SMS, Megabyte, ...
     */
    //------------------------------------------------------------------------------
    @NonNull
    public List<CountersEntry> getCounters() {
        // Never returns null. A missing list gives Collections.emptyList(), which rejects add and
        // remove. A present list is returned itself, so changes to it go into this object.
        return counters != null ? counters : Collections.emptyList();
    }
}
