/*
 * Returns the ViewModelStore of the lazily held owner. The first call forces the Lazy, and later
 * calls reuse the same owner.
 */
package quadalia.myo2.mibevo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val vmStore: ViewModelStore = owner.viewModelStore
        return vmStore
    }
}
