/*
 * Calls the producer and casts its result to ViewModelStoreOwner; a null or non-owner result makes
 * the cast throw.
 */
package quadalia.myo2.mibevo

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        val vmStoreOwner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        return vmStoreOwner
    }
}
