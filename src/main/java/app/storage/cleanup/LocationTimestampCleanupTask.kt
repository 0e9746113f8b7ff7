/*
 * Cleanup step at order 5 that removes the stored location timestamp from the app store.
 */
package app.storage.cleanup

import app.storage.StorageHolder

class LocationTimestampCleanupTask(storageHolder: StorageHolder) : StorageCleanupTask(storageHolder, 5) {
    override fun clearStorage() {
        getStorageHolder().getAppStore().remove("locationTimeStamp")
    }
}
