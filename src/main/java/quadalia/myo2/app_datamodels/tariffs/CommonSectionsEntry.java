/*
 * Gson-mapped tariff section with a display name, a type and its records. The getters replace
 * missing values with empty strings or an empty list. Entries are ordered by section type,
 * ignoring case.
 */
package quadalia.myo2.app_datamodels.tariffs;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CommonSectionsEntry extends Model implements Comparable<CommonSectionsEntry> {
    @SerializedName("frontendName")
    private String frontendName;

    @SerializedName("records")
    private List<RecordsEntry> records;

    @SerializedName("sectionType")
    private String sectionType;


    @NonNull
    public String getFrontendName() {
        return StringUtils.isNotEmpty(frontendName) ? frontendName : "";
    }

    @NonNull
    public List<RecordsEntry> getRecords() {
        return (this.records != null) ? this.records : Collections.emptyList();
    }

    @NonNull
    public String getSectionType() {
        return StringUtils.isNotEmpty(sectionType) ? sectionType : "";
    }

    @Override
    public int compareTo(@NonNull CommonSectionsEntry commonSectionsEntry) {
        // An entry with a null or empty type compares equal to any other; for example, an empty
        // type against "voice" returns 0. Otherwise the lowercased types are compared.
        if (StringUtils.isEmpty(sectionType) || StringUtils.isEmpty(commonSectionsEntry.sectionType)) {
            return 0;
        } else
            return sectionType.toLowerCase().compareTo(commonSectionsEntry.sectionType.toLowerCase());
    }

}
