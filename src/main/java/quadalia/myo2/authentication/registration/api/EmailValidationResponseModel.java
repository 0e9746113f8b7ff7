/*
 * Gson model for the email validation reply: the email and a passwordCheckRequired flag, on top of
 * BaseTokenModel. The flag has no setter, so only deserialisation sets it, and an absent key
 * leaves it false.
 */
package quadalia.myo2.authentication.registration.api;

import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;

import com.google.gson.annotations.SerializedName;

public class EmailValidationResponseModel extends BaseTokenModel
{
	@SerializedName("email")
	private String email;

	@SerializedName("passwordCheckRequired")
	private boolean passwordCheckRequired;

	public String getEmail()
	{
		return email;
	}

	public boolean isPasswordCheckRequired()
	{
		return passwordCheckRequired;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}
}
