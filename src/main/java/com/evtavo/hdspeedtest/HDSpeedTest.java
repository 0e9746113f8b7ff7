/*
 * Runs HTTP download, HTTP upload and ping measurements on Android background tasks and records
 * each result as a JSONObject. Results are grouped into test runs, kept in a private file and
 * posted to a server through HDSpeedTestAPI. The constructor starts initialiseHDSpeedTest, which
 * builds the upload buffer and copies the configuration and tokens into HDSpeedTestAPI's static
 * fields; setTestRunLength must be called before any start method. Each start method checks
 * testIsRunning, applies any configured URL override and launches GetSomeInfo and the test task,
 * whose onPostExecute fills currentTestDict, slots a copy into currentTestRun and reports to the
 * static callback. The tasks share this object's timing counters, streams and cancel flag, so only
 * one test runs at a time.
 */
package com.evtavo.hdspeedtest;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import com.evtavo.hdauthenticate.HDAuthenticate;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * This is the main library class for HDSpeedTest.
 */
public class HDSpeedTest {

    /**
     * Counts the tests still to finish in the current run; every start method refuses while it is
     * 0, and currentTestRun.length - testsLeft gives the slot for the next result.
     */
    private int testsLeft = 0; //we set to zero and then call setTestRunLength(); afterwards...
        /**
         * Holds one copied result per test of the current run, in finishing order; saveTestRun
         * persists it only when no slot is null, and both saveTestRun and cancelTest replace it
         * with an empty array.
         */
        private JSONObject[] currentTestRun;
    /**
     * Milliseconds at the start of each HTTP test whose bytes and time are left out of the final
     * speed; the HTTP tests run for testDuration plus this value.
     */
    private final int httprampuptime = 3000;
    /**
     * Milliseconds of measured streaming for the HTTP tests (seconds times 1000), but the number
     * of pings for the ping test.
     */
    private int testDuration;
    /**
     * Battery state code written by the battery receiver in GetSomeInfo; null until that receiver
     * first runs.
     */
    private String bstate;
    /**
     * Battery percentage from the same receiver; stays 0 until a valid reading arrives.
     */
    private int blevel;
    /**
     * Bearer code from GetSomeInfo: 10 while Wi-Fi is connected, otherwise the radio value derived
     * from the network type.
     */
    private int bearer;
    /**
     * Network operator string from TelephonyManager, or "0" when it is absent or empty.
     */
    private String operator;
    /**
     * Connect timeout, and read timeout for downloads, in milliseconds; each HTTP start method
     * sets it to the test duration plus 3000.
     */
    private int timeout = 10000;
    /**
     * Set by a start method before its task launches and cleared in that task's onPostExecute;
     * while set, start methods refuse, the timer tasks keep posting and cancelTest acts on the
     * task.
     */
    private boolean testIsRunning;
    private Context context;
    /**
     * Sent as the password form field with new test runs and with stored results that lack
     * via_callback.
     */
    private final String kPassword = "YOUR_PASSWORD";
    /**
     * Result being built for the running test: the start method fills the request fields, then the
     * task's onPostExecute adds the common and measured fields before handing it to the callback.
     */
    private JSONObject currentTestDict;
    /**
     * JSON text of device and network details written by GetSomeInfo; added to a result only when
     * it is not empty.
     */
    private String metadata = "";
    /**
     * Set by cancelTest(); the loops stop at their next check, onPostExecute skips recording while
     * it is set and then clears it, so a start in between is refused with the too-soon message.
     */
    private boolean cancelTest;

    //Upload test:
    byte[] uploadbuffer;
    /**
     * Wall-clock start of the streaming phase in milliseconds; the timer tasks recompute
     * elapsedTime from it.
     */
    private long startTime;
    /**
     * Milliseconds since startTime, written by the streaming loops, by the timer tasks on the UI
     * thread and, per ping, by the ping loop.
     */
    private double elapsedTime;
    /**
     * Total bytes moved in the current HTTP test, ramp-up included; cancelTest closes the streams
     * itself only while this is still 0.
     */
    private int bytesStreamed = 0;
    /**
     * Bytes moved before the ramp-up time passed; subtracted from bytesStreamed for the final
     * result.
     */
    private int rampupBytesStreamed;
    private DataOutputStream dataOutputStream;
    /**
     * Ramp-up time of the upload test, copied from httprampuptime when the upload task starts.
     */
    private int httpUploadRampUpTime;
    /**
     * Last speed computed in onProgressUpdate; the timer tasks resend it between loop updates so
     * the UI keeps moving while a read or write blocks.
     */
    private int lastReportedTransferSpeed;

    //HTTP Download Test:
    private InputStream inputStream ;
    /**
     * Download status sentinel: "OK" while streaming and "Cancelled" after a cancelled loop; the
     * catch block uses it to choose the returned error text.
     */
    private String error;

    //Ping Test:
    private PingTest pingTest;

    //Fast Progress Updates Timer:
    private Timer progressTimer;
    /**
     * Time of the last progress publish from a streaming loop; the loops and timer tasks compare
     * against it to keep updates at least 50 ms apart.
     */
    private long lastUpdate;

    /**
     * Receives every test, upload and configuration event; every use checks it for null except the
     * onProgressUpdate methods, which are reached only after the loops have checked it.
     */
    private static HDSpeedTestCallBack callback; //static means there can only be one instance of this library!
    private HDAuthenticate authObject;
    /**
     * Connection of the current upload or download test, held in a field so cancelTest and the
     * error paths can disconnect it.
     */
    private HttpURLConnection connection;
    /**
     * When true, the start methods replace their URL or domain with the matching value from the
     * stored server configuration, if that value is present.
     */
    private boolean apioverride;

    /**
     * The context cast to Activity; the timer tasks use it to post progress to the UI thread, so
     * the context passed in must be an Activity.
     */
    private Activity activity;

    /**
     * Null until initialiseHDSpeedTest's background step creates it; checkConfig reports false
     * while it is null.
     */
    private HDSpeedTestAPI hdSpeedTestAPI;

    /**
     * Apart from setting common values for the library, it also spawns off in the background an asynchronous
     * task to check for a valid HDAuthenticate config and then initialise HDSpeedTestAPI.
     * @param context - The Context of the Application/Activity that uses the library.
     * @param authObject - The HDAuthenticate object available to the application.
     * @param apioverride -  When TRUE, the test URLs are taken from the server configuration if available.
     */
    public HDSpeedTest(Context context, HDAuthenticate authObject, boolean apioverride){
        this.context = context;
        // The cast is unguarded, so a context that is not an Activity throws here, before the
        // callback is set.
        this.activity = (Activity) context;
        this.authObject = authObject;
        this.apioverride = apioverride;

        // If the context does not implement HDSpeedTestCallBack, the cast fails, the error is
        // printed and the static callback keeps its previous value; registerForCallback can set it
        // later.
        try {
            //check that the context is a valid callback!
            callback = (HDSpeedTestCallBack)context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs in the background and signals startedCheckingConfig and finishedCheckingConfig
        // around the configuration check.
        new initialiseHDSpeedTest().execute();
    }

    /**
     * Builds a form-encoded body from a stored or callback result and posts it, returning true
     * only when the server reply yields an id of 0 or more. The result must have a known
     * test_type, after_feedback "false" and uploaded "false"; otherwise it returns false and logs
     * the reason only for objects carrying via_callback. A missing required key throws inside the
     * try, which logs and returns false. Both upload tasks call it from a background thread.
     */
    private Boolean doUploadJSONObject(JSONObject jsonObject){
        try{
            boolean viacallback = false;
            // Only objects handed to testFinished carry via_callback; the stored copies are made
            // before it is added, so they take the testrun and password branch below.
            if(jsonObject.get("via_callback") != null){viacallback = true;}
            String testtype = jsonObject.get("test_type").toString();
            String uploaded = jsonObject.get("uploaded").toString();
            if(testtype.equals("httptimeget") || testtype.equals("httptimeput") || testtype.equals("ping")){
                if(jsonObject.get("after_feedback").toString().equals("false")){
                    if(uploaded.equals("false")){
                        // Each text field goes through tidyup, so spaces become %20 and the
                        // characters URLEncoder leaves alone are escaped as well; Longitude and
                        // Latitude are sent as stored.
                        String postvalues = "";
                        //Post values:
                        postvalues += "url=" + tidyup(jsonObject.get("url").toString());
                        postvalues += "&protocol=10";
                        postvalues += "&event=0";
                        postvalues += "&Longitude=" + jsonObject.get("Longitude").toString();
                        postvalues += "&Latitude=" + jsonObject.get("Latitude").toString();
                        postvalues += "&battery_level=" + tidyup(jsonObject.get("battery_level").toString());
                        postvalues += "&battery_state=" + tidyup(jsonObject.get("battery_state").toString());
                        postvalues += "&bearer=" + tidyup(jsonObject.get("bearer").toString());

                        // When browser_uuid is absent, device_imei is sent in its place; if both
                        // are absent, get returns null, toString throws and the method returns
                        // false.
                        if(jsonObject.containsKey("browser_uuid")){
                            postvalues += "&browser_uuid=" + tidyup(jsonObject.get("browser_uuid").toString());
                        }else{
                            postvalues += "&browser_uuid=" + tidyup(jsonObject.get("device_imei").toString());
                        }

                        if(jsonObject.containsKey("user_uuid")){
                            postvalues += "&uuid=" + tidyup(jsonObject.get("user_uuid").toString());
                        }

                        postvalues += "&client_version=" + tidyup(jsonObject.get("client_version").toString());
                        postvalues += "&network_id=" + tidyup(jsonObject.get("network_id").toString());
                        // The UTC start time is preferred, with start_datetime as the fallback;
                        // dates go through tidyupdate, which escapes only spaces.
                        if(jsonObject.containsKey("start_datetime_utc")){
                            postvalues += "&start_datetime=" + tidyupdate(jsonObject.get("start_datetime_utc").toString());
                        }else{
                            postvalues += "&start_datetime=" + tidyupdate(jsonObject.get("start_datetime").toString());
                        }
                        postvalues += "&error=" + tidyup(jsonObject.get("error").toString());
                        postvalues += "&error_msg=" + tidyup(jsonObject.get("error_msg").toString());
                        if(jsonObject.containsKey("metadata")){
                            postvalues += "&metadata=" + tidyup(jsonObject.get("metadata").toString());
                        }

                        // testrun is present only after UploadAllOutstandingResults has written
                        // one into the stored result, so both fields are skipped for callback
                        // objects.
                        if(!viacallback){
                            postvalues += "&testrun=" + tidyup(jsonObject.get("testrun").toString());
                            postvalues += "&password=" + tidyup(kPassword);
                        }

                        // Ping results add timings and packet counts and go to postPingTest; HTTP
                        // results add transfer figures and go to postHTTPTest.
                        if(testtype.equals("ping")){
                            postvalues += "&average_time=" + tidyup(jsonObject.get("average_time").toString());
                            postvalues += "&maximum_time=" + tidyup(jsonObject.get("maximum_time").toString());
                            postvalues += "&minimum_time=" + tidyup(jsonObject.get("minimum_time").toString());
                            postvalues += "&packets_transmitted=" + tidyup(jsonObject.get("packets_transmitted").toString());
                            postvalues += "&packets_received=" + tidyup(jsonObject.get("packets_received").toString());
                            postvalues += "&packets_lost=" + tidyup(jsonObject.get("packets_lost").toString());
                            String pingresp = hdSpeedTestAPI.postPingTest(postvalues);
                            // readServerResponse yields "-1" or "-2" on failure, so only a real id
                            // passes; a non-numeric id makes parseInt throw and the method returns
                            // false.
                            if(Integer.parseInt(readServerResponse(pingresp)) >= 0){
                                return true;
                            }

                        }else{
                            postvalues += "&transfer_direction=" + tidyup(jsonObject.get("transfer_direction").toString());
                            postvalues += "&transfer_size=" + tidyup(jsonObject.get("transfer_size").toString());
                            postvalues += "&transfer_time=" + tidyup(jsonObject.get("transfer_time").toString());

                            String httpresp = hdSpeedTestAPI.postHTTPTest(postvalues);
                            if(Integer.parseInt(readServerResponse(httpresp)) >= 0){
                                return true;
                            }

                        }
                    }else{if(viacallback){Log.i("HDSpeedTest", "Error: The JSONObject appears to have already been uploaded. Check the value of the uploaded key");}} //upload check
                }else{if(viacallback){Log.i("HDSpeedTest", "Error: This JSONObject can only be posted with its associated feedback by a different library. Check the value of the after_feedback key");}} //after_feedback check
            }else{if(viacallback){Log.i("HDSpeedTest", "Error: Unrecognised test type: " + testtype + " Check the value of the test_type key");}} //test type check
        }catch (Exception e){
            e.printStackTrace();
            Log.i("HDSpeedTest", "Error: Bad JSONObject - Check for missing keys");
        }
        return false;
    }
    /**
     * Formats the current time as yyyy-MM-dd HH:mm:ss, in UTC when utc is true and in the device's
     * default zone otherwise; the fixed locale keeps the output independent of the device
     * language.
     */
    private String getDateTime(boolean utc){
        java.util.Date now = new java.util.Date(System.currentTimeMillis());
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK);
        if(utc){dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));}
        return dateFormatGmt.format(now);
    }
    /**
     * Builds the User-Agent from a fixed library tag plus the app and device fields of authObject;
     * the same string is passed to HDSpeedTestAPI and logged after the configuration check.
     */
    private String getUserAgentString(){
        return "HDSpeedTest.jar v4.01 " + authObject.appname + " v" + authObject.appversionno + " Android v" + authObject.androidversion + " " + authObject.phonemodel;
    }
    /**
     * Reads a private app file line by line and joins the lines without separators; any failure,
     * such as a missing file, returns the empty string, which callers treat as no stored data.
     */
    private String readPersistentData(String filename){
        FileInputStream fIn = null;
        String returnString = "";
        try {
            fIn = context.openFileInput(filename);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fIn));

            String line;
            StringBuilder stringBuilder = new StringBuilder();

            while( (line = bufferedReader.readLine()) != null ){
                stringBuilder.append(line);
            }

            returnString = stringBuilder.toString();
            fIn.close();
        } catch (Exception e) {
            Log.i("HDSpeedTest", "No data available, creating new file");
        }
        return returnString;
    }
    /**
     * Parses a server reply and returns result.id as text when success is "True", "-1" when
     * success is "False", and "-2" otherwise, including on a parse failure, a missing success key
     * or a success without an id. A reply with success True and result id 42 yields "42".
     */
    private String readServerResponse(String serverresponse)
    {
        String return_id = "-2";
        try
        {
            //now parse the returned data:
            JSONParser parser=new JSONParser();
            Object obj = parser.parse(serverresponse);
            JSONObject JSONresponse = (JSONObject) obj;

            if(JSONresponse.get("success") != null && JSONresponse.get("success").toString().equals("True"))
            {
                if(JSONresponse.get("result") != null)
                {
                    JSONObject JSONresultsobject = (JSONObject) JSONresponse.get("result");
                    if(JSONresultsobject.get("id") != null)
                    {
                        return_id = JSONresultsobject.get("id").toString();
                    }
                }
            }else if(JSONresponse.get("success") != null && JSONresponse.get("success").toString().equals("False"))
            {
                return_id = "-1"; //the server reported a failure
            }

        }
        catch(Exception pe)
        {
            pe.printStackTrace();

        }
        return return_id;
    }
    /**
     * Appends one result to the testresults array in ".HDSpeedTestData" and rewrites the whole
     * file, returning the index the result took. An empty file starts a fresh wrapper object;
     * unparseable content is replaced by an empty array, so the earlier stored results are dropped
     * on the rewrite.
     */
    private int saveJSONObject(JSONObject jsonObject)
    {
        int arraysizevalue = 0;
        JSONObject newobject = new JSONObject();
        JSONArray testresults = new JSONArray();

        String jsondata = readPersistentData(".HDSpeedTestData");
        if(jsondata.length() > 0)
        {
            JSONParser parser=new JSONParser();
            try{
                Object obj = parser.parse(jsondata);
                newobject = (JSONObject) obj;
                testresults = (JSONArray) newobject.get("testresults");

            }catch(Exception pe){
                Log.i("HDSpeedTest", "Invalid/absent test data in persistent memory");
                pe.printStackTrace();
                //we need to clear the file and start again:
                testresults = new JSONArray();
                newobject.put("testresults", testresults);

            }
        }else
        {
            newobject.put("testresults",  testresults);
        }

        // The size is read before the add, so with 4 stored results the new one lands at index 4
        // and 4 is returned.
        arraysizevalue = testresults.size();
        testresults.add(jsonObject);
        writePersistentData(".HDSpeedTestData", newobject.toString());

        return arraysizevalue;
    }
    /**
     * Persists the current run only when every slot is filled, stamping each result with one
     * shared testrun_timestamp that UploadAllOutstandingResults later uses to tell which stored
     * results form a run. Either way the run becomes an empty array and testsLeft 0, so
     * setTestRunLength must be called before the next test.
     */
    private void saveTestRun(){
        long timestamp = System.currentTimeMillis();

        //This code checks to see if a complete set of test results have been generated - If not, we do nothing.
        for(int i = 0; i < currentTestRun.length; i++){
            // A single missing result discards the whole run rather than saving part of it.
            if(currentTestRun[i] == null){
                currentTestRun = new JSONObject[] {};
                testsLeft = 0;
                return;
            }
        }

        //When we have a complete set of tests, we store them against a time stamp, then empty the array.
        for(JSONObject jsonObject : currentTestRun){
            jsonObject.put("testrun_timestamp", "" + timestamp);
            saveJSONObject(jsonObject);
        }
        currentTestRun = new JSONObject[] {};
        testsLeft = 0;
    }
    /**
     * Adds device, network, battery, client and time fields to currentTestDict; each task's
     * onPostExecute calls it just before adding its measured values. Battery, bearer, operator and
     * metadata are read from fields filled by GetSomeInfo and its battery receiver, so they hold
     * whatever those last wrote. Missing uuids become empty strings so the keys are always present
     * for upload.
     */
    private void setCommonDictionaryValues(){
        String device_uuid = authObject.browser_uuid;
        String user_uuid = authObject.user_uuid;
        if(device_uuid == null){device_uuid = "";}
        if(user_uuid == null){user_uuid = "";}

        currentTestDict.put("battery_level", "" + blevel);
        currentTestDict.put("battery_state", bstate);
        currentTestDict.put("bearer", bearer);
        currentTestDict.put("browser_uuid", device_uuid);
        currentTestDict.put("user_uuid", user_uuid);
        currentTestDict.put("client_version", getUserAgentString());
        currentTestDict.put("network_id", operator);
        // Both local and UTC times are stored; doUploadJSONObject sends the UTC one when present.
        currentTestDict.put("start_datetime", getDateTime(false));
        currentTestDict.put("start_datetime_utc", getDateTime(true));
        currentTestDict.put("uploaded", "false");
        if(!metadata.equals("")){currentTestDict.put("metadata", metadata);}
    }
    /**
     * URL-encodes a form value as UTF-8 and then escapes the characters URLEncoder leaves
     * unchanged. URLEncoder turns a space into + and a literal + into %2B, so the + replacement
     * affects only spaces: "a b.c" becomes a+b.c, then a%20b.c, then a%20b%2Ec. Returns "VOID" if
     * UTF-8 is reported unsupported.
     */
    private String tidyup(String stringfield)
    {
        //characters "- . * " and " " are allowed unencoded...
        String tidied;
        try {
            tidied = URLEncoder.encode(stringfield, "UTF-8");
            tidied = tidied.replace("+", "%20");
            tidied = tidied.replace(".", "%2E");
            tidied = tidied.replace("*", "%2A");
            tidied = tidied.replace("-", "%2D");
            tidied = tidied.replace("_", "%5F");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "VOID";
        }
        return tidied;
    }
    /**
     * Escapes only the spaces of a date string, so a value in yyyy-MM-dd HH:mm:ss form keeps its
     * dashes and colons; "VOID" is returned if the replace throws.
     */
    private String tidyupdate(String date)
    {
        try{
            date = date.replace(" ", "%20");
        }catch(Exception ex){
            ex.printStackTrace();
            return "VOID";
        }
        return date;
    }
    /**
     * Overwrites a private app file with the given text; failures are printed and otherwise
     * ignored, so callers cannot tell whether the write succeeded.
     */
    private void writePersistentData(String filename, String data){
        try {
            FileOutputStream fOut = context.openFileOutput(filename, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fOut);
            outputStreamWriter.write(data);
            outputStreamWriter.flush();
            outputStreamWriter.close();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //PUBLIC METHODS:

    /**
     * Cancels the current test that is running.
     */
    public void cancelTest(){
        // Only a running test is signalled: setting cancelTest makes its loop stop at the next
        // check and its onPostExecute skip recording.
        if(testIsRunning){
            cancelTest = true;
            //We need to stop the sockets - but only if nothing has been streamed yet...
            if(bytesStreamed == 0){
                Log.i("cancelTest", "Auxillary stop routine");
                // The close and disconnect run on a new thread so the caller does not wait on a
                // pending connect or first read; once bytes flow, the loops notice cancelTest by
                // themselves.
                Runnable runnable = new Runnable() {
                    public void run() {
                        try{
                            if(inputStream != null){
                                inputStream.close();
                            }
                            if(dataOutputStream != null){
                                dataOutputStream.flush();
                                dataOutputStream.close();
                            }
                            if(connection != null){
                                connection.disconnect();
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                };
                Thread thread = new Thread(runnable);
                thread.start();
            }

        }
        if(progressTimer != null){progressTimer.cancel();} //we stop progress updates...
        // The run is discarded even when no test is running, so setTestRunLength must be called
        // again before the next start.
        testsLeft = 0;
        currentTestRun = new JSONObject[] {};
    }
    /**
     * Checks that the configuration and tokens have been loaded, and starts a new
     * configuration check in the background. The configuration is only taken over from
     * HDAuthenticate if it is less than 7 days old.
     * @return True if the configuration is available or False otherwise.
     */
    public boolean checkConfig(){
        // Reports the state before the new check: false while the API object, the configuration or
        // the tokens are null. The fresh initialiseHDSpeedTest updates them later and then signals
        // finishedCheckingConfig.
        boolean configTrue = true;
        if(hdSpeedTestAPI == null || HDSpeedTestAPI.configurationJSONserverresponse == null || HDSpeedTestAPI.tokens == null){
            configTrue = false;
        }
        new initialiseHDSpeedTest().execute();
        return configTrue;
    }
    /**
     * Deletes all of the
     * results held in the persistent store.
     */
    public void clearHistory(){
        //write the object to the file:
        try {
            // Writes an empty testresults wrapper instead of deleting the file, so later reads
            // still find the expected structure.
            FileOutputStream fOut = context.openFileOutput(".HDSpeedTestData", Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fOut);
            JSONObject obj = new JSONObject();
            obj.put("testresults", new JSONArray());
            outputStreamWriter.write(obj.toString());
            outputStreamWriter.flush();
            outputStreamWriter.close();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * De-registers the library instance from the parent application's calling context.
     */
    public void deRegisterForCallback(){
        //be nice and delete the reference to the callback object!
        callback = null;
    }
    /**
     * Gets a JSONArray of all the JSONObject results stored in
     * the persistent store on a device.
     * @return A JSONArray of the stored HTTP download, HTTP upload and ping results.
     */
    public JSONArray getHistory(){
        // Returns the stored results whose test_type is one of the three this class produces, in
        // stored order. On unreadable data or an entry without test_type, the error is logged and
        // the entries gathered so far are returned.
        JSONArray testresults = new JSONArray();
        String jsondata = readPersistentData(".HDSpeedTestData");
        if(jsondata.length() > 0)
        {
            JSONParser parser=new JSONParser();
            try{
                Object obj = parser.parse(jsondata);
                JSONObject newobject = (JSONObject) obj;
                JSONArray historytestresults = (JSONArray) newobject.get("testresults");
                int sizeofarray = historytestresults.size();

                for(int i = 1; i <= sizeofarray; i++){
                    JSONObject nextTestResult = (JSONObject)historytestresults.get(i-1);
                    String type = nextTestResult.get("test_type").toString();
                    if(type.equals("httptimeget") || type.equals("httptimeput") || type.equals("ping")){
                        testresults.add(nextTestResult);
                    }

                }
            }catch(Exception pe){
                Log.i("HDSpeedTest", "Invalid/absent test data in persistent memory");
                pe.printStackTrace();

            }
        }
        return testresults;
    }
    /**
     * Registers the library instance to the parent application's calling context.
     */
    public void registerForCallback(HDSpeedTestCallBack callbackcontext){
        // Replaces the static callback, which every instance of this class shares.
        callback = callbackcontext;
    }
    /**
     * Tells the library how long the sequence of tests in the test-run are.
     * @param testRunLength - The number of tests in the test-run.
     */
    public void setTestRunLength(int testRunLength){
        // Must precede each run: the start methods refuse while testsLeft is 0, and each finished
        // test fills slot length - testsLeft. For a length of 3, results go to slots 0, 1 and 2,
        // and the third one triggers saveTestRun.
        this.testsLeft = testRunLength;
        currentTestRun = new JSONObject[testRunLength];
    }
    /**
     * Starts a HTTP Download Test.
     * @param downloadFromURL - The direct link to the file to download for the test.
     *                        It is replaced by the configured value if apioverride is TRUE.
     * @param streamingTestDuration - The duration of the test in seconds.
     */
    public void startHTTPDLTest(Location location, String downloadFromURL, int streamingTestDuration, boolean afterFeedback){
        // Checks run in order: busy, invalid duration, then missing run length; each failure goes
        // to testFailed and starts nothing. A test still winding down after cancelTest gives the
        // too-soon message.
        if(testIsRunning){
            if(callback != null){
                if(cancelTest){
                    callback.testFailed("Test requested too soon after cancel.");
                }else{
                    callback.testFailed("A test is already running.");
                }
            }
            return;
        }
        if(streamingTestDuration <= 0){
            if(callback != null){
                callback.testFailed("Invalid Test Duration.");
            }
            return;
        }
        if(testsLeft == 0){
            if(callback != null){
                callback.testFailed("You need to tell the library how long is the sequence of tests in this test run by calling setTestRunLength(int testRunLength).");
            }
            return;
        }
        // Set before the override lookup so a second call made meanwhile is refused.
        testIsRunning = true;
        // The stored configuration is JSON text whose init_params value is itself JSON text, so it
        // is parsed twice; a missing key or bad text keeps the URL that was passed in.
        if(apioverride && HDSpeedTestAPI.configurationJSONserverresponse != null){
            JSONParser parser = new JSONParser();
            try {
                Object temp_obj = parser.parse(HDSpeedTestAPI.configurationJSONserverresponse);
                JSONObject temp_jsonresponse = (JSONObject) temp_obj;
                Object init_params_temp_obj = parser.parse(temp_jsonresponse.get("init_params").toString());
                JSONObject init_params_temp_jsondata = (JSONObject) init_params_temp_obj;
                String m = init_params_temp_jsondata.get("mobiledownload").toString();
                if(m.length() > 0){
                    if(m.contains("http://") || m.contains("https://")){
                        downloadFromURL = m;
                    }else{
                        downloadFromURL = "http://" + m + "/100MB/100MB.bin";
                    }
                }

            } catch (Exception e) {
                Log.i("HDSpeedTest", "mobiledownload key does not exist");
            }
        }

        // For 10 seconds, testDuration is 10000 ms and the connect and read timeout 13000 ms.
        testDuration = streamingTestDuration * 1000;
        timeout = testDuration + 3000;

        //get some info while we are at it:
        new GetSomeInfo().execute();

        //set up the dictionary:
        currentTestDict = new JSONObject();
        currentTestDict.put("test_type", "httptimeget");
        currentTestDict.put("transfer_direction", "10");
        currentTestDict.put("url", downloadFromURL);
        // Without a location both coordinates are stored as "0".
        if(location != null){
            currentTestDict.put("Longitude", "" + location.getLongitude());
            currentTestDict.put("Latitude", "" + location.getLatitude());
        }else{
            currentTestDict.put("Longitude", "0");
            currentTestDict.put("Latitude", "0");
        }

        // after_feedback "true" makes doUploadJSONObject refuse the result, so neither upload path
        // sends it.
        if(afterFeedback){
            currentTestDict.put("after_feedback", "true");
        }else{
            currentTestDict.put("after_feedback", "false");
        }

        // The URL in use, overridden or not, is both stored in the result and downloaded.
        HTTPDLTest dlTest = new HTTPDLTest();
        dlTest.execute(downloadFromURL);
    }
    /**
     * Starts a HTTP Upload Test.
     * @param uploadToURL - The direct link to upload to for the test.
     *                      It is replaced by the configured value if apioverride is TRUE.
     * @param streamingTestDuration - The duration of the test in seconds.
     */
    public void startHTTPULTest(Location location, String uploadToURL, int streamingTestDuration, boolean afterFeedback){
        if(testIsRunning){
            if(callback != null){
                if(cancelTest){
                    callback.testFailed("Test requested too soon after cancel.");
                }else{
                    callback.testFailed("A test is already running");
                }
            }
            return;
        }
        if(streamingTestDuration <= 0){
            if(callback != null){
                callback.testFailed("Invalid Test Duration");
            }
            return;
        }
        if(testsLeft == 0){
            if(callback != null){
                callback.testFailed("You need to tell the library how long is the sequence of tests in this test run by calling setTestRunLength(int testRunLength).");
            }
            return;
        }
        // testIsRunning is cleared only by the task's onPostExecute, including that of an HTTP
        // retry.
        testIsRunning = true;

        if(apioverride && HDSpeedTestAPI.configurationJSONserverresponse != null){
            JSONParser parser = new JSONParser();
            try {
                Object temp_obj = parser.parse(HDSpeedTestAPI.configurationJSONserverresponse);
                JSONObject temp_jsonresponse = (JSONObject) temp_obj;
                Object init_params_temp_obj = parser.parse(temp_jsonresponse.get("init_params").toString());
                JSONObject init_params_temp_jsondata = (JSONObject) init_params_temp_obj;
                String m = init_params_temp_jsondata.get("mobileupload").toString();
                if(m.length() > 0){
                    if(m.contains("http://") || m.contains("https://")){
                        uploadToURL = m;
                    }else{
                        uploadToURL = "http://" + m;
                    }
                }
            } catch (Exception e) {
                Log.i("HDSpeedTest", "mobileupload key does not exist");
            }
        }

        // Same timing as the download: for 5 seconds, 5000 ms of measurement after the ramp-up and
        // an 8000 ms connect timeout.
        testDuration = streamingTestDuration * 1000;
        timeout = testDuration + 3000;

        //get some info while we are at it:
        new GetSomeInfo().execute();

        //set up the dictionary:
        currentTestDict = new JSONObject();
        currentTestDict.put("test_type", "httptimeput");
        // transfer_direction is "20" here and "10" for the download test.
        currentTestDict.put("transfer_direction", "20");
        currentTestDict.put("url", uploadToURL);
        if(location != null){
            currentTestDict.put("Longitude", "" + location.getLongitude());
            currentTestDict.put("Latitude", "" + location.getLatitude());
        }else{
            currentTestDict.put("Longitude", "0");
            currentTestDict.put("Latitude", "0");
        }

        if(afterFeedback){
            currentTestDict.put("after_feedback", "true");
        }else{
            currentTestDict.put("after_feedback", "false");
        }

        // A retry after a TLS handshake failure starts its own HTTPULTest from this task's
        // onPostExecute and reuses currentTestDict.
        HTTPULTest ulTest = new HTTPULTest();
        ulTest.execute(uploadToURL);
    }
    /**
     * Starts a Ping Test.
     * @param pingToDomain - The domain name to ping in the test (do not include the http://).
     *                      It is replaced by the configured value if apioverride is TRUE.
     * @param numberOfPings - The number of pings in the test.
     */
    public void startPingTest(Location location, String pingToDomain, int numberOfPings, boolean afterFeedback){
        if(testIsRunning){
            if(callback != null){
                if(cancelTest){
                    callback.testFailed("Test requested too soon after cancel.");
                }else{
                    callback.testFailed("A test is already running");
                }
            }
            return;
        }
        // Here the count, not a duration, is checked; it becomes testDuration, the loop bound in
        // PingTest.
        if(numberOfPings <= 0){
            if(callback != null){
                callback.testFailed("Invalid number of pings");
            }
            return;
        }
        if(testsLeft == 0){
            if(callback != null){
                callback.testFailed("You need to tell the library how long is the sequence of tests in this test run by calling setTestRunLength(int testRunLength).");
            }
            return;
        }
        testIsRunning = true;
        if(apioverride && HDSpeedTestAPI.configurationJSONserverresponse != null){
            JSONParser parser = new JSONParser();
            try {
                Object temp_obj = parser.parse(HDSpeedTestAPI.configurationJSONserverresponse);
                JSONObject temp_jsonresponse = (JSONObject) temp_obj;
                Object init_params_temp_obj = parser.parse(temp_jsonresponse.get("init_params").toString());
                JSONObject init_params_temp_jsondata = (JSONObject) init_params_temp_obj;
                String m = init_params_temp_jsondata.get("mobileping").toString();
                if(m.length() > 0){pingToDomain = m;}
            } catch (Exception e) {
                Log.i("HDSpeedTest", "mobileping key does not exist");
            }
        }

        // No timeout is set here; PingTest uses its own 10 second connect timeout.
        testDuration = numberOfPings;

        //get some info while we are at it:
        new GetSomeInfo().execute();
        //set up the dictionary:
        currentTestDict = new JSONObject();
        currentTestDict.put("test_type", "ping");
        currentTestDict.put("url", pingToDomain);
        if(location != null){
            currentTestDict.put("Longitude", "" + location.getLongitude());
            currentTestDict.put("Latitude", "" + location.getLatitude());
        }else{
            currentTestDict.put("Longitude", "0");
            currentTestDict.put("Latitude", "0");
        }

        if(afterFeedback){
            currentTestDict.put("after_feedback", "true");
        }else{
            currentTestDict.put("after_feedback", "false");
        }

        // Held in a field while the test runs; its onPostExecute sets the field back to null.
        pingTest = new PingTest();
        pingTest.execute(pingToDomain);
    }
    /**
     * Uploads all outstanding results in the persistent store to the HDMobile data repository.
     * Results that were uploaded successfully are marked as uploaded in the persistent store;
     * the others stay marked as not uploaded.
     */
    public void uploadAllOutstandingResults(){
        // startedUploadingResultFiles is signalled at once, and finishedUploadingResultFiles
        // follows when the background pass ends, whatever its outcome.
        if(callback != null){callback.startedUploadingResultFiles();}
        new UploadAllOutstandingResults().execute();
    }
    /**
     * Uploads a JSONObject result produced by an HDSpeedTest library instance to the HDMobile data repository.
     * The result must have a recognised test_type, after_feedback set to false and uploaded set to false.
     * When finished, finishedUploadingResultFiles() or errorUploadingResultFiles() is called on the callback.
     * @param jsonObject - A JSONObject coming from a HDSpeedTest library callback.
     */
    public void uploadJSONObject(JSONObject jsonObject){
        // Objects from testFinished carry via_callback, so they are sent without testrun and
        // password and are not marked as uploaded in the store.
        if(callback != null){callback.startedUploadingResultFiles();}
        new UploadJSONObject().execute(jsonObject);
    }

    //NON-PUBLIC METHODS:
    private int calculateTransferSpeed(double et, int bytes)
    {
        // Converts bytes over et milliseconds to kilobits per second with 1024 bits per kilobit,
        // truncated to an int: 1,000,000 bytes in 2000 ms is 8,000,000 bits over 2 s, 4,000,000
        // bit/s, 3906 after dividing by 1024. A zero or negative time returns 0.
        double x = 0;
        if(et > 0){
            double datasize = (bytes * 8.0);
            double datafrequency = (et  / 1000);
            double datarate = datasize / datafrequency;
            double datasent_temp = datarate / 1024;
            x = datasent_temp;
        }
        return (int)x;
    }

    /**
     * Times HTTP connection set-up to a host as many times as requested, then records the average,
     * maximum, minimum and packet counts. Each try opens a fresh connection with Connection:
     * close, so every timed connect is a new set-up.
     */
    private class PingTest extends AsyncTask<String, Integer, String>
    {
        private int pingave;
        private int pingmax;
        private int pingmin;
        private int pingtransmitted;
        private int pingreceived;

        private PingTest()
        {
            this.pingave = 0;
            this.pingmax = 0;
            // Starting at Integer.MAX_VALUE lets the first received time become the minimum; it is
            // reset to 0 when nothing is received.
            this.pingmin = Integer.MAX_VALUE;
            this.pingtransmitted = 0;
            this.pingreceived = 0;
        }

        @Override
        protected String doInBackground(String... urls)
        {
            try
            {
                String pingHTTPString = "http://" + urls[0];
                URL url = new URL(pingHTTPString);

                HttpURLConnection connection= (HttpURLConnection)url.openConnection();
                connection.setRequestProperty("User-Agent", getUserAgentString());
                connection.setRequestProperty("Connection", "close");
                connection.setConnectTimeout(10000); // 10sec
                // This first request sits outside the loop and is neither timed nor counted; its
                // response code is only logged.
                connection.connect();
                int response= connection.getResponseCode();


                Log.i("HELLO", "" + response);

                int doneup = 0;
                // Runs testDuration times, which here is the ping count, or stops early when
                // cancelled.
                while(doneup < testDuration && !cancelTest){
                    doneup ++;
                    connection.disconnect();
                    connection = (HttpURLConnection)url.openConnection();
                    connection.setRequestProperty("User-Agent", getUserAgentString());
                    connection.setRequestProperty("Connection", "close");
                    connection.setConnectTimeout(10000); // 10sec

                    // Only connect() is timed; the request and response sent by getResponseCode
                    // fall outside the span.
                    long startTime = System.currentTimeMillis();
                    connection.connect();
                    long endTime = System.currentTimeMillis();

                    // Only a 200 counts as received; any other status counts as transmitted and
                    // lost. With times of 40, 60 and 50 ms, the sum is 150, the maximum 60 and the
                    // minimum 40.
                    if(connection.getResponseCode() == 200){
                        elapsedTime = (int)(endTime - startTime);
                        pingave += (int)elapsedTime;
                        if(elapsedTime > pingmax){pingmax = (int)elapsedTime;}
                        if(elapsedTime < pingmin){pingmin = (int)elapsedTime;}
                        pingtransmitted ++;
                        pingreceived ++;
                    }else{
                        pingtransmitted ++;
                    }
                    if(callback != null && !cancelTest){
                        publishProgress(doneup);
                    }
                }

                // Turns the sum into an average: 150 over 3 received gives 50. With none received,
                // the average stays 0 and the minimum becomes 0.
                if(pingreceived > 0){pingave = pingave/pingreceived;}else{pingmin = 0;}

                connection.disconnect();
                return "";

            }catch(Exception e)
            {
                e.printStackTrace();
                // Any exception, including a failed first connection, zeroes the timings but keeps
                // the counts so far, and its text becomes error_msg.
                pingmax = 0;
                pingmin = 0;
                pingave = 0;
                Log.i("There is an error", " " + e);
                //reset metrics and return the error:
                return e.toString();
            }
        }
        @Override
        protected void onPostExecute(String errorstring)
        {
            super.onPostExecute(errorstring);
            // Cleared first so a new test may be started from the testFinished callback below.
            testIsRunning = false;
            if(!cancelTest)
            {
                //set values:
                setCommonDictionaryValues();

                currentTestDict.put("average_time", "" + pingave);
                currentTestDict.put("maximum_time", "" + pingmax);
                currentTestDict.put("minimum_time", "" + pingmin);
                currentTestDict.put("packets_received", "" + pingreceived);
                currentTestDict.put("packets_transmitted", "" + pingtransmitted);
                currentTestDict.put("packets_lost", "" + (pingtransmitted-pingreceived));
                if(errorstring.equals(""))
                {
                    // error "10" marks an empty error string and "20" any other; the HTTP tasks
                    // use the same pair.
                    currentTestDict.put("error", "10");
                }else
                {
                    currentTestDict.put("error", "20");
                }
                currentTestDict.put("error_msg", errorstring);

                //test is run stuff
                int testrun_index = currentTestRun.length - testsLeft;
                // For a run of 3 with testsLeft at 3, this result goes to slot 0; after the
                // decrement the next one goes to slot 1.
                currentTestDict.put("testrun_index", "" + testrun_index);
                try{
                    JSONParser parser = new JSONParser();
                    // The slot gets a copy made by serialising and reparsing, so the via_callback
                    // key added below and later changes to currentTestDict stay out of the stored
                    // run.
                    currentTestRun[testrun_index] = (JSONObject) parser.parse(currentTestDict.toString());
                }catch(Exception e){
                    e.printStackTrace();
                }
                testsLeft--;
                if(testsLeft == 0){
                    saveTestRun();
                }

                //callback:
                currentTestDict.put("via_callback", "True"); //merely a checking value to make sure we are never sent duff json objects!
                if(callback != null)
                {
                    callback.testFinished(currentTestDict);
                }
            }
            // Cleared whichever way the test ended, which closes the too-soon window after
            // cancelTest.
            cancelTest = false;
            pingTest = null;
        }

        @Override
        protected void onProgressUpdate(Integer... newData)
        {
            super.onProgressUpdate(newData);
            // Progress as a fraction of pings: after 3 of 10 it is 0.3.
            callback.pingProgressUpdate(newData[0]/(double)testDuration);
        }
    }

    /**
     * Collects operator, bearer, cell and device details into fields and the metadata JSON, then
     * registers a one-shot battery receiver. Each start method launches it next to the test, and
     * setCommonDictionaryValues reads whatever it has written by the time the test ends.
     */
    private class GetSomeInfo extends AsyncTask<Void, Void, Boolean>
    {
        @Override
        protected Boolean doInBackground(Void... arg0)
        {
            //get operator, bearer network stuff:
            int cellid = -1;
            int lac = -1;
            int radiobearer = 0;
            TelephonyManager manager;
            manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            operator = "0";
            if(manager != null)
            {
                operator = manager.getNetworkOperator();
            }
            if(operator == null || operator.equals(""))
            {
                operator = "0";
            }
            if(manager != null)
            {
                // The radio bearer is the network type times 10 plus 20, so type 3 gives 50; it
                // stays 0 without a TelephonyManager.
                radiobearer = manager.getNetworkType()*10 + 10 + 10;
            }

            //for WIFI Connections - This is our way to try and record a wifi connection!
            ConnectivityManager connManager =
                    (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A connected Wi-Fi network takes precedence over the radio and gives bearer 10.
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWifi.isConnected()) {
                //single WIFI dec = 10
                bearer = 10;
            }else{
                bearer = radiobearer;
            }

            if(manager != null)
            {
                try
                {
                    // The cast fails on a cell location that is not GSM; the exception then leaves
                    // cellid and lac at -1.
                    GsmCellLocation location = (GsmCellLocation) manager.getCellLocation();
                    if(location != null)
                    {
                        cellid = location.getCid();
                        lac = location.getLac();
                    }
                }catch(Exception e){Log.i("hdCovMap", "Could not obtain cellID or lac");}
            }

            //get some metadata about the phone, etc...
            JSONObject metametametadata = new JSONObject();
            metametametadata.put("phone_model", "" + authObject.phonemodel);
            metametametadata.put("platform", "android");
            metametametadata.put("android_version", "" + authObject.androidversion);
            metametametadata.put("bearer", "" + bearer);
            metametametadata.put("radio_bearer", "" + radiobearer);
            metametametadata.put("network_operator", "" + operator);
            metametametadata.put("android_api", "" + authObject.androidAPIversion);
            metametametadata.put("cell_id", "" + cellid);
            metametametadata.put("location_area", "" + lac);
            // signal_data is added only when authObject holds a signal strength object.
            if(authObject.signalStrengthObject != null){
                metametametadata.put("signal_data", authObject.signalStrengthObject);
            }
            metametametadata.put("app_version", "" + authObject.appversionno);
            metametametadata.put("bundle", "" + context.getPackageName());
            // Stored as JSON text and sent as the metadata form field of each result.
            metadata = metametametadata.toString();

            //get Battery Information:
            BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    // Unregisters on first delivery, so each GetSomeInfo takes one battery
                    // reading; ACTION_BATTERY_CHANGED is sticky, so that delivery comes from the
                    // last broadcast without waiting for a new one.
                    context.unregisterReceiver(this);
                    int rawlevel = intent.getIntExtra("level", -1);
                    int scale = intent.getIntExtra("scale", -1);
                    int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
                    // Discharging and not charging share "20"; full is "10", charging "30" and any
                    // other status "0".
                    if(status == BatteryManager.BATTERY_STATUS_FULL){
                        bstate = "10"; //battery is full
                    }else if(status == BatteryManager.BATTERY_STATUS_DISCHARGING){
                        bstate = "20";
                    }else if(status == BatteryManager.BATTERY_STATUS_NOT_CHARGING){
                        bstate = "20";
                    }else if(status == BatteryManager.BATTERY_STATUS_CHARGING){
                        bstate = "30";
                    }else{
                        bstate = "0"; //unknown
                    }
                    // Guards against missing extras: a level of 45 on a scale of 50 gives 90, and
                    // with a missing value blevel keeps its earlier value.
                    if(rawlevel >= 0 && scale > 0) {
                        blevel = (rawlevel * 100) / scale;
                    }
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, filter);

            return true;
        }

    }

    /**
     * Uploads one result off the main thread and reports success or failure to the callback from
     * onPostExecute.
     */
    private class UploadJSONObject extends AsyncTask<JSONObject, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(JSONObject... jsonObjects) {
            return doUploadJSONObject(jsonObjects[0]);
        }

        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if(callback != null){
                if(result){
                    callback.finishedUploadingResultFiles();
                }else{
                    callback.errorUploadingResultFiles();
                }
            }
        }
    }

    /**
     * Walks the stored results in order, requesting a test run from the server at each result with
     * testrun_index 0 and uploading the following results that share its timestamp. Each success
     * marks the stored result as uploaded and the whole store is rewritten at the end, so failed
     * ones are tried again on a later call. An empty store or any exception returns false and
     * writes nothing back.
     */
    private class UploadAllOutstandingResults extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(Void... arg0) {

            String jsondata = readPersistentData(".HDSpeedTestData");

            if(jsondata.length() > 0)
            {
                JSONParser parser=new JSONParser();
                try{
                    Object obj = parser.parse(jsondata);
                    JSONObject newobject = (JSONObject) obj;
                    JSONArray testresults = (JSONArray) newobject.get("testresults");

                    int sizeofarray = testresults.size();

                    //for testruns:
                    String testrun_timestamp = "-1";
                    // testrun_timestamp and testrun describe the run being uploaded; -1 means
                    // none.
                    int testrun = -1;

                    //work through the array:
                    for(int i = 0; i < sizeofarray; i++ )
                    {
                        //test type, etc, dep on type of test being ran
                        JSONObject temp_JSONdata = (JSONObject) testresults.get(i);
                        int index = -1;
                        if(temp_JSONdata.get("testrun_index") != null){
                            index = Integer.parseInt(temp_JSONdata.get("testrun_index").toString());
                        }
                        // Index 0 opens a run: if it has no testrun yet, one is requested,
                        // otherwise the id kept from an earlier attempt is reused.
                        if(index == 0){
                            if(temp_JSONdata.get("testrun") == null){
                                //http post a testrun:
                                String postvalues = "";
                                // The test run is posted with empty identifying fields and only
                                // the password filled.
                                postvalues += "problemreport_id=";
                                postvalues += "&campaign_id=";
                                postvalues += "&event_id=";
                                postvalues += "&place_id=";
                                postvalues += "&test_script_id=";
                                postvalues += "&password=" + kPassword;
                                String response = hdSpeedTestAPI.postTestRun(postvalues);
                                int r = Integer.parseInt(readServerResponse(response));
                                // A failed request leaves no run id, so that run's results are
                                // skipped until a later call.
                                if(r >= 0){
                                    testrun = r;
                                }else{
                                    testrun_timestamp = "-1";
                                    testrun = -1;
                                }
                            }else{
                                testrun = Integer.parseInt(temp_JSONdata.get("testrun").toString());
                            }
                            // The run's stamp is taken from its first result; saveTestRun stamps a
                            // whole run at once, so equal stamps mean the same run.
                            if(temp_JSONdata.get("testrun_timestamp") != null){
                                testrun_timestamp = temp_JSONdata.get("testrun_timestamp").toString();
                            }
                        }

                        //ready to upload any test results that are part of this test run:
                        if(testrun > 0 && temp_JSONdata.get("uploaded") != null && temp_JSONdata.get("uploaded").toString().equals("false") && temp_JSONdata.get("testrun_timestamp").toString().equals(testrun_timestamp)){
                            // An entry is uploaded only while a run id is held and its timestamp
                            // matches the run's opening entry. An entry from another run clears both below.
                            temp_JSONdata.put("testrun", "" + testrun);
                            if(doUploadJSONObject(temp_JSONdata)){
                                //we mark the test data as uploaded here:
                                temp_JSONdata.put("uploaded", "true");
                            }
                        }else if(!String.valueOf(temp_JSONdata.get("testrun_timestamp")).equals(testrun_timestamp)){
                            //reset timestamp and testrun in-case this is a new run!
                            testrun_timestamp = "-1";
                            testrun = -1;
                        }

                    }

                    //write the array back into the store:
                    writePersistentData(".HDSpeedTestData", newobject.toString());

                    return true;
                }catch(Exception pe){
                    pe.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if(callback != null){
                // Reports finished whether the pass succeeded or not.
                callback.finishedUploadingResultFiles();
            }
        }

    }

    /**
     * Streams the in-memory upload buffer to the URL as a chunked POST for testDuration plus the
     * ramp-up time, raising the write size during the ramp-up when throughput allows. The result
     * leaves out the ramp-up bytes and time, and an HTTPS handshake failure leads to a rerun over
     * HTTP.
     */
    private class HTTPULTest extends AsyncTask<String, Integer, String>{

        /**
         * Kept on the task so onPostExecute can rebuild the URL for the HTTP retry.
         */
        String uploadtoURL;

        @Override
        protected String doInBackground(String... urls) {
            try{

                //Set the HTTP Ramp Up Time for calculation of the transfer speed at the end of the test:
                httpUploadRampUpTime = httprampuptime;

                //Get the URL String:
                uploadtoURL = urls[0];

                //Set up the connection:
                URL url = new URL(urls[0]);
                // Held in the shared field so cancelTest can disconnect it.
                connection = (HttpURLConnection)url.openConnection();
                connection.setRequestProperty("User-Agent", getUserAgentString());
                connection.setRequestProperty("Content-Length", "104857600"); //equivalent to 100MB
                connection.setConnectTimeout(timeout);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                // Chunks of 2 KB let the body stream without a known length, so the loop can stop
                // at any moment.
                connection.setChunkedStreamingMode(1024*2); //Deploy Chunked Streaming Transfer Mode
                connection.setRequestMethod("POST");

                //reset metrics:
                bytesStreamed = 0;
                // Counters are reset here rather than in the start method, so an HTTP retry also
                // starts from zero.
                rampupBytesStreamed = 0;
                elapsedTime = 0.0;

                // cancelTest closes this stream only while bytesStreamed is still 0.
                dataOutputStream = new DataOutputStream(connection.getOutputStream());

                int bufferSize = 1024*4;
                startTime = System.currentTimeMillis();
                lastUpdate = startTime;
                lastReportedTransferSpeed = 0;

                // The timer fires every 50 ms on its own thread and fills the gaps between loop
                // updates.
                progressTimer = new Timer();
                progressTimer.scheduleAtFixedRate(new UploadTimerTask(), 0, 50);

                // Runs only while uploadbuffer has exactly the length initialiseHDSpeedTest
                // builds; otherwise nothing is written and the speed comes out as 0. It stops
                // after testDuration plus the ramp-up or on cancel.
                while(uploadbuffer.length == 262115 && System.currentTimeMillis() - startTime < testDuration + httpUploadRampUpTime && !cancelTest){ //until the test time is up...
                    // Start time of this write, used below to tell how long the write took.
                    double cet = System.currentTimeMillis() - startTime;
                    //write to the stream
                    dataOutputStream.write(uploadbuffer, 0, bufferSize);

                    //calculate metrics:
                    elapsedTime = System.currentTimeMillis() - startTime;
                    bytesStreamed += bufferSize;
                    // Bytes written during the first httpUploadRampUpTime ms count as ramp-up and
                    // are left out of the result.
                    if(elapsedTime < httpUploadRampUpTime){
                        rampupBytesStreamed += bufferSize;

                        //We now try to adjust the buffer size to maximise the outward bound traffic...
                        if(elapsedTime > httpUploadRampUpTime/2){
                            if(bufferSize == 1024*4)
                            {
                                if(calculateTransferSpeed(elapsedTime, bytesStreamed) > 500){
                                    bufferSize = 1024*16; //4KB -> 16KB.
                                }
                            }

                            if(bufferSize == 1024*16)
                            {
                                if(calculateTransferSpeed(elapsedTime, bytesStreamed) > 2000){
                                    bufferSize = 1024*64; //16KB -> 64KB.
                                }
                            }

                            if(bufferSize == 1024*64)
                            {
                                if(calculateTransferSpeed(elapsedTime, bytesStreamed) > 8000){
                                    bufferSize = 1024*128; //64KB -> 128KB.
                                }
                            }
                        }
                    }

                    //KPI Instantaneous Transfer Rate Uploaded to HDNetwork:
                    //Maximum amount of UI updates is 20 times per second:
                    if((System.currentTimeMillis() - lastUpdate) > 50){ //we update after streaming has started!
                        //We only update the instantaneous data tx when some has occurred...
                        double cett = elapsedTime - cet; //WORK OUT THE LAST TIME FREQUENCY (two times...)!
                        // cett is how long the last write took; progress is sent only after 500
                        // ms, when that write took over 5 ms, and at most every 50 ms.
                        if(cett > 5 && elapsedTime > 500){ //if data was sent during the last time period of 5ms...
                            lastUpdate = System.currentTimeMillis();
                            if(callback != null){
                                publishProgress();
                            }
                        }
                    }

                }

                //Cancel Progress Timer Here:
                if(progressTimer != null){progressTimer.cancel();}

                //close the output stream:
                dataOutputStream.flush();
                dataOutputStream.close();
                connection.disconnect();

                return "";

            }catch(Exception e){
                // Any failure, including one caused by cancelTest closing the stream, stops the
                // timer, closes the stream and connection, and returns the exception text as the
                // error.
                e.printStackTrace();
                Log.i("There is an error", " " + e);
                if(progressTimer != null){progressTimer.cancel();}
                try{
                    if(dataOutputStream != null){dataOutputStream.close();}
                }catch(Exception ce){
                    ce.printStackTrace();
                }
                if(connection != null){connection.disconnect();}
                return e.toString();
            }
        }
        @Override
        protected void onPostExecute(String errorstring) {
            super.onPostExecute(errorstring);

            //Set flag to denote test is finished:
            testIsRunning = false;

            //CALLBACK OPT
            if(!cancelTest){

                //On a handshake exception, run the test again over HTTP:
                if(errorstring.contains("HandshakeException") && uploadtoURL.contains("https://")){
                    //try again over HTTP:
                    uploadtoURL = uploadtoURL.replace("https://", "http://");
                    // A TLS handshake failure on an HTTPS URL reruns the whole test over plain
                    // HTTP; testIsRunning is set again so the retry is guarded like a fresh test,
                    // and nothing is recorded for the failed attempt.
                    HTTPULTest ulTest = new HTTPULTest();
                    testIsRunning = true;
                    ulTest.execute(uploadtoURL);
                    return;
                }

                //set values:
                setCommonDictionaryValues();

                //calculate transfer rate
                int transfer_speed = calculateTransferSpeed(elapsedTime - httpUploadRampUpTime, bytesStreamed - rampupBytesStreamed);

                // The speed leaves out the ramp-up: at 13000 ms with 12,000,000 bytes, 2,000,000
                // of them in the ramp-up, 10,000,000 bytes over 10000 ms give 7812 kbit/s.
                currentTestDict.put("test_result", "" + transfer_speed);
                currentTestDict.put("transfer_size", "" + (bytesStreamed - rampupBytesStreamed));
                // transfer_time is negative when the test ended inside the ramp-up.
                currentTestDict.put("transfer_time", "" + ((int)(elapsedTime - httpUploadRampUpTime)));

                //Error Handling:
                if(errorstring.equals(""))
                {
                    currentTestDict.put("error", "10");
                }else
                {
                    currentTestDict.put("error", "20");
                }
                currentTestDict.put("error_msg", errorstring);

                //test is run stuff
                int testrun_index = currentTestRun.length - testsLeft;
                currentTestDict.put("testrun_index", "" + testrun_index);
                try{
                    JSONParser parser = new JSONParser();
                    // Copied before via_callback is added, as in PingTest.
                    currentTestRun[testrun_index] = (JSONObject) parser.parse(currentTestDict.toString());
                }catch(Exception e){
                    e.printStackTrace();
                }
                testsLeft--;
                if(testsLeft == 0){
                    saveTestRun();
                }

                //callback:
                currentTestDict.put("via_callback", "True"); //merely a checking value to make sure we are never sent duff json objects!
                if(callback != null)
                {
                    callback.testFinished(currentTestDict);
                }

            }
            cancelTest = false;
        }
        @Override
        protected void onProgressUpdate(Integer... values)
        {
            super.onProgressUpdate(values);
            // The live speed covers all the time so far, ramp-up included, unlike the final
            // result; the fraction is of the full run, so 6500 ms of 13000 gives 0.5.
            lastReportedTransferSpeed = calculateTransferSpeed(elapsedTime, bytesStreamed);
            callback.uploadProgressUpdate(lastReportedTransferSpeed, elapsedTime / (testDuration + httpUploadRampUpTime));
        }

    }

    /**
     * Reads the response body into a reusable buffer until the stream ends, testDuration plus the
     * ramp-up has passed or the test is cancelled, counting total and ramp-up bytes for the final
     * speed. A failure after data has arrived still counts as a completed test.
     */
    private class HTTPDLTest extends AsyncTask<String, Integer, String>{

        @Override
        protected String doInBackground(String... urls) {
            try{

                // Status sentinel for the catch block; it changes only to "Cancelled" after a
                // cancelled loop.
                error = "OK";

                //Get the URL String:
                String downloadFromURL = urls[0];

                //Set up the connection:
                URL url = new URL(downloadFromURL);
                connection = (HttpURLConnection)url.openConnection();
                connection.setUseCaches(false);
                connection.setRequestProperty("User-Agent", getUserAgentString());
                connection.setRequestProperty("Connection", "close");
                connection.setConnectTimeout(timeout);
                // The read timeout bounds each blocking read, so a stalled stream ends the test
                // instead of hanging.
                connection.setReadTimeout(timeout);

                //maximum test time including the ramp-up time:
                int fp = testDuration + httprampuptime;

                //reset metrics:
                bytesStreamed = 0;
                rampupBytesStreamed = 0;
                elapsedTime = 0.0;
                // A 528,384-byte buffer bounds each read; the data itself is discarded.
                byte[] databuffer = new byte[512*1032];

                // The clock starts only after getInputStream returns, so connection set-up and
                // waiting for headers are not timed.
                inputStream = connection.getInputStream();

                startTime = System.currentTimeMillis();
                lastUpdate = startTime;
                lastReportedTransferSpeed = 0;

                progressTimer = new Timer();
                progressTimer.scheduleAtFixedRate(new DownloadTimerTask(), 0, 50);

                int total;

                //Call metric state engine in the loop condition:
                while ((total = inputStream.read(databuffer, 0, databuffer.length)) != -1 && (elapsedTime = System.currentTimeMillis() - startTime) < fp && !cancelTest) {

                    // The read comes before the time check in the condition, so a chunk read after
                    // the deadline is not counted.
                    bytesStreamed += total;

                    // Chunks read during the first 3000 ms count as ramp-up and are left out of
                    // the final speed.
                    if(elapsedTime < httprampuptime)
                    {
                        rampupBytesStreamed += total;
                    }

                    //Maximum amount of UI updates is 20 times per second:
                    if((System.currentTimeMillis() - lastUpdate) > 50){ //we update after streaming has started!
                        lastUpdate = System.currentTimeMillis();
                        //flag progress to the callback:
                        if(callback != null){
                            publishProgress();
                        }
                    }

                }

                //Cancel Progress Timer Here:
                if(progressTimer != null){progressTimer.cancel();}
                // Marks a cancelled run, so a failure while closing below returns "Cancelled".
                if(cancelTest){error = "Cancelled";}

                //close the connection:
                connection.disconnect();
                inputStream.close();

                return "";

            }catch(Exception e){
                if(progressTimer != null){progressTimer.cancel();}
                // "Cancelled" is returned as is; with "OK" and no bytes the failure came before
                // any data and is reported as "Timed Out", while with bytes the error is dropped
                // and the partial data counts as a result.
                if(error.equals("Cancelled")){
                    return error;
                }else if(error.equals("OK") && bytesStreamed == 0){
                    return "Timed Out"; //timeout
                }else if(error.equals("OK")){
                    return ""; //prevents test being flagged as failed
                }
                Log.i("There is an error", " " + e);
                return e.toString();
            }
        }

        @Override
        protected void onPostExecute(String errorstring)
        {

            super.onPostExecute(errorstring);

            //Set flag to denote test is finished:
            testIsRunning = false;

            //CALLBACK OPT
            if(!cancelTest)
            {
                //set values:
                setCommonDictionaryValues();

                //calculate transfer rate
                int transfer_speed = calculateTransferSpeed(elapsedTime - httprampuptime, bytesStreamed - rampupBytesStreamed);

                // As for upload, the speed leaves out the first 3000 ms and their bytes.
                currentTestDict.put("test_result", "" + transfer_speed);
                currentTestDict.put("transfer_size", "" + (bytesStreamed - rampupBytesStreamed));
                currentTestDict.put("transfer_time", "" + ((int)(elapsedTime - httprampuptime)));

                //Error Handling:
                if(errorstring.equals(""))
                {
                    currentTestDict.put("error", "10");
                }else
                {
                    currentTestDict.put("error", "20");
                }
                currentTestDict.put("error_msg", errorstring);

                //test is run stuff
                int testrun_index = currentTestRun.length - testsLeft;
                currentTestDict.put("testrun_index", "" + testrun_index);
                try{
                    JSONParser parser = new JSONParser();
                    currentTestRun[testrun_index] = (JSONObject) parser.parse(currentTestDict.toString());
                }catch(Exception e){
                    e.printStackTrace();
                }
                testsLeft--;
                if(testsLeft == 0){
                    saveTestRun();
                }

                //callback:
                currentTestDict.put("via_callback", "True"); //merely a checking value to make sure we are never sent duff json objects!
                if(callback != null)
                {
                    callback.testFinished(currentTestDict);
                }

            }
            cancelTest = false;
        }
        @Override
        protected void onProgressUpdate(Integer... values)
        {
            super.onProgressUpdate(values);
            // The live speed includes the ramp-up; the fraction is elapsed time over the full run
            // length.
            lastReportedTransferSpeed = calculateTransferSpeed(elapsedTime, bytesStreamed);
            callback.downloadProgressUpdate(lastReportedTransferSpeed, elapsedTime/(testDuration + httprampuptime));
        }

    }

    /**
     * Prepares the instance in the background: builds the upload buffer, creates HDSpeedTestAPI
     * and waits until authObject finishes initialising. Back on the main thread, it copies
     * authObject's tokens and configuration into HDSpeedTestAPI's static fields when they are
     * recent enough. Both the constructor and checkConfig start it.
     */
    private class initialiseHDSpeedTest extends AsyncTask<Context, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(callback != null){
                callback.startedCheckingConfig();
            }
        }

        protected Boolean doInBackground(Context... args){

            context.deleteFile(".test"); //just in case there is an outstanding file!
            Log.i("HDSpeedTest", "Generating test file");

            // The upload loop runs only when the buffer has exactly this length.
            uploadbuffer = new byte[262115]; //~256KB

            // A fixed seed gives the same content each time; 48 plus 0 to 9 are the ASCII codes of
            // the digits, so the buffer is a text of digits.
            Random r = new Random(71);
            for(int i = 0 ; i < uploadbuffer.length; i++)
            {
                uploadbuffer[i] = (byte) ((r.nextInt(10))+48);
            }
            Log.i("HDSpeedTest", "Finished Generating test file");

            //delay thread until hdauthenticate has initialised to do as many things as possible
            hdSpeedTestAPI = new HDSpeedTestAPI(authObject, getUserAgentString());
            Log.i("HDSpeedTest", "initialiseHDSpeedTestAPIStage1");

            //the user can be safe in the knowledge that these values should be available...
            try{
                // Waits on authObject's lock while isInitialising is true; wait releases the lock
                // meanwhile and the flag is checked again after each wake-up. An interrupt or
                // other exception ends the wait early.
                synchronized (authObject.isInitialisingLock){
                    while(authObject.isInitialising){
                        Log.i("HDSpeedTest", "Waiting for HDAuth to initialise");
                        authObject.isInitialisingLock.wait();
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            return true;

        }
        protected void onPostExecute(Boolean result){

            // The configuration is taken only if authObject is initialised and its configTime is
            // under 604800000 ms (7 days) old; otherwise the static fields keep their earlier
            // values, which may be null.
            if(authObject.isInitialised() && ((System.currentTimeMillis() - authObject.configTime) < 604800000L)){
                HDSpeedTestAPI.tokens = authObject.tokens;
                HDSpeedTestAPI.configurationJSONserverresponse = authObject.configuration;
            }
            Log.i("HDSpeedTest", getUserAgentString());

            if(callback != null){
                callback.finishedCheckingConfig();
            }
        }
    }

    /**
     * For updating progress for a Upload Test.
     */
    private class UploadTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs every 50 ms on the timer thread. Once testIsRunning is false the timer cancels
            // itself; while a test runs, an update is posted only when the loop has not published
            // for over 50 ms, as during a slow write.
            if(progressTimer != null && !testIsRunning){
                progressTimer.cancel();

            }else{
                if(callback != null){
                    //Maximum amount of UI updates is 20 times per second:
                    long l = System.currentTimeMillis() - lastUpdate;
                    if(l > 50){ //we update after streaming has started!
                        // The callback runs on the UI thread; elapsedTime is refreshed there, but
                        // the speed stays the last one the loop reported.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            elapsedTime = System.currentTimeMillis() - startTime;
                            callback.uploadProgressUpdate(lastReportedTransferSpeed, elapsedTime / (testDuration + httpUploadRampUpTime));

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * For updating progress for a Download Test.
     */
    private class DownloadTimerTask extends TimerTask {
        @Override
        public void run() {
            // Same logic as the upload timer, using the download ramp-up constant in the fraction.
            if(progressTimer != null && !testIsRunning){
                progressTimer.cancel();

            }else{
                if(callback != null){
                    //Maximum amount of UI updates is 20 times per second:
                    long l = System.currentTimeMillis() - lastUpdate;
                    if(l > 50){ //we update after streaming has started!

                        // Only the progress fraction advances between loop updates; the speed sent
                        // is lastReportedTransferSpeed.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                elapsedTime = System.currentTimeMillis() - startTime;
                                callback.downloadProgressUpdate(lastReportedTransferSpeed, elapsedTime/(testDuration + httprampuptime));

                            }
                        });
                    }
                }
            }
        }
    }

}
