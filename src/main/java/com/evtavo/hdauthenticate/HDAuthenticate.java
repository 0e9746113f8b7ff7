/*
 * Keeps an Android app licensed against a remote maps and auth service. The constructor loads
 * device identifiers from a private JSON settings file. A background task then fetches map tokens
 * and a configuration, reusing a stored config under five minutes old, sends a session heartbeat
 * and saves the updated settings. Keys in that file are suffixed with the application ID, so
 * credentials for several app IDs can coexist, and every method here reads or rewrites the same
 * file. After initialisation, a one-shot Timer re-arms itself once per heartbeat interval.
 * Licensing errors are queued as one pending log message, which a separate async task sends.
 */
package com.evtavo.hdauthenticate;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class HDAuthenticate {
	
	/**
	 * Used as a path segment in the tokens, config and logging URLs.
	 */
	public final String apiversion = "2010-11-22";
	
	public String customerID;
	public String password;
	public String applicationID;
	public String domain;
	/**
	 * Path segment placed right after the domain in every API URL; the shorter constructor sets it
	 * to "api".
	 */
	public String api;
	private Context context;
	public CookieStore cookieStore;
	private TelephonyManager telephonyManager;
	private HDAuthPhoneStateListener phoneStateListener;
	/**
	 * Built once in initialise and placed between the tile cache path and the token in the config
	 * URL.
	 */
	public String cust_appid_auth;
	/**
	 * Set before the init task runs and cleared in onPostExecute under isInitialisingLock;
	 * isInitialised and enableServices read it to avoid starting a second init task or an early
	 * heartbeat.
	 */
	public boolean isInitialising;
	/**
	 * At the end of initialisation, notifyAll is called on this lock, so a thread waiting on it
	 * wakes once the result is known.
	 */
	final public Object isInitialisingLock = new Object();
	public String appname;
	public String appversionno;
	public String phonemodel;
	public String androidversion;
	public int androidAPIversion;
	/**
	 * Only replaced by an array of at least 15 entries; tokens from the API are accepted only if
	 * every entry is 8 characters long. getConfig uses the first one.
	 */
	public String[] tokens = null;
	public String configuration = null;
	/**
	 * Epoch milliseconds of the last accepted config; it decides whether the stored config is
	 * fresh enough to skip a refresh.
	 */
	public long configTime = 0;
	/**
	 * Each Timer carries one scheduled task; the old one is cancelled before a new one is created.
	 */
	private Timer heartbeatTimer = null;
	/**
	 * When derived locally, this is a UUID with its dashes removed (32 hex characters); a server
	 * response can replace it.
	 */
	public String browser_uuid;	
	public String user_uuid;
	/**
	 * Filled by the phone state listener with the values returned by SignalStrength getters, keyed
	 * by method name; null if collecting them failed.
	 */
	public JSONObject signalStrengthObject;
	private boolean heartbeatEnabled = true;
	/**
	 * Holds at most one pending log query string; a newer error overwrites an unsent one. It is
	 * read and cleared under the lock on this object.
	 */
	private String messageForLogging;
	
	/**
	 * Network work runs in doInBackground. Saving the file, registering the listener and starting
	 * the timer happen in onPostExecute, on the UI thread.
	 */
	private class InitialiseHDAuthenticateAPI extends AsyncTask<Context, Void, Boolean> {
		/**
		 * Stays null when the settings file is empty or fails to parse. Results from the API then
		 * update the fields but are not stored, and no heartbeat is sent.
		 */
		JSONObject settingsObj;
	    @Override
	    protected void onPreExecute() {
			isInitialising = true;	    	
	    }		
		@Override
		protected Boolean doInBackground(Context... parameters) {
			
			// The cookie store outlives re-initialisation. Expired cookies are dropped first. If
			// any remaining cookie has no expiry date, the whole store is cleared. For example,
			// one persistent cookie plus one session cookie leaves an empty store.
			if (cookieStore==null) {
				cookieStore = new BasicCookieStore();
			} else {
				cookieStore.clearExpired(new Date(System.currentTimeMillis()));
				List<Cookie> cookies = cookieStore.getCookies();
				if (!(cookies.isEmpty())) {
					for (Cookie mCookie : cookies) {
	                	if (mCookie.getExpiryDate() == null) {
	                		cookieStore.clear();
	                	}
	    			}				
				}
			}

			// Blank build values become "Unknown" so the user agent string never has empty fields.
			phonemodel = android.os.Build.MODEL;
			if ((phonemodel == null) || (phonemodel.equals(""))) {
				phonemodel = "Unknown";
			}
			androidversion = android.os.Build.VERSION.RELEASE;
			if ((androidversion == null) || (androidversion.equals(""))) {
				androidversion = "Unknown";
			}
			androidAPIversion = android.os.Build.VERSION.SDK_INT;

			// refresh from the API unless a config younger than five minutes is stored
			boolean needsRefresh = true;
			boolean settingsChanged = false;
			JSONParser tokensparser = new JSONParser();

			
			String HDHiddenSettings = getHiddenSettings(context);
			// Stored tokens take precedence over fetched ones. A stored array with fewer than 15
			// entries is ignored, and stored tokens are not length-checked.
			if (HDHiddenSettings.length()>0) {
				try {
					
					settingsObj = (JSONObject)tokensparser.parse(HDHiddenSettings);
					
					if (settingsObj.get("tokens"+applicationID)!=null) {
				
						JSONArray ja = (JSONArray)tokensparser.parse(settingsObj.get("tokens"+applicationID).toString());
						int ja_len = ja.size();
						if (ja_len>=15) {
							String[] current_tokens = new String[ja_len];
							for (int jaelem = 0; jaelem < ja_len; jaelem++) {
								current_tokens[jaelem] = ja.get(jaelem).toString();
							}
							if (!(Arrays.equals(current_tokens, tokens))) {
								tokens = current_tokens;
							}
							Log.i("HDAuthenticate", "Got tokens from PM");
						}
					}
				
					// The stored config is used only if its timestamp is also present. For
					// example, a configtime 200000 ms old skips the refresh, while one 400000 ms
					// old forces it.
					if ((settingsObj.get("config"+applicationID)!=null) && (settingsObj.get("configtime"+applicationID)!=null)) {
						configuration = settingsObj.get("config"+applicationID).toString();
						Log.i("HDAuthenticate", "Got config from PM");
						configTime = Long.valueOf(settingsObj.get("configtime"+applicationID).toString());
						if ((System.currentTimeMillis() - configTime) < 300000) {
							needsRefresh = false;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					needsRefresh = true;
				}				
			}
			if (needsRefresh) {
				// getTokens returns an empty array on failure, so len is 0 and the current tokens
				// stay unchanged.
				JSONArray apiTokens = getTokens();
				int len = apiTokens.size();
				if (len>=15) {
					String[] current_tokens = new String[len];
					boolean allValid = true;
					for (int i=0; i<len; i++) {
						current_tokens[i] = apiTokens.get(i).toString();
						// A single token that is not 8 characters long rejects the whole list,
						// leaving the previous tokens in place.
						if (current_tokens[i].length()!=8) {
							allValid = false;
							break;
						}
					}
					if (allValid) {
						// The array is written into settingsObj only when it differs from the
						// tokens already held, and it marks the settings for saving.
						if (!((tokens!=null) && (Arrays.equals(tokens, current_tokens)))) {					
							Log.i("HDAuthenticate", "Got tokens from API");
							tokens = current_tokens;
							if (settingsObj!=null) settingsObj.put("tokens"+applicationID, apiTokens);
							settingsChanged = true;
						}
					}
				}
				// getConfig builds its URL from tokens[0], so the config fetch is attempted only
				// once tokens exist.
				if (tokens!=null) {
					String current = getConfig();
					if (current.length()>0) {
						// A literal "Bad Request" body, or a body that does not parse to an object
						// with init_params, leaves the configuration unchanged.
						if (!current.equals("Bad Request")) {
							try {
				                JSONObject jObj = (JSONObject)tokensparser.parse(current);
				                if (jObj.get("init_params")!=null) {
				    				Log.i("HDAuthenticate", "got config from API");
									if ((configuration==null) || !(current.equals(configuration))) {
										configuration = current;
										if (settingsObj!=null) settingsObj.put("config"+applicationID, configuration);
									}
									// The timestamp is refreshed even when the config text is
									// unchanged, so the five-minute reuse window restarts.
									configTime = System.currentTimeMillis();
									if (settingsObj!=null) settingsObj.put("configtime"+applicationID, ""+configTime);
									settingsChanged = true;
				                }
				            } catch (Exception e) {
								e.printStackTrace();
				            }
						}		
					}
				}
			}
			
			// The heartbeat runs here because it needs the network; returning true makes
			// onPostExecute save whatever credentials it updated.
			if ((heartbeatEnabled) && (settingsObj!=null)) {
				settingsObj = sendHeartBeatinBG(settingsObj);
				return true;
			}
			return settingsChanged;
		}
		@Override
		protected void onPostExecute(Boolean result) {
				
			// The save happens on the UI thread after the background work has finished mutating
			// settingsObj.
			if (result) saveHiddenSettings(settingsObj, context);			

			if (heartbeatEnabled) {
				// Registering with LISTEN_NONE first drops any earlier subscription before signal
				// strengths are requested again. startHeartbeat(false) then schedules the next
				// beat from the stored interval.
				telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
				telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
				startHeartbeat(false);
			}
			
			// The flag is cleared and waiters are notified inside the same lock, so a woken thread
			// sees the final state. Success requires configuration, tokens and browser_uuid.
			synchronized(isInitialisingLock) {
				isInitialising = false;
				if ((configuration == null) || (tokens == null) || (browser_uuid == null)) {
					Log.e("HDAuthenticate", "Could not get tokens or config");
				} else {
					Log.i("HDAuthenticate", getUserAgentString());
				}
				isInitialisingLock.notifyAll();
			}
			
			// Sends any error message that was queued during the heartbeat.
			if (messageForLogging!=null) {
				new SendToLogging().execute();
			}
		}
	}
	
	/**
	 * Takes and clears the pending message under the lock, so two tasks never send the same
	 * message; the second one finds null and stops. The message is the query string, so readAPI
	 * adds no UUIDs of its own.
	 */
	private class SendToLogging extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... parameters) {
			String message;
			synchronized (HDAuthenticate.this) {
				message = messageForLogging;
				messageForLogging = null;
			}
			if (message == null) return true;
			String constructStr = domain+"/"+api+"/core/"+apiversion+"/logging/customer/"+applicationID+"?"+message;
			readAPI(constructStr);
			return true;
		}
	}
	
	/**
	 * Runs on the Timer's thread and sends the heartbeat there. It then posts the save and the
	 * timer restart to the UI thread through the Activity cast of context; a non-Activity context
	 * makes the cast throw, which the catch blocks log.
	 */
	private class HeartbeatTimerTask extends TimerTask {
	    public void run() {
		    // Cancelling its own timer ends that Timer thread after this run. The next beat always
		    // comes from a new Timer created in startHeartbeat.
		    if (heartbeatTimer!=null) heartbeatTimer.cancel();
		    if (heartbeatEnabled) {
		    	String HDHiddenSettings = getHiddenSettings(context);
				if (HDHiddenSettings.length()>0) {
					JSONParser tokensparser = new JSONParser();
					try {
						JSONObject settingsObj = (JSONObject)tokensparser.parse(HDHiddenSettings);
						if (settingsObj!=null) {
							final JSONObject settingsObjToSave = sendHeartBeatinBG(settingsObj);
							((Activity) context).runOnUiThread(new Runnable() {
								public void run() {
									saveHiddenSettings(settingsObjToSave, context);
									if (messageForLogging!=null) {
										new SendToLogging().execute();
									}
								}
							});	
						}
					} catch (Exception e) {
						Log.i("HeartbeatTimerTask", "Could not send heartbeat");
					}
				}
				// The restart is posted even if the heartbeat failed. startHeartbeat still needs a
				// non-empty settings file to schedule anything.
				try {
					((Activity) context).runOnUiThread(new Runnable() {
						public void run() {
							startHeartbeat(false);
						}
					});					
				} catch (Exception e) {
					Log.i("HeartbeatTimerTask", "Could not restart timer");
				}		    	
		    } else {
		    	Log.i("HeartbeatTimerTask", "Heartbeat disabled");
		    }
	    }
	}
	/**
	 * Uses reflection to call every public SignalStrength method whose name contains "get", except
	 * getClass. Methods that need arguments throw and are skipped by the inner catch. Each result
	 * is stored under its method name, for example "getGsmSignalStrength".
	 */
	private class HDAuthPhoneStateListener extends PhoneStateListener {
	    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
	        super.onSignalStrengthsChanged(signalStrength);
	        try {
	        	JSONObject jObj = new JSONObject();
	        	Method[] methods = android.telephony.SignalStrength.class.getMethods();
	        	for (Method mthd : methods){
	        		try {
	        			String thismsthd = mthd.getName();
	        			if (thismsthd.contains("get")&&(!(thismsthd.equals("getClass")))) {
		        			Object retObject = mthd.invoke(signalStrength);
	        				jObj.put(thismsthd, retObject);
	        			}
	        		} catch (Exception e) {}
	        	}	        	
	        	signalStrengthObject = jObj;
	        } catch (Exception e) {
	        	signalStrengthObject = null;
	        }
	    }
	}
	
	/**
	 * Enabling re-subscribes to signal strengths. Disabling unsubscribes and cancels the pending
	 * timer; a task that is already running checks heartbeatEnabled and logs instead of sending.
	 */
	public void enableServices(boolean enable) {
		if (enable) {
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
			heartbeatEnabled = true;
			// Outside initialisation the heartbeat fires about 5 ms later; during initialisation,
			// onPostExecute starts it instead.
			if (!isInitialising) startHeartbeat(true);
		} else {
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
			heartbeatEnabled = false;
			if (heartbeatTimer!=null) heartbeatTimer.cancel();
		}
	}
	
	/**
	 * Starts a new init task when config or tokens are missing and none is running. It returns the
	 * current state without waiting, so the call that triggers a retry returns false.
	 */
	public boolean isInitialised() {
		if (((configuration==null) || (tokens==null)) && (!isInitialising)) {
			new InitialiseHDAuthenticateAPI().execute();
		}
		return ((configuration!=null) && (tokens!=null) && (browser_uuid!=null));
	}
	
	/**
	 * Uses "api" as the API path segment.
	 */
	public HDAuthenticate(String cusID, String pass, String aID, String dom, Context cont, String anam, String aver) {
		initialise(cusID, pass, aID, dom, "api", cont, anam, aver);
	}
	
	public HDAuthenticate(String cusID, String pass, String aID, String dom, String apiloc, Context cont, String anam, String aver) {
		initialise(cusID, pass, aID, dom, apiloc, cont, anam, aver);		
	}
		
	/**
	 * Fields are assigned before getUUIDs because it reads context and applicationID. The
	 * telephony manager and listener are created before the task starts because onPostExecute uses
	 * them.
	 */
	private void initialise(String cusID, String pass, String aID, String dom, String apiloc, Context cont, String anam, String aver){
		customerID = cusID;
		password = pass;
		applicationID = aID;
		domain = dom;
		api = apiloc;
		context = cont;
		appname = anam;
		appversionno = aver;
		cust_appid_auth = "/customer/"+applicationID+"/auth/";
		getUUIDs();
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		phoneStateListener = new HDAuthPhoneStateListener();
		new InitialiseHDAuthenticateAPI().execute();
	}

	/**
	 * Requires non-empty, parseable settings. With zeroDelay the next beat runs after 5 ms;
	 * otherwise it runs after auth_heartbeat minutes. For example, "15" gives 900000 ms. A value
	 * of zero or less, or a missing key, schedules nothing.
	 */
	private void startHeartbeat(boolean zeroDelay) {
		if (heartbeatEnabled) {
			if (heartbeatTimer!=null) heartbeatTimer.cancel();		
			String HDHiddenSettings = getHiddenSettings(context);
			if (HDHiddenSettings.length()>0) {
				JSONParser tokensparser = new JSONParser();
				try {
					JSONObject settingsObj = (JSONObject)tokensparser.parse(HDHiddenSettings);
					if (settingsObj!=null) {
						if (zeroDelay) {
							heartbeatTimer = new Timer();
							heartbeatTimer.schedule(new HeartbeatTimerTask(), 5); // 5 ms				
						} else if (settingsObj.get("auth_heartbeat"+applicationID)!=null) {
							int heartbeat = Integer.parseInt(settingsObj.get("auth_heartbeat"+applicationID).toString())*60000;
							if (heartbeat>0) {
								heartbeatTimer = new Timer();
								heartbeatTimer.schedule(new HeartbeatTimerTask(), heartbeat);
							}
						} else {
							Log.i("HDAuth", "Timer not started - no heartbeat duration");
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		} else {
			Log.i("startTimer", "Heartbeat disabled");
		}
	}
	
	/**
	 * Posts the current credentials to the session check endpoint. Each error code queues a log
	 * message. Codes 40, 50 and 80 retry with a blank payload so the server can issue fresh
	 * credentials. Code 30, with full stored credentials, acknowledges those stored values
	 * directly and returns. Other codes are only logged.
	 */
	private JSONObject sendHeartBeatinBG(JSONObject settingsObj) {
		JSONParser tokensparser = new JSONParser();
		String HDAuthHeartbeatURL = domain+"/"+api+"/auth/session_check/customer/"+applicationID+"/";
		String payload = getPayloadForHeartBeat(settingsObj, false);
		String current = writeAPI(HDAuthHeartbeatURL,payload);
		try {
			JSONObject jObj = (JSONObject)tokensparser.parse(current);
			if (jObj.get("error_code")!=null) {
				int err_code = Integer.parseInt(jObj.get("error_code").toString());
				Log.i("sendHeartBeatinBG", "Error_Code: "+err_code);
				constructErrorLog(err_code, null);
				if ((err_code==40) || (err_code==50) || (err_code == 80)) {
					payload = getPayloadForHeartBeat(settingsObj, true);
					current = writeAPI(HDAuthHeartbeatURL,payload);
					jObj = (JSONObject)tokensparser.parse(current);
				} else if ((err_code==30) && (browser_uuid!=null) && (user_uuid!=null) && (settingsObj.get("auth_enc"+applicationID)!=null) && (settingsObj.get("auth_timestamp"+applicationID)!=null) && (settingsObj.get("auth_heartbeat"+applicationID)!=null)){
					jObj = new JSONObject();
					jObj.put("browser_uuid", browser_uuid);
					jObj.put("uuid", user_uuid);
					jObj.put("enc", settingsObj.get("auth_enc"+applicationID));
					jObj.put("timestamp", settingsObj.get("auth_timestamp"+applicationID));
					jObj.put("heartbeat",settingsObj.get("auth_heartbeat"+applicationID));
					settingsObj = sendAcknowledgementinBG(settingsObj, jObj);
					return settingsObj;
				}
			}
			// On "ok" with a token_uuid string, that string is parsed as JSON. An ack of "False"
			// turns off the acknowledgement. Without an acknowledgement, or when local credentials
			// are incomplete, the returned credentials are stored at once. Otherwise
			// sendAcknowledgementinBG stores them once the server confirms success.
			if (jObj.get("status")!=null) {
				if (jObj.get("status").toString().equals("ok")) {
					Log.i("sendHeartBeatinBG", "OK");				
	                if (jObj.get("token_uuid")!=null) {
	    				try {
	    	                JSONObject jObj2 = (JSONObject)tokensparser.parse(jObj.get("token_uuid").toString());
	    	                boolean sendack = true;
	    	                if ((jObj2.get("ack")!=null) && (jObj2.get("ack").toString().equals("False"))) {
	    	                	sendack = false;
	    	                }
		                	if ((!sendack) || (browser_uuid==null) || (user_uuid==null) || (settingsObj.get("auth_enc"+applicationID)==null) || (settingsObj.get("auth_timestamp"+applicationID)==null)) {
		    	                if ((jObj2.get("uuid")!=null) && (jObj2.get("enc")!=null) && (jObj2.get("browser_uuid")!=null) && (jObj2.get("timestamp")!=null)) {
		    	                	// A changed browser_uuid queues a feedback message; a changed
		    	                	// uuid is reported only together with a browser_uuid change.
		    	                	if ((browser_uuid!=null) && !(browser_uuid.equals(jObj2.get("browser_uuid").toString()))) {
		    	                		String feedback = "&browser_uuid="+browser_uuid+"&new_browser_uuid="+jObj2.get("browser_uuid").toString();
		    	                		if ((user_uuid!=null) && !(user_uuid.equals(jObj2.get("uuid").toString()))) {
		    	                			feedback += "&uuid="+user_uuid+"&new_uuid="+jObj2.get("uuid").toString();
		    	                		}
		    	                		constructErrorLog(-9999, feedback);
		    	                	}
		    	                	browser_uuid = jObj2.get("browser_uuid").toString();
		    	                	user_uuid = jObj2.get("uuid").toString();
		    						settingsObj.put("auth_browser_uuid", browser_uuid);
		    	                	settingsObj.put("auth_uuid"+applicationID, user_uuid);
		    						settingsObj.put("auth_enc"+applicationID, jObj2.get("enc").toString());
		    						settingsObj.put("auth_timestamp"+applicationID, jObj2.get("timestamp").toString());
		    						if (jObj2.get("heartbeat")!=null) settingsObj.put("auth_heartbeat"+applicationID, jObj2.get("heartbeat").toString());				
		    						// Records which app ID last stored credentials, so getUUIDs
		    						// and getPayloadForHeartBeat can borrow them under a different
		    						// app ID.
		    						settingsObj.put("previous_applicationID", applicationID);
		                		}
		                	}
		                	if (sendack) settingsObj = sendAcknowledgementinBG(settingsObj, jObj2);
	                	} catch (Exception e) {
	        				e.printStackTrace();
	        			}
	                }
	            }
			}
        } catch (Exception e) {
            e.printStackTrace();
		}
		// Parse failures leave the object as it was; the caller is responsible for saving it.
		return settingsObj;		
	}
	
	/**
	 * Returns the settings unchanged unless all four fields are present. It echoes them to the ack
	 * endpoint and adopts them as current only when the response has success "True"; otherwise any
	 * error_code is queued for logging.
	 */
	private JSONObject sendAcknowledgementinBG(JSONObject settingsObj, JSONObject jObj2) {
		
		if ((jObj2.get("uuid")==null) || (jObj2.get("enc")==null) || (jObj2.get("browser_uuid")==null) || (jObj2.get("timestamp")==null)) {
			return settingsObj;
		}
		String browser_uuid_local = jObj2.get("browser_uuid").toString();
		String uuid_local = jObj2.get("uuid").toString();
		String enc = jObj2.get("enc").toString();
		String timestamp = jObj2.get("timestamp").toString();
		String HDAuthAckURL = domain+"/"+api+"/auth/session_check/ack/customer/"+applicationID+"/";
		String payload = "uuid="+uuid_local+"&enc="+enc+"&browser_uuid="+browser_uuid_local+"&timestamp="+timestamp;
		String response = writeAPI(HDAuthAckURL,payload);
		try {
			JSONParser tokensparser = new JSONParser();
			JSONObject jObj = (JSONObject)tokensparser.parse(response);
			if ((jObj.get("success")!=null)&&(jObj.get("success").toString().equals("True"))) {
				if ((browser_uuid!=null)&&(!(browser_uuid.equals(browser_uuid_local)))) {
					String feedback = "&browser_uuid="+browser_uuid+"&new_browser_uuid="+browser_uuid_local;
					if ((user_uuid!=null)&&(!(user_uuid.equals(uuid_local)))) {
						feedback += "&uuid="+user_uuid+"&new_uuid="+uuid_local;
					}
                	constructErrorLog(-9999, feedback);
				}
				browser_uuid = browser_uuid_local;
				user_uuid = uuid_local;
				settingsObj.put("auth_browser_uuid", browser_uuid);
				settingsObj.put("auth_uuid"+applicationID, user_uuid);
				settingsObj.put("auth_enc"+applicationID, enc);
				settingsObj.put("auth_timestamp"+applicationID, timestamp);
				if (jObj2.get("heartbeat")!=null) settingsObj.put("auth_heartbeat"+applicationID, jObj2.get("heartbeat").toString());				
				settingsObj.put("previous_applicationID", applicationID);
				Log.i("sendAcknowledgementinBG", "OK");
			} else {
				if (jObj.get("error_code")!=null) {
					int err_code = Integer.parseInt(jObj.get("error_code").toString());
					constructErrorLog(err_code, null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return settingsObj;
	}
	
	/**
	 * Builds one of four payloads. It is empty when browser_uuid is missing or ignore_creds is
	 * set. It holds only browser_uuid when user_uuid is missing. It holds full credentials from
	 * this app's keys, or else credentials borrowed from previous_applicationID tagged with sc.
	 * For example, app "B" with no auth_encB but previous_applicationID "A" holding auth_encA and
	 * auth_timestampA ends with "&sc=A".
	 */
	private String getPayloadForHeartBeat(JSONObject settingsObj, boolean ignore_creds) {
		String payload = "";
		if ((browser_uuid==null) || (browser_uuid.equals("")) || ignore_creds) {
			Log.i("Heartbeart", "Blank Credentials");
			return payload;
		} else if (user_uuid==null) {
			Log.i("Heartbeart", "Browser UUID Only");
			payload = "&browser_uuid="+browser_uuid;
		} else {
			if ((settingsObj.get("auth_enc"+applicationID)!=null) && (settingsObj.get("auth_timestamp"+applicationID)!=null)) {
				Log.i("Heartbeart", "Full Credentials");
				String enc = settingsObj.get("auth_enc"+applicationID).toString();
				String timestamp = settingsObj.get("auth_timestamp"+applicationID).toString();						
				payload = "uuid="+user_uuid+"&enc="+enc+"&browser_uuid="+browser_uuid+"&timestamp="+timestamp;
			} else {
				Log.i("Heartbeart", "Changing SC");
				if (settingsObj.get("previous_applicationID")!=null) {
					String sc = settingsObj.get("previous_applicationID").toString();
					if (!(sc.equals(applicationID)) && (settingsObj.get("auth_enc"+sc)!=null) && (settingsObj.get("auth_timestamp"+sc)!=null)) {
						String enc = settingsObj.get("auth_enc"+sc).toString();
						String timestamp =settingsObj.get("auth_timestamp"+sc).toString();
						payload = "uuid="+user_uuid+"&enc="+enc+"&browser_uuid="+browser_uuid+"&timestamp="+timestamp+"&sc="+sc;
					}
				}
			}
		}
		return payload;
	}	
	
	/**
	 * Runs synchronously in the constructor. It reads browser_uuid and this app's uuid from the
	 * file, falling back to the uuid stored under previous_applicationID when it names another
	 * app.
	 */
	private void getUUIDs() {
		JSONObject settingsObj = null;
		String HDHiddenSettings = getHiddenSettings(context);
		
		if (HDHiddenSettings.length()>0) {
			JSONParser tokensparser = new JSONParser();
			try {
				settingsObj = (JSONObject)tokensparser.parse(HDHiddenSettings);
				if (settingsObj!=null) {
					if (settingsObj.get("auth_browser_uuid")!=null) {
						browser_uuid = settingsObj.get("auth_browser_uuid").toString();
						if (settingsObj.get("auth_uuid"+applicationID)!=null) {
							user_uuid = settingsObj.get("auth_uuid"+applicationID).toString();
						} else {
							if (settingsObj.get("previous_applicationID")!=null) {
								String sc = settingsObj.get("previous_applicationID").toString();
								if (!(sc.equals(applicationID)) && (settingsObj.get("auth_uuid"+sc)!=null)) {
									user_uuid = settingsObj.get("auth_uuid"+sc).toString();
								}
							}
						}
					} else {
						// A null Android ID, or the one value listed in the code, gets a random
						// UUID. Any other ID gets a name-based UUID of its UTF-8 bytes, so the
						// same device yields the same value. With an empty or unreadable file,
						// nothing is derived here and browser_uuid stays null until a heartbeat
						// response supplies one.
						if (settingsObj.get("previous_applicationID")==null) { // no stored browser_uuid: derive one from the Android ID
							String android_id = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
							try {
								if ((android_id!=null) && !(android_id.equals("9774d56d682e549c"))) {
									browser_uuid = UUID.nameUUIDFromBytes(android_id.getBytes("utf8")).toString();
								} else {
									browser_uuid = UUID.randomUUID().toString();
								}
								browser_uuid = browser_uuid.replace("-", "");
								Log.i("HDAuth.getUUIDs()", "Got browser_uuid from previous version "+browser_uuid);
								settingsObj.put("auth_browser_uuid", browser_uuid);
								settingsObj.put("previous_applicationID", applicationID);
								saveHiddenSettings(settingsObj, context);
								return;
							} catch (Exception e) {
								e.printStackTrace();
							}						
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}				
		}
		// Guarantees that the file exists and holds previous_applicationID, so later reads find
		// non-empty settings and the derivation branch is not repeated.
		if ((settingsObj==null) || (settingsObj.get("previous_applicationID")==null)) { // make sure previous_applicationID is stored
			if (settingsObj==null) settingsObj = new JSONObject();
			if (settingsObj.get("previous_applicationID")==null) settingsObj.put("previous_applicationID", applicationID);
			saveHiddenSettings(settingsObj, context);
		}
	}
	
	/**
	 * The URL carries the fragment followed by "::" and the CRC32 of the fragment, customerID and
	 * password joined with "::". The password itself is never placed in the URL.
	 */
	private String getURLforFragment(String fragment) {
		String data = "::"+fragment+"::"+customerID+"::"+password+"::";
		String CRC = CRCCheck(data);
		String constructStr = domain+"/"+api+fragment+"::"+CRC;
		return constructStr;
	}
	
	private String getUserAgentString() {
		String userAgent = "HDAuthenticate.jar v4.01 "+appname+" v"+appversionno+" Android v"+androidversion+" "+phonemodel;
		return userAgent;
	}
	
	/**
	 * Appends the UUIDs only to a URL with no query yet. It uses a new client with a 5-second
	 * connection timeout and the shared cookie store, and shuts the client down in finally. A
	 * non-200 status or an exception yields "". Lines are joined without separators.
	 */
	private String readAPI(String URL){
		if (!(URL.contains("?"))) {
			if ((browser_uuid!=null) && !(browser_uuid.equals(""))) {
				URL += "?browser_uuid="+browser_uuid;
				if ((user_uuid!=null) && !(user_uuid.equals(""))) {
					URL += "&uuid="+user_uuid;
				}
			}
		}
		int TIMEOUT_MILLISEC = 5000;
		StringBuilder builder = new StringBuilder();
		HttpParams httpParameters = new BasicHttpParams();
		HttpContext localContext = new BasicHttpContext();
		localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
		HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLISEC);
		HttpClient client = new DefaultHttpClient(httpParameters);
		HttpGet httpGet = new HttpGet(URL);
		httpGet.setHeader("User-Agent", getUserAgentString());
		httpGet.setHeader("Accept-Encoding", "gzip");
		try {
			HttpResponse response = client.execute(httpGet, localContext);
			
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode == HttpStatus.SC_OK){
				
				HttpEntity entity = response.getEntity();				
				
				InputStream content = entity.getContent();
				
                Header contentEncoding = response.getFirstHeader("Content-Encoding");
                if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                    content = new GZIPInputStream(content);
                }
                
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while((line = reader.readLine()) != null){
					builder.append(line);
				}
				reader.close();
			}
			
		} catch (Exception e) {
			Log.i("HDAuth.readAPI", "Failed to read file");
			return "";
		} finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	
	/**
	 * Same as readAPI, but it posts the payload as a form body and reads the response body
	 * whatever the status code.
	 */
	private String writeAPI(String URL, String payload) {
		if (!(URL.contains("?"))) {
			if ((browser_uuid!=null) && !(browser_uuid.equals(""))) {
				URL += "?browser_uuid="+browser_uuid;
				if ((user_uuid!=null) && !(user_uuid.equals(""))) {
					URL += "&uuid="+user_uuid;
				}
			}
		}
		
		int TIMEOUT_MILLISEC = 5000;
		StringBuilder builder = new StringBuilder();
		HttpParams httpParameters = new BasicHttpParams();
		HttpContext localContext = new BasicHttpContext();
		localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
		HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT_MILLISEC);
		HttpClient client = new DefaultHttpClient(httpParameters);
		
		try {
			HttpPost httpPost = new HttpPost(URL);
			httpPost.setHeader("User-Agent", getUserAgentString());
			httpPost.setHeader("Accept-Encoding", "gzip");
	
			StringEntity se = new StringEntity(payload,"UTF-8");
			se.setContentType("application/x-www-form-urlencoded");
			httpPost.setEntity(se);
			
			HttpResponse response = client.execute(httpPost, localContext);
			HttpEntity entity = response.getEntity();
			InputStream content = entity.getContent();
			
			Header contentEncoding = response.getFirstHeader("Content-Encoding");
            if (contentEncoding != null && contentEncoding.getValue().equalsIgnoreCase("gzip")) {
                content = new GZIPInputStream(content);
            }
            
			BufferedReader reader = new BufferedReader(new InputStreamReader(content));
			String line;
			while((line = reader.readLine()) != null){
				builder.append(line);
			}
			reader.close();
			
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("HDAuth.writeAPI", "Failed to write file");
			return "";
		} finally {
			client.getConnectionManager().shutdown();
		}
		return builder.toString();
	}
	
	
	/**
	 * Returns "" when the file is missing or unreadable. Lines are concatenated without
	 * separators.
	 */
	private String getHiddenSettings(Context ctx) {
		String rtn = "";
	    try {
	        FileInputStream fis = ctx.openFileInput(".HDHiddenSettings");
			BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
	        String line = "";
		    StringBuilder stringBuilder = new StringBuilder();
	        while( ( line = reader.readLine() ) != null ) {
	            stringBuilder.append( line );
	        }
	        rtn = stringBuilder.toString();	       
	        fis.close();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    return rtn;
	}
	
	/**
	 * Overwrites the whole file, so callers must pass the complete settings object and not just
	 * changed keys.
	 */
	private void saveHiddenSettings(JSONObject json, Context ctx) {
		FileOutputStream fos;
		try {
			fos = ctx.openFileOutput(".HDHiddenSettings", Context.MODE_PRIVATE);
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);				
			outputStreamWriter.write(json.toString());
			outputStreamWriter.flush();
			outputStreamWriter.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	/**
	 * The "tokens" value is re-parsed from its string form. Any failure, including an empty
	 * response, returns an empty array.
	 */
	private JSONArray getTokens() {
		JSONArray tlist = new JSONArray();
		String token_URL = domain+"/"+api+"/maps/"+apiversion+"/tokens/customer/"+applicationID;
		Log.i("tokenURL", token_URL);
		String token_response = readAPI(token_URL);
		try {
			JSONParser tokensparser = new JSONParser();
	        JSONObject jObj = (JSONObject)tokensparser.parse(token_response);
	        tlist = (JSONArray)tokensparser.parse(jObj.get("tokens").toString());
			return tlist;
			
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("HDAuthenticate", "Token file download failed");
		}
		return tlist;
	}
	
	private String getConfig() {
		//URL for config file
		String tilecache = domain;
		if (tilecache.contains("http://")) tilecache = tilecache.replace("http://", "");
		if (tilecache.contains("https://")) tilecache = tilecache.replace("https://", "");
		if (tilecache.contains(":")) {
			// Keeps only the text before the first colon.
			tilecache = tilecache.split(":")[0]; //strips the port number
		}
		tilecache  = "tilecache/"+tilecache+"/tilestache/"+tilecache+"0bz02maps0bz02tiles_ts_";
		String usetoken = tokens[0];
		String fragment = "/maps/"+apiversion+"/config/"+tilecache+cust_appid_auth+usetoken;
		String URLforConfig = getURLforFragment(fragment);
		return readAPI(URLforConfig);
	}

	/**
	 * Formats the CRC32 as uppercase hex left-padded to 8 digits. For example, 0xABC gives "ABC",
	 * three characters, so five zeros are added: "00000ABC". getBytes uses the platform default
	 * charset.
	 */
	private String CRCCheck(String AuthString){
		byte bytes[] = AuthString.getBytes();
	    Checksum checksum = new CRC32();
	    checksum.update(bytes,0,bytes.length);
	    String CRCpart = Long.toHexString(checksum.getValue()).toUpperCase();
	    int CRCpartLength = CRCpart.length();
	    for (int i = 1;i<=8-CRCpartLength;i++){
	    	CRCpart = "0"+CRCpart;
	    }
	    return CRCpart;
	}
	
	/**
	 * -9999 marks a UUID change report, which needs non-empty feedback, or nothing is queued. Any
	 * other code builds a licensing error entry with the current UUIDs appended. Either result
	 * replaces the pending message.
	 */
	private void constructErrorLog(int err_code, String feedback) {
		String loggingstr = null;
		if (err_code!=-9999) {
			String put_platform = tidyup(appname);
			String ca = "error";
			String nc = "LicensingError";
			String put_ua = tidyup(getUserAgentString());
			String msg = "License error_code: "+err_code+", config_loaded: true";
			put_ua = tidyup(getUserAgentString());
			String put_msg = tidyup(msg);
			loggingstr = new StringBuilder().
					append("an=").
					append(put_platform).
					append("&ca=").
					append(ca).
					append("&n=").
					append(nc).
					append("&ua=").
					append(put_ua).
					append("&msg=").
					append(put_msg).
					append("&license_error=").
					append(err_code).
					toString();
			
			if (browser_uuid!=null) loggingstr += "&browser_uuid="+browser_uuid;
			if (user_uuid!=null) loggingstr += "&uuid="+user_uuid;
		} else {
			if ((feedback!=null)&&!(feedback.equals(""))) {
				String put_platform = tidyup(appname);
				String ca = "error";
				String nc = "LicensingError";
				String put_ua = tidyup(getUserAgentString());
				String msg = "App changed browser_uuid, config_loaded: true";
				put_ua = tidyup(getUserAgentString());
				String put_msg = tidyup(msg);
				loggingstr = new StringBuilder().
						append("an=").
						append(put_platform).
						append("&ca=").
						append(ca).
						append("&n=").
						append(nc).
						append("&ua=").
						append(put_ua).
						append("&msg=").
						append(put_msg).
						toString();
				loggingstr += feedback;
			}			
		}
		if (loggingstr!=null) {
			synchronized (this) {
				messageForLogging = loggingstr;
			}
		}
		if (messageForLogging!=null) {
			Log.i("constructErrorLog", "messageForLogging: "+messageForLogging);
		}		
	}
	
	/**
	 * URLEncoder produces form encoding. The replacements turn "+" into %20 and also encode ". * -
	 * _", which URLEncoder leaves as they are. For example, "v4.01 A-b" becomes "v4%2E01%20A%2Db".
	 * "VOID" is returned if UTF-8 is unsupported.
	 */
	private String tidyup(String value) {
	    try {
			value = URLEncoder.encode(value, "UTF-8");
			value = value.replace("+", "%20");
			value = value.replace(".", "%2E");
			value = value.replace("*", "%2A");
			value = value.replace("-", "%2D");
			value = value.replace("_", "%5F");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "VOID";
		}
		return value;
	}
}
