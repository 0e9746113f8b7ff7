/*
 * Request body for email registration, serialised with Gson under the keys email and
 * synchroniseEmail, with the token passed to the BaseTokenModel constructor. Build it with the
 * nested Builder, which takes the email up front and the token and sync flag as options.
 */
package quadalia.myo2.authentication.registration.api;

import quadalia.myo2.app_datamodels.common.models.BaseTokenModel;

import com.google.gson.annotations.SerializedName;

public class EmailRegistrationModel extends BaseTokenModel
{
	/**
	 * Options that are never set keep Java defaults: token stays null and synchroniseEmail stays
	 * false.
	 */
	public static class Builder
	{
		private boolean synchroniseEmail;
		private String email;
		private String token;

		public Builder(String email)
		{
			this.email = email;
		}

		public EmailRegistrationModel build()
		{
			return new EmailRegistrationModel(this);
		}

		public Builder synchroniseEmail(boolean synchroniseEmail)
		{
			this.synchroniseEmail = synchroniseEmail;
			return this;
		}

		public Builder token(String token)
		{
			this.token = token;
			return this;
		}
	}

	@SerializedName("email")
	private String email;

	@SerializedName("synchroniseEmail")
	private boolean synchroniseEmail;

	/**
	 * Copies the builder's values once, so later builder calls do not change this instance.
	 */
	public EmailRegistrationModel(Builder builder)
	{
		super(builder.token);
		this.email = builder.email;
		this.synchroniseEmail = builder.synchroniseEmail;
	}

	public String getEmail()
	{
		return email;
	}

	public boolean isSynchroniseEmail()
	{
		return synchroniseEmail;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public void setSynchroniseEmail(boolean synchroniseEmail)
	{
		this.synchroniseEmail = synchroniseEmail;
	}
}
