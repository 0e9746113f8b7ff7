/*
 * Adds a Gson-mapped "time" string to the inherited title and message model. getTime is marked
 * @NonNull and passes the raw value through StringUtils.nullToEmpty.
 */
package quadalia.myo2.customer.login_email.model;

import androidx.annotation.NonNull;

import quadalia.myo2.cms.models.TitleMessageModel;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class SetEmailInfoModel extends TitleMessageModel
{
    @SerializedName("time")
    private String time;


    @NonNull
    public String getTime()
    {
        return StringUtils.nullToEmpty(time);
    }

}
