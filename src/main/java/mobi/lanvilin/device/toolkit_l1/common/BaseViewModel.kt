/*
 * Base for ViewModels that own Rx subscriptions. Subclasses register each Disposable with track,
 * either as an extension or a plain call, into one CompositeDisposable that onCleared empties when
 * the ViewModel is discarded. It also offers string-resource lookups through the Application and a
 * Crashlytics instance for subclasses.
 */
package mobi.lanvilin.device.toolkit_l1.common

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel(application: Application): AndroidViewModel(application) {

    protected var disposables = CompositeDisposable()
    protected val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * destroy all subscribers
     */
    override fun onCleared() {
        super.onCleared()
        // clear() disposes every tracked subscription but leaves the container usable, unlike
        // dispose().
        disposables.clear()
    }

    protected fun getString(stringDes: Int): String {
        return getApplication<Application>().getString(stringDes)
    }

    /**
     * arg is passed as the format argument of the string resource; the Int overload below does the
     * same.
     */
    protected fun getString(stringDes: Int, arg: Double): String {
        return getApplication<Application>().getString(stringDes, arg)
    }

    protected fun getString(stringDes: Int, arg: Int): String {
        return getApplication<Application>().getString(stringDes, arg)
    }

    protected fun Disposable.track() {
        disposables.add(this)
    }

    /**
     * The extension Disposable.track() compiles to the same JVM signature as track(Disposable), so
     * JvmName renames this one to avoid a clash.
     */
    @JvmName("trackDisposable") protected fun track(disposable: Disposable) = disposable.track()
}
