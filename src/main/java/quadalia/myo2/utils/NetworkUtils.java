/*
 * Reports whether TLSv1.2 is among the protocols enabled by default in the platform's default
 * SSLContext. If no default context can be obtained, it reports false.
 */
package quadalia.myo2.utils;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public class NetworkUtils
{
    public static boolean supportsTLSVersion()
    {
        SSLParameters supportedSSLParameters;
        try
        {
            // We just need to check for TLSv1.2 support.
            supportedSSLParameters = SSLContext.getDefault().getDefaultSSLParameters();
        }
        catch(NoSuchAlgorithmException e)
        {
            return false;
        }

        return Arrays.asList(supportedSSLParameters.getProtocols()).contains("TLSv1.2");
    }
}
