/*
 * Builds ViewModels from injected providers keyed by class and serves as a
 * ViewModelProvider.Factory. create first looks up the exact class. If that fails, it takes the
 * first entry in map iteration order whose key is a subtype of the requested class.
 */
package quadalia.myo2.arch.di.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactoryKotlin @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) { // if the viewmodel has not been found, loop over the creators
            // and check if its super class corresponds
            for ((key, value) in creators.entries) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure from the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
