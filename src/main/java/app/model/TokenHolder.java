/*
 * Holds one token string, which Gson maps to the JSON key token; getToken passes the stored value
 * through StringUtils.nullToEmpty.
 */
package app.model;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class TokenHolder extends Model {

	@SerializedName("token")
	private String token;

	public TokenHolder() { }

	public TokenHolder(String token) {
		super();
		this.token = token;
	}

	public String getToken() {
		return StringUtils.nullToEmpty(token);
	}

	public void setToken(final String token) {
		this.token = token;
	}
}
