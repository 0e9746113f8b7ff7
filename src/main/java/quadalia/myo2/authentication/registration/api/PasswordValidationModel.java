/*
 * Request body carrying a password under the JSON key password, with the token passed to
 * BaseTokenModel. Create it through the Builder, which requires the token.
 */
package quadalia.myo2.authentication.registration.api;

import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;

import com.google.gson.annotations.SerializedName;

public class PasswordValidationModel extends BaseTokenModel
{
	public static class Builder
	{
		private String password;
		private String token;

		/**
		 * The token is required here, but the password is optional; calling build() without
		 * password() leaves the password null.
		 */
		public Builder(String token)
		{
			this.token = token;
		}

		public PasswordValidationModel build()
		{
			return new PasswordValidationModel(this);
		}

		public Builder password(String password)
		{
			this.password = password;
			return this;
		}
	}

	@SerializedName("password")
	private String password;

	public PasswordValidationModel(Builder builder)
	{
		super(builder.token);
		this.password = builder.password;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}
}
