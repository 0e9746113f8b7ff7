/*
 * Cleanup step at order 7 that resets the advertiser consent mode key in the default store to 1.
 */
package app.storage.cleanup

import app.storage.StorageHolder

class AdvertiserConsentCleanupTask(storageHolder: StorageHolder) : StorageCleanupTask(storageHolder, 7) {
    override fun clearStorage() {
        getStorageHolder().getDefaultStore().remove("IABTCF_EnableAdvertiserConsentMode")
        getStorageHolder().getDefaultStore().putInt("IABTCF_EnableAdvertiserConsentMode", 1)
    }
}
