/*
 * Cleanup step at order 4 that drops the cache entry from the app store.
 */
package app.storage.cleanup

import app.storage.StorageHolder

class CacheCleanupTask(storageHolder: StorageHolder) : StorageCleanupTask(storageHolder, 4) {
    override fun clearStorage() {
        getStorageHolder().getAppStore().remove("cache")
    }
}
