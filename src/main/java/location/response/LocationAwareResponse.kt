package location.response

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/**
 * a container for network data and the current location
 */
data class LocationAwareResponse(
    val data: Any?,
    val location: UsercentricsLocation,
    val languageEtagChanged: Boolean
)
