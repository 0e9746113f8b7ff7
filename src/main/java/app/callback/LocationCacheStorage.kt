/*
 * Exposes stored strings through TextSource: the label reads the injected-location entry, and the
 * value reads and writes the location-cache entry, passing null as the read fallback.
 */
package app.callback

import storage.KeyValueStorage
import storage.StorageKey

class LocationCacheStorage(private val storage: KeyValueStorage) : TextSource {

    override fun getLabel(): String? =
        storage.getString(StorageKey.INJECTED_LOCATION.text, null)

    override fun getValue(): String? =
        storage.getString(StorageKey.LOCATION_CACHE.text, null)

    override fun setValue(location: String) {
        storage.putString(StorageKey.LOCATION_CACHE.text, location)
    }
}
