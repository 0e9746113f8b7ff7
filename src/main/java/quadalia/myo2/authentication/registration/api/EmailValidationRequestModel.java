/*
 * Plain Gson model holding an email token and a session token under the JSON keys emailToken and
 * sessionToken. There is no constructor logic, so both fields stay null until their setters run or
 * Gson fills them.
 */
package quadalia.myo2.authentication.registration.api;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class EmailValidationRequestModel extends Model
{
	@SerializedName("emailToken")
	private String emailToken;

	@SerializedName("sessionToken")
	private String sessionToken;

	public String getEmailToken()
	{
		return emailToken;
	}

	public String getSessionToken()
	{
		return sessionToken;
	}

	public void setEmailToken(String emailToken)
	{
		this.emailToken = emailToken;
	}

	public void setSessionToken(String sessionToken)
	{
		this.sessionToken = sessionToken;
	}
}
