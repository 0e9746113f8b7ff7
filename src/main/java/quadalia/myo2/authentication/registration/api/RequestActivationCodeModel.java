/*
 * Gson request model whose only payload is loginName, serialised under that key. The Builder takes
 * the login name in its constructor, and build() copies it into a new instance; the setter can
 * change it afterwards.
 */
package quadalia.myo2.authentication.registration.api;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class RequestActivationCodeModel extends Model
{
	public static class Builder
	{
		private String loginName;

		public Builder(String loginName)
		{
			this.loginName = loginName;
		}

		public RequestActivationCodeModel build()
		{
			return new RequestActivationCodeModel(this);
		}
	}

	@SerializedName("loginName")
	private String loginName;

	public RequestActivationCodeModel(Builder builder)
	{
		this.loginName = builder.loginName;
	}

	public String getLoginName()
	{
		return loginName;
	}

	public void setLoginName(String loginName)
	{
		this.loginName = loginName;
	}
}
