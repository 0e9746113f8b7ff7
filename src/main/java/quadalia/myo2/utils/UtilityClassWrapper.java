/*
 * Wraps the static token lookup from a link Uri in an instance method whose empty constructor
 * Dagger can inject.
 */
package quadalia.myo2.utils;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.deeplink.email_login.commen.EmailLoginUtil;

import javax.inject.Inject;

public class UtilityClassWrapper
{

	@Inject
	public UtilityClassWrapper()
	{
	}

	@NonNull
	public String extractToken(@Nullable Uri data)
	{
		return EmailLoginUtil.getToken(data);
	}


}
