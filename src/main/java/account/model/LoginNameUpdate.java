/*
 * Gson-mapped body carrying one login name under the key loginName. LoginNameBuilder takes the
 * name in its constructor, and build() copies it into a new LoginNameUpdate; setLoginName can
 * replace it afterwards.
 */
package account.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class LoginNameUpdate extends Model {
    public static class LoginNameBuilder {
        @Nullable
        public String loginName;

        public LoginNameBuilder(@Nullable String loginName) {
            this.loginName = loginName;
        }

        public LoginNameUpdate build() {
            return new LoginNameUpdate(this);
        }
    }

    @NonNull
    @SerializedName("loginName")
    private String loginName;

    public LoginNameUpdate(@NonNull LoginNameBuilder builder) {
        loginName = builder.loginName;
    }

    @NonNull
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(@NonNull String loginName) {
        this.loginName = loginName;
    }
}
