/*
 * Answers connectivity questions by querying the system ConnectivityManager and TelephonyManager:
 * the current transport type, the cellular radio type, whether any wifi or mobile network is
 * connected, and online or offline state. Connectivity lookups and the broadcast receiver go
 * through the application context. The telephony lookup and its permission check use whatever
 * context the injected ActivityTracker supplies at call time. Each query asks the system afresh
 * and caches nothing between calls.
 */
package quadalia.myo2.arch.api.util;

import app.base.nav.LiveDataMediators;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import quadalia.myo2.O2Application;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.utils.DefaultValues;

import java9.util.Objects;
import java9.util.stream.Stream;

import app.support.PermissionChecker;

public class ConnectionService {
   /**
    * Used only by getNetworkType; every connectivity query ignores it and uses the application
    * context instead.
    */
   private final ActivityTracker contextProvider;

   public ConnectionService(final ActivityTracker contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * Wraps one fixed context in an ActivityTracker so the service can be built without injection;
    * getNetworkType will then always use that context.
    */
   public static ConnectionService fromContext(final Context context) {
      return new ConnectionService(new ActivityTracker() {
         @Override
         public Context getCurrentContext() {
            return context;
         }
      });
   }

   /**
    * Used to keep only wifi and mobile entries when scanning all networks, so ethernet, bluetooth
    * or other network types never count.
    */
   private static boolean isMobileOrWifi(final NetworkInfo i) {
      return i.getType() == ConnectivityManager.TYPE_WIFI || i.getType() == ConnectivityManager.TYPE_MOBILE;
   }

   private static boolean isWifi(final NetworkInfo i) {
      return i.getType() == ConnectivityManager.TYPE_WIFI;
   }

   /**
    * Looks only at the active network's capabilities. Wifi is checked first, so a network that
    * reports both wifi and cellular transports yields WLAN. No manager, no capabilities, or any
    * other transport leaves the OFFLINE default.
    */
   @NonNull
   public ConnectionType getConnectionType() {
      ConnectionType connection = ConnectionType.OFFLINE;
      Network network;
      NetworkCapabilities capabilities;
      ConnectivityManager connectivityManager = getConnectivityManager();
      if (connectivityManager != null) {
         network = connectivityManager.getActiveNetwork();
         capabilities = connectivityManager.getNetworkCapabilities(network);
         // Capabilities are null when there is no active network, or when it vanished between the
         // two calls above.
         if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
               connection = ConnectionType.WLAN;
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
               connection = ConnectionType.MOBILE;
            }
         }
      }
      return connection;
   }

   private ConnectivityManager getConnectivityManager() {
      return (ConnectivityManager)getAppContext().
            getSystemService(Context.CONNECTIVITY_SERVICE);
   }

   private Context getAppContext() {
      return O2Application.getAppContext();
   }

   /**
    * Degrades to UNKNOWN instead of failing when telephony is unavailable or phone-state
    * permission is missing. Only six radio types are mapped; every other value returned by the
    * system falls to UNKNOWN.
    */
   @NonNull
   public NetworkType getNetworkType() {
      final TelephonyManager telephonyManager = (TelephonyManager)contextProvider.getCurrentContext().
            getSystemService(Context.TELEPHONY_SERVICE);
      if (telephonyManager == null) {
         return NetworkType.UNKNOWN;
      }
      // Must come before telephonyManager.getNetworkType(), which needs phone-state permission and
      // throws a SecurityException without it on newer Android versions.
      if (!PermissionChecker.hasPhoneStatePermission(contextProvider.getCurrentContext())) {
         return NetworkType.UNKNOWN;
      }
      switch (telephonyManager.getNetworkType()) {
         case TelephonyManager.NETWORK_TYPE_CDMA:
            return NetworkType.CDMA;
         case TelephonyManager.NETWORK_TYPE_GPRS:
            return NetworkType.GPRS;
         case TelephonyManager.NETWORK_TYPE_EDGE:
            return NetworkType.EDGE;
         case TelephonyManager.NETWORK_TYPE_HSDPA:
            return NetworkType.HSDPA;
         case TelephonyManager.NETWORK_TYPE_LTE:
            return NetworkType.LTE;
         // EHRPD is reported as HRPD because NetworkType has no separate constant for it.
         case TelephonyManager.NETWORK_TYPE_EHRPD:
            return NetworkType.HRPD;
         default:
            return NetworkType.UNKNOWN;
      }
   }

   /**
    * Scans every network, not just the active one, so this is true when mobile data is up behind
    * an active wifi, or the reverse. Networks whose info comes back null are skipped.
    */
   @SuppressLint("MissingPermission")
   public boolean hasConnectedWlanOrMobile() {
      ConnectivityManager connectivityManager = getConnectivityManager();
      return connectivityManager != null &&
            Stream.of(connectivityManager.getAllNetworks()).
                  map(connectivityManager::getNetworkInfo).
                  filter(Objects::nonNull).
                  filter(ConnectionService::isMobileOrWifi).
                  anyMatch(NetworkInfo::isConnected);
   }

   /**
    * Exact negation of isConnected2, so a network that is still connecting already counts as
    * online.
    */
   public boolean isOffline() {
      return !isConnected2();
   }

   /**
    * Looks only at the active network and accepts the connecting state as well as the connected
    * one; false when there is no manager or no active network.
    */
   @SuppressLint("MissingPermission")
   public boolean isConnected2() {
      final ConnectivityManager connectivityManager = getConnectivityManager();
      return connectivityManager != null &&
            connectivityManager.getActiveNetworkInfo() != null &&
            connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
   }

   /**
    * Same all-network scan as hasConnectedWlanOrMobile, but only wifi entries can make it true.
    */
   @SuppressLint("MissingPermission")
   public boolean hasConnectedWifi() {
      final ConnectivityManager connectivityManager = getConnectivityManager();
      return connectivityManager != null &&
            Stream.of(connectivityManager.getAllNetworks()).
                  map(connectivityManager::getNetworkInfo).
                  filter(Objects::nonNull).
                  filter(ConnectionService::isWifi).
                  anyMatch(NetworkInfo::isConnected);
   }

   /**
    * The supplier is both the callback and the stop condition: it is called on each
    * CONNECTIVITY_ACTION broadcast, and when DefaultValues.isTrue accepts its value the receiver
    * unregisters itself. The receiver is never handed back, so only the supplier can end the
    * registration.
    */
   public void registerConnectivityListener(final LiveDataMediators.ValueSupplier x) {
      getAppContext().registerReceiver(new BroadcastReceiver() {
         @Override
         public void onReceive(final Context context, final Intent intent) {
            // the supplier decides when listening should stop
            if (DefaultValues.isTrue((Boolean) x.get())) {
               // Unregisters through the same application context that registered the receiver;
               // Android throws IllegalArgumentException when unregistering from a context the
               // receiver was not registered with.
               ConnectionService.
                     contextOf(ConnectionService.this).
                     unregisterReceiver(this);
            }
         }
      }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
   }

   public enum NetworkType {
      UNKNOWN, CDMA, GPRS, EDGE, HRPD, HSDPA, LTE;
   }

   public enum ConnectionType {
      OFFLINE, WLAN, MOBILE
   }

   /**
    * Lets the anonymous receiver reach the outer instance's application context.
    */
   private static Context contextOf(final ConnectionService connectionService) {
      return connectionService.getAppContext();
   }
}
