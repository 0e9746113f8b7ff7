/*
 * Cleanup step at order 2 whose clearing does nothing.
 */
package app.storage.cleanup

import app.storage.StorageHolder

class NoOpStorageCleanupTask(storageHolder: StorageHolder) : StorageCleanupTask(storageHolder, 2) {
    override fun clearStorage() { }
}
