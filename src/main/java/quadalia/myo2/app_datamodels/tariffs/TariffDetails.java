package quadalia.myo2.app_datamodels.tariffs;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The Java class the GSON parser creates from the JSON response containing all details about a tariff.
 * <br><br>
 * The parts <code>commonSections</code>, <code>tariffSection</code> and <code>multicardSection</code> are implemented as own Java classes.
 *
 * */
public class TariffDetails extends Model {

    @SerializedName("commonSections")
    private List<CommonSectionsEntry> commonSections;

    @SerializedName("multicardSection")
    private MulticardSection multicardSection;

    @SerializedName("tariffSection")
    private TariffSection tariffSection;

    @NonNull
    public List<CommonSectionsEntry> getCommonSections() {
        return (this.commonSections != null) ? this.commonSections : Collections.emptyList();
    }

    @NonNull
    public MulticardSection getMulticardSection() {
        // Never null: a missing section yields a fresh empty instance on each call, so test
        // presence with hasMultiCards, not with this getter.
        return (multicardSection != null) ? multicardSection : new MulticardSection();
    }

    @NonNull
    public TariffSection getTariffSection() {
        // Same fallback as for the multicard section; changes to the returned empty instance are
        // not kept.
        return (tariffSection != null) ? tariffSection : new TariffSection();
    }

    /**
     * True only when the response carried a multicardSection.
     */
    public boolean hasMultiCards(){
        return (multicardSection != null);
    }

}
