/*
 * Base for numbered storage cleanup steps; subclasses supply clearStorage against the holder.
 */
package app.storage.cleanup

import app.storage.StorageHolder

abstract class StorageCleanupTask(
    @JvmField val storageHolder: StorageHolder,
    @JvmField val order: Int
) {
    abstract fun clearStorage()
    /**
     * For order 5 this gives 4.
     */
    fun getPreviousOrder() = order - 1
    fun getStorageHolder() = storageHolder
    fun getOrder() = order
}
