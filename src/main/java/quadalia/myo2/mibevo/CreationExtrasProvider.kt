/*
 * Supplies CreationExtras for ViewModel creation in a fixed order: a non-null result from the
 * caller's producer, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package quadalia.myo2.mibevo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var producer = extrasProducer
        if (producer != null) {
            var result = producer()
            if (result != null) return result
        }
        // The lazy owner is resolved only here, so it is created only when the producer is absent
        // or returns null.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        var ownerWithDefaultCreationExtras =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        var defaultExtras = ownerWithDefaultCreationExtras?.defaultViewModelCreationExtras
        if (defaultExtras == null) defaultExtras = CreationExtras.Empty
        return defaultExtras
    }
}
