/*
 * Builds ViewModels from a map of ViewModel class to Provider, as supplied by a
 * dependency-injection map binding. create looks up the provider registered for the exact
 * requested class and returns what it produces.
 */
package mobi.lanvilin.device.toolkit_l1.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class AppViewModelFactory(private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A null from the provider becomes an IllegalArgumentException instead of a null
        // ViewModel.
        return getProvider(modelClass).get() as? T
            ?: throw IllegalArgumentException("Provider for $modelClass returned null")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel?> getProvider(modelClass: Class<T>): Provider<T> {
        return try {
            providers[modelClass] as Provider<T>
        } catch (ignored: ClassCastException) {
            throw IllegalStateException("Wrong provider type registered for ViewModel type $modelClass")
        }
    }
}
