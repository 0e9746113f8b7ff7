/*
 * Contract for storing a location and reading back the current and default location data.
 */
package location;

import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;

public interface LocationProvider {
   void setLocation(UsercentricsLocation location);

   LocationData getLocation();

   LocationData getDefaultLocation();
}
