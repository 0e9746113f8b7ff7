/*
 * Sends speed-test results to a remote HTTP API, signing each request with CRC32 checksums. Each
 * public post method checks the static tokens array, builds a command path that embeds a checksum
 * of the JSON body, the app auth value and tokens[7], then passes it through getURLforFragment and
 * writeAPI. getURLforFragment checksums that path together with the customer ID and password from
 * the shared HDAuthenticate object and appends the result to the URL. writeAPI adds optional uuid
 * query parameters, POSTs the body and returns the response text, or an empty string on any
 * failure.
 */
package com.evtavo.hdspeedtest;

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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HDSpeedTestAPI {

	HDAuthenticate authObject;
	String useragent; 
	private final String username = "anonymous";
	static String configurationJSONserverresponse;
	
	/**
	 * Shared by every instance and not set here, so it must hold at least eight entries before any
	 * post method can send anything.
	 */
	static String[] tokens;  
	
	public HDSpeedTestAPI(HDAuthenticate authObject, String useragent) {
		this.authObject = authObject;
		this.useragent = useragent;
	}
	
	  /**
	   * Uses the platform default charset for the bytes and returns exactly eight upper-case hex
	   * digits, e.g. a checksum of 0xABC gives "ABC", the loop runs 8-3=5 times and yields
	   * "00000ABC".
	   */
	  @SuppressLint("DefaultLocale")
	private String CRCCheck(String stringtobesent) {
	 
	        // Convert the string to a byte array.  This additional
	        // step can be avoided if the source of the data is
	        // a byte stream, such as could be obtained from a file.
		    final byte bytes[] = stringtobesent.getBytes();
	     
	        // Compute the CRC32 checksum.
	        final Checksum checkSum = new CRC32();
	        checkSum.update(bytes, 0, bytes.length);
	     
	        // Retrieve the checksum value.
	        final long checksumValue = checkSum.getValue();

	        // Convert the checksum to an upper-case hexadecimal string.
		String myString = Long.toHexString(checksumValue).toUpperCase();
	 
		// Left-pad with zeros to 8 characters.
		int myStringLength = myString.length();
		for ( int i = 1; i<= 8-myStringLength; i++ ) {
			myString = "0"+myString;
		}

	      return myString;
	  } 
	
	private String getURLforFragment(String commandFrag) {
		// The customer ID and password go only into the checksum input, never into the URL itself.
		String crcstringtobehashed = "::"+commandFrag+"::"+this.authObject.customerID+"::"+this.authObject.password+"::";
		String hashString = CRCCheck(crcstringtobehashed);

		// The command fragment is expected to begin with "/", since it is joined directly to api
		// with no separator.
		String urltext = this.authObject.domain + "/" + this.authObject.api +  commandFrag + "::" + hashString;
		
		return urltext;
	}
	
	/**
	 * Opens a new HttpClient per call and shuts it down in finally, so no connection is reused
	 * across calls.
	 */
	private String writeAPI(String url, String upload) {
		  // add browser uuid to URL if needed via authobject 
		  if ( url.contains("?") == false ) {
			  // The uuid parameters are added only when the URL has no query yet, and user_uuid
			  // only when browser_uuid was added, so a user_uuid never appears alone.
			  if ( this.authObject.browser_uuid != null && !this.authObject.browser_uuid.equals("")) {
				url = url + "?browser_uuid=" + this.authObject.browser_uuid;
				
				if ( this.authObject.user_uuid != null && !this.authObject.user_uuid.equals("")) {
					url = url + "&uuid=" + this.authObject.user_uuid;
				}
			
			  }
		  }
		  
		   // POST the data to the server

		  StringBuilder sb = new StringBuilder();

      HttpParams params = new BasicHttpParams();
      // Applies only to making the connection; reading the response has no timeout set here.
      int timeout = 5000;
      HttpConnectionParams.setConnectionTimeout(params, timeout);
      HttpClient httpclient = new DefaultHttpClient(params);
      BufferedReader reader = null;

          try {
          	
        	  HttpPost hpost = new HttpPost(url);
        	  hpost.setHeader("User-Agent", this.useragent);
        	  hpost.setHeader("Accept-Encoding", "gzip");

  	     
  	        StringEntity se = new StringEntity(upload, "UTF-8");  
  	        se.setContentType("application/x-www-form-urlencoded");  
  	      
        	hpost.setEntity(se);
              
        	HttpResponse response;
            response = httpclient.execute(hpost);
            HttpEntity entity = response.getEntity();

            
          	InputStream instream = entity.getContent();
      	
            Header contentEncoding = response.getFirstHeader("Content-Encoding");
          	// Decompresses only when the server says it used gzip, since the request merely offers
          	// it.
          	if ( contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip"))
          		instream = new GZIPInputStream(instream);
            
    		reader = new BufferedReader(new InputStreamReader(instream ));
    		// Lines are joined without their line breaks, so a multi-line response comes back as
    		// one line.
    		for (String line; (line = reader.readLine()) != null;) 
    		{
    				sb.append(line);
    		}
        
      } catch(Exception e) {
              e.printStackTrace();
              Log.i("HDSpeedTestAPI.writeAPI", "Failed to upload file");
              return "";
      } finally {
              if (reader != null) {
                  try { reader.close(); } catch (Exception e) { }
              }
              httpclient.getConnectionManager().shutdown();
      }
		  
		 
         return sb.toString();
	}
	
	
	public String postHTTPTest(String tesththroughputresults_jsonstring) {
		
		if (tokens.length < 8) {
			return "";
		}
		
		// The body checksum is placed in the path, which getURLforFragment then checksums again
		// with the credentials.
		String crcstringtobehashed = "POST:"+tesththroughputresults_jsonstring+":POST";

		String hashString = CRCCheck(crcstringtobehashed);
		
		String commandfrag = "/testnet/2010-11-22/throughputtests/user/"+this.username+"/check/"+hashString+this.authObject.cust_appid_auth+tokens[7];
		
		return writeAPI(getURLforFragment(commandfrag), tesththroughputresults_jsonstring);

	}
	/**
	 * Same as postHTTPTest but posts to the pingtests path.
	 */
	public String postPingTest(String pingtestresults_jsonstring) {
		if (tokens.length < 8) {
			return "";
		}
			
		String crcstringtobehashed = "POST:"+pingtestresults_jsonstring+":POST";

		String hashString = CRCCheck(crcstringtobehashed);
		
		String commandfrag = "/testnet/2010-11-22/pingtests/user/"+this.username+"/check/"+hashString+this.authObject.cust_appid_auth+tokens[7];
		
		return writeAPI(getURLforFragment(commandfrag), pingtestresults_jsonstring);

	}
	/**
	 * Same as postHTTPTest but posts to the testruns path.
	 */
	public String postTestRun(String testruninformation_jsonstring) {
		
		if (tokens.length < 8) {
			return "";
		}
		String crcstringtobehashed = "POST:"+testruninformation_jsonstring+":POST";
		String hashString = CRCCheck(crcstringtobehashed);

		String commandfrag = "/testnet/2010-11-22/testruns/user/"+this.username+"/check/"+hashString+this.authObject.cust_appid_auth+tokens[7];
		
		return writeAPI(getURLforFragment(commandfrag), testruninformation_jsonstring);

	}

}
