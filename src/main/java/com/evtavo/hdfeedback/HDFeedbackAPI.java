/*
 * Sends signed requests to a remote feedback, alerts, test-result and geocoding service and
 * returns each response body as a string. Every public call first checks that the public tokens
 * array holds enough entries. It then builds a path from a fixed prefix, a CRC of the payload for
 * POSTs, the application auth value and one token, and passes that to getURLforFragment, which
 * adds the domain and API base and appends a CRC over the path and the customer credentials. POSTs
 * go through writeAPI and GETs through readAPI; both read identifiers from the shared
 * HDAuthenticate object and turn any failure into an empty string.
 */
package com.evtavo.hdfeedback;

import android.annotation.SuppressLint;
import android.util.Log;

import com.evtavo.hdauthenticate.HDAuthenticate;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * 
 * Client for the HDFeedback API
 *
 */
public class HDFeedbackAPI {
    
    /**
     * Must be assigned before any public call; each call returns "" when it is null or too short
     * for its guard, e.g. length 12 allows geocoding but not postKMPRegisterRequest, which needs
     * fifteen entries.
     */
    public String[] tokens;

    public String configurationJSONserverresponse;
    
    /**
     * Supplies the domain, API base, customer ID, password, app auth value and browser/user
     * identifiers; its fields are read at call time, so later changes to it affect later requests.
     */
    private HDAuthenticate authObject;

    private String useragent;

    private final String username = "anonymous";

    public HDFeedbackAPI(HDAuthenticate authObject, String userAgent ) {
    	this.authObject = authObject;
    	this.useragent = userAgent;
    }
 

	/**
	 * Returns the CRC32 of the string's bytes in the platform default charset as exactly eight
	 * upper-case hex digits. Long.toHexString drops leading zeros, so the loop pads on the left: a
	 * checksum printed as 1a2b3 is upper-cased to 1A2B3, needs 3 zeros and becomes 0001A2B3.
	 */
	@SuppressLint("DefaultLocale")
	private String CRCCheck( String urlToCheck) {

      byte bytes[] = urlToCheck.getBytes();
      Checksum checksum = new CRC32();
      checksum.update(bytes, 0, bytes.length);
      long lngchecksum = checksum.getValue();
      String returnThis = Long.toHexString(lngchecksum);
      returnThis = returnThis.toUpperCase();
      int paddingNeeded = 8 - returnThis.length();

      for (int i = 1; i <= paddingNeeded; i++) {
         returnThis = "0" + returnThis;
      }

      return returnThis;
   }
    

	/**
	 * Turns an API path fragment into a full URL that ends in a checksum. For fragment /a the CRC
	 * covers ::/a::customerID::password:: and the result is domain + / + api + /a + :: + those
	 * eight hex digits.
	 */
	private String getURLforFragment( String urlFrament ) {
		  
		String seperator = "::";
	    String hexCRC = CRCCheck( seperator+urlFrament+"::"+authObject.customerID+"::"+authObject.password+"::");
	    String outURL = authObject.domain+"/"+authObject.api+urlFrament+"::"+hexCRC;
			
		return outURL;
	  }
	  
	 
	/**
	 * GETs the URL and returns the body as one string, or "" on a non-200 status or any exception.
	 * readLine strips line endings, so a multi-line body comes back joined with no separators.
	 */
	private String readAPI( String URL ) {
		
		// Identifiers are appended only when the URL has no query yet, and uuid only after
		// browser_uuid was added, so a URL that already contains ?, as sendLoggingtoAPI builds, is
		// sent unchanged.
		if (!URL.contains("?")) {
			if ((authObject.browser_uuid != null) && (!authObject.browser_uuid.equals("")) ) {
				URL = URL + "?browser_uuid=" + authObject.browser_uuid;

				if ((authObject.user_uuid != null) && (!authObject.user_uuid.equals("")) ) {
					URL = URL + "&uuid=" + authObject.user_uuid;
				}
			}
		}
		
		StringBuilder content = new StringBuilder();
		
		InputStream inputStream = null;
		
	    // The connect timeout and the socket read timeout are both 5000 ms.
	    BasicHttpParams httpParameters = new BasicHttpParams();
	    int timeoutConnection = 5000;
	    HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
	    int timeoutSocket = 5000;
	    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutSocket);
	    HttpClient client = new DefaultHttpClient(httpParameters);
	    HttpGet get = new HttpGet(URL);
	    get.setHeader("User-Agent", useragent);
	    get.setHeader("Accept-Encoding", "gzip");
	    
		try {
	    	HttpResponse response = client.execute(get);
	    	if(response.getStatusLine().getStatusCode()==200){
	    	    HttpEntity e = response.getEntity();
	    	    inputStream = e.getContent();
	    	    
	    	    
	            try {
	                
	            	Header contentEncoding = response.getFirstHeader("Content-Encoding");
	            	// Because gzip was requested, the body is unwrapped only when the server's
	            	// Content-Encoding says it was compressed; otherwise the raw stream is read.
	            	if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
	            		inputStream = new GZIPInputStream(inputStream);
	            	}
	            	
	                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
	    	    
		            String line;
					while ((line = in.readLine()) != null) {
		                content.append(line);
		            }
	                
	        	} finally {
	                        // Consuming the entity releases the connection before the outer
	                        // finally shuts the client's connection manager down.
	                        e.consumeContent();
	                        inputStream.close();
	            }
	            return content.toString();
			} else if (response.getEntity() != null) {
				response.getEntity().consumeContent();
			}
		
		}catch(Exception ex) {
			ex.printStackTrace();
			Log.i("HDFeedback.readAPI", "Failed to read file");
			return "";	
		} finally {
			// Each call creates its own client, so its manager is shut down on every path,
			// including the early return of the body.
			client.getConnectionManager().shutdown();
		}
		return "";
	}
	
	/**
	 * POSTs the payload and returns whatever body the server sends, whatever the status code, or
	 * "" on any exception. The query-string rule is the same as in readAPI.
	 */
	private String writeAPI( String URL, String jsonString ) {
		
		try {
			if (!URL.contains("?")) {
				if ((authObject.browser_uuid != null) && (!authObject.browser_uuid.equals("")) ) {
					URL = URL + "?browser_uuid=" + authObject.browser_uuid;

					if ((authObject.user_uuid != null) && (!authObject.user_uuid.equals("")) ) {
						URL = URL + "&uuid=" + authObject.user_uuid;
					}
				}
			}
			
			StringBuilder content = new StringBuilder();
			InputStream inputStream = null;
			
	  		 // Create a new HttpClient
	  		BasicHttpParams httpParameters = new BasicHttpParams();
	
		    int timeoutConnection = 5000;
		    HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
		    int timeoutSocket = 5000;
		    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutSocket);
	  		DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
	  		
			HttpPost httpPost = new HttpPost(URL);
			httpPost.setHeader("User-Agent", useragent);
			httpPost.setHeader("Accept-Encoding", "gzip");
		    
	  		// The payload is sent as UTF-8 text with a form-urlencoded content type.
	  		StringEntity tmp = new StringEntity(jsonString, "UTF-8");
	  		tmp.setContentType("application/x-www-form-urlencoded");
	  		
	  		httpPost.setEntity(tmp);
	
	  		HttpResponse response = httpClient.execute(httpPost);
            HttpEntity e = response.getEntity();
    	    inputStream = e.getContent();
    	    
	        try {
                
            	Header contentEncoding = response.getFirstHeader("Content-Encoding");
            	if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
            		inputStream = new GZIPInputStream(inputStream);
            	}
            	
	  		    try (BufferedReader in = new BufferedReader(new InputStreamReader(inputStream))) {
	        
		    
	                String line;
					while ((line = in.readLine()) != null) {
	                    content.append(line);
	                }
	  		    }
				
            } finally {
                            // Nested finally blocks make the connection manager shut down even if
                            // consuming the entity or closing the stream throws.
                            try {
                                e.consumeContent();
                                inputStream.close();
                            } finally {
                                httpClient.getConnectionManager().shutdown();
                            }
            }
	        
			return content.toString();
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.i("HDFeedback.writeAPI", "Failed to upload file");
			return "";	
		}
	}
	
	
	/*
	 * Calls to the HDFeedback API
	 */
	
	public String postFeedback( String jsonString ) {
	
	  // Returns "" unless at least eight tokens are loaded; the other care and testnet POSTs use
	  // the same guard.
	  if ((tokens == null) || (tokens.length < 8)) return "";
	  String URL = "/care/2010-11-22/issues/check/";
	
	  // The payload CRC becomes part of the path, so the outer checksum from getURLforFragment
	  // also depends on the body; a different JSON string gives a different URL.
	  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
	  
	  // Path, payload CRC, app auth value and token 4 are joined with no separator before signing.
	  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[4]);
	  
	  return writeAPI(URL,jsonString);
	  
	 }
 
	
	public String postIssueDetails( String jsonString ) {
		  
		  if ((tokens == null) || (tokens.length < 8)) return "";
		  String URL = "/care/2010-11-22/issuedetails/check/";
		
		  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
		  
		  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[4]);
		  
		  return writeAPI(URL,jsonString);
		  
	 }

	
	public String postIssueUpdate( String jsonString ) {
		  
		  if ((tokens == null) || (tokens.length < 8)) return "";
		  String URL = "/care/2010-11-22/issueupdate/check/";
		
		  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
		  
		  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[4]);
		  
		  return writeAPI(URL,jsonString);
		  
	 }
	

	public String postKMPRegisterRequest( String jsonString ) {
		  
		  // Needs at least fifteen tokens because it signs with token 14, unlike the care
		  // endpoints, which use token 4.
		  if ((tokens == null) || (tokens.length < 15)) return "";
		  String URL = "/alerts/2010-11-22/kmp/check/";
		  
		  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
		  
		  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[14]);
		  
		  return writeAPI(URL,jsonString);
		  
	 }
	
	public String postKMPSubscribeRequest( String jsonString ) {
		  
		  if ((tokens == null) || (tokens.length < 8)) return "";
		  String URL = "/care/2010-11-22/issue_kmp/request/check/";
		
		  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
		  
		  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[4]);
		  
		  return writeAPI(URL,jsonString);
		  
	 }

	
	public String postPingTest( String jsonString ) {
		  
		  if ((tokens == null) || (tokens.length < 8)) return "";
		  // Testnet paths embed the fixed username field and are signed with token 7 instead of
		  // token 4.
		  String URL = "/testnet/2010-11-22/pingtests/user/"+username+"/check/";
		
		  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
		  
		  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[7]);
		  
		  return writeAPI(URL,jsonString);
		  
	 }

	
	public String postHTTPTest( String jsonString ) {
		  
		  if ((tokens == null) || (tokens.length < 8)) return "";
		  String URL = "/testnet/2010-11-22/throughputtests/user/"+username+"/check/";
		
		  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
		  
		  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[7]);
		  
		  return writeAPI(URL,jsonString);
		  
	 }

	
	public String postTestRun( String jsonString ) {
		  
		  if ((tokens == null) || (tokens.length < 8)) return "";
		  String URL = "/testnet/2010-11-22/testruns/user/"+username+"/check/";
		
		  String URL_hash = CRCCheck("POST:"+jsonString+":POST");
		  
		  URL = getURLforFragment(URL+URL_hash+authObject.cust_appid_auth+tokens[7]);
		  
		  return writeAPI(URL,jsonString);
		  
	 }

	
	public String getForwardGeocode( String jsonString ) {
		
		// Token 11 is read below, so at least twelve tokens are required.
		if ((tokens == null) || (tokens.length < 12)) return "";
		// The argument goes into the path as given, and as a GET there is no payload CRC.
		String URL = "/geocode/2010-11-22/forward/address/"+jsonString+authObject.cust_appid_auth+tokens[11];
	
		URL = getURLforFragment(URL);
		
		return readAPI(URL);
		
	}
	
	
	public String getReverseGeocode( float longitude, float latitude ) {
		
		if ((tokens == null) || (tokens.length < 12)) return "";
		// Floats use Java's default string form, e.g. -0.1275f gives /lon/-0.1275; longitude comes
		// first in the path, matching the parameter order.
		String URL = "/geocode/2010-11-22/reverse/lon/"+longitude+"/lat/"+latitude+authObject.cust_appid_auth+tokens[11];
	
		URL = getURLforFragment(URL);
		
		return readAPI(URL);
		
	}
	

	//send logs to API
	public void sendLoggingtoAPI( String eventString ) {
		// Built directly, not through getURLforFragment, so this URL carries no checksum and needs
		// no tokens; the trailing ? makes readAPI skip the identifiers, and eventString becomes
		// the query.
		String URL = authObject.domain+"/"+authObject.api+"/core/2010-11-22/logging/customer/"+authObject.applicationID+"?";
		URL = URL + eventString;
		// The response is discarded; a failure shows only in readAPI's log output.
		readAPI( URL );
	}
}
