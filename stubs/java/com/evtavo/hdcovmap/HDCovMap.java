// Stand-in for the HDCovMap coverage-map library (com.evtavo.hdcovmap), which no registry serves.
// Written from the app's calls: it keeps the map camera and the selected overlay, waits for
// HDAuthenticate to be initialised, and asks the HD maps API (signed like the other HD clients)
// for the network status and the coverage of the selected layer at the camera centre.
package com.evtavo.hdcovmap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public class HDCovMap {

    private static final int INIT_POLL_MS = 500;
    private static final int INIT_MAX_POLLS = 20;
    private static final int MAX_LAYERS = 8;

    public GoogleMap gmap;

    private final HDAuthenticate auth;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HDCovMapCallBack callBack;
    private int layerIndex;
    private int annotationIndex;
    private final String[] layerNames = new String[MAX_LAYERS];
    private final String[] coverageMessages = new String[MAX_LAYERS];
    private boolean hasCoverageMessages;

    public HDCovMap(SupportMapFragment mapFragment, GoogleMap googleMap, LatLng startPosition, float startZoom,
                    Context context, HDAuthenticate authenticate, boolean showShops, int shopIcon,
                    int mastIcon, int wifiIcon) {
        gmap = googleMap;
        auth = authenticate;
        gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(startPosition, startZoom));
        waitForInitialisation(0);
    }

    private void waitForInitialisation(final int polls) {
        if (auth != null && auth.isInitialised()) {
            mainHandler.post(() -> {
                if (callBack != null) callBack.apiInitialisationComplete();
            });
        } else if (polls < INIT_MAX_POLLS) {
            mainHandler.postDelayed(() -> waitForInitialisation(polls + 1), INIT_POLL_MS);
        } else {
            mainHandler.post(() -> {
                if (callBack != null) callBack.apiInitialisationFailed("HDAuthenticate not initialised");
            });
        }
    }

    public void registerForCallback(HDCovMapCallBack callBack) {
        this.callBack = callBack;
    }

    public void deRegisterForCallback() {
        this.callBack = null;
    }

    public void setMapLocationAndZoom(LatLng position, int zoom) {
        gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
        if (callBack != null) callBack.mapMovedToNewPosition(position, zoom);
    }

    public float getCurrentZoomLevel() {
        return gmap.getCameraPosition().zoom;
    }

    public void selectOverlayWithIndex(int index) {
        layerIndex = index;
    }

    public int getCurrentLayerIndex() {
        return layerIndex;
    }

    public void selectAnnotationWithIndex(int index) {
        annotationIndex = index;
    }

    public String[] getLayerNames() {
        return layerNames.clone();
    }

    public String[] getCoverageMessages() {
        return hasCoverageMessages ? coverageMessages.clone() : null;
    }

    /** Asks for the network status at the camera centre; answers updateStatusWithTitle or statusCheckFailed. */
    public void checkStatus() {
        final LatLng at = gmap.getCameraPosition().target;
        new Thread(() -> {
            final JSONObject status = read("/maps/" + auth.apiversion + "/status/lon/" + at.longitude + "/lat/" + at.latitude);
            mainHandler.post(() -> {
                if (callBack == null) return;
                if (status == null) {
                    callBack.statusCheckFailed();
                } else {
                    callBack.updateStatusWithTitle(String.valueOf(status.get("title")), String.valueOf(status.get("status")),
                            toInt(status.get("index"), -1), Boolean.TRUE.equals(status.get("highlighted")));
                }
            });
        }).start();
    }

    /** Asks for the coverage of the selected layer at the camera centre; answers updateCoverageWithIndex or noResultsFound. */
    public void checkCoverage() {
        final LatLng at = gmap.getCameraPosition().target;
        final int layer = layerIndex;
        new Thread(() -> {
            final JSONObject coverage = read("/maps/" + auth.apiversion + "/coverage/layer/" + layer + "/lon/" + at.longitude + "/lat/" + at.latitude);
            mainHandler.post(() -> {
                if (coverage == null || coverage.get("index") == null) {
                    if (callBack != null) callBack.noResultsFound();
                    return;
                }
                if (layer >= 0 && layer < MAX_LAYERS && coverage.get("layer") != null) {
                    layerNames[layer] = String.valueOf(coverage.get("layer"));
                }
                // the message names the coverage level, so it is kept by level (as the app reads it)
                int level = toInt(coverage.get("index"), 0);
                if (level >= 0 && level < MAX_LAYERS && coverage.get("message") != null) {
                    coverageMessages[level] = String.valueOf(coverage.get("message"));
                    hasCoverageMessages = true;
                }
                if (callBack != null) callBack.updateCoverageWithIndex(toInt(coverage.get("index"), 0));
            });
        }).start();
    }

    private static int toInt(Object value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** GET of one signed HD API fragment; null when the call or the JSON fails. */
    private JSONObject read(String fragment) {
        if (auth == null || auth.tokens == null || auth.tokens.length == 0) return null;
        String path = fragment + auth.cust_appid_auth + auth.tokens[0];
        CRC32 crc = new CRC32();
        byte[] signed = ("::" + path + "::" + auth.customerID + "::" + auth.password + "::").getBytes(StandardCharsets.UTF_8);
        crc.update(signed, 0, signed.length);
        String hex = String.format("%08X", crc.getValue());
        String url = auth.domain + "/" + auth.api + path + "::" + hex;
        if (auth.browser_uuid != null && !auth.browser_uuid.isEmpty()) url += "?browser_uuid=" + auth.browser_uuid;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            StringBuilder body = new StringBuilder();
            try (InputStream in = connection.getInputStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) body.append(line);
            }
            Object parsed = new JSONParser().parse(body.toString());
            return parsed instanceof JSONObject ? (JSONObject) parsed : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
