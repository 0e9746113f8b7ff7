/*
 * Wraps a single JSON flag string, and getFlag returns an empty string when the key was absent.
 */
package quadalia.myo2.app_datamodels.subscription;

import androidx.annotation.NonNull;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class Campaign extends Model
{
    @SerializedName("flag")
    protected String flag;

    @NonNull
    public String getFlag()
    {
        return (this.flag == null) ? "" : this.flag;
    }
}
