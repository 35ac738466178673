/*
 * Wraps data-binding observable fields as RxJava Observables. Each overload emits the field's
 * current value when subscribed, then the new value on every property-change notification. It
 * stops listening when the subscription is cancelled. The three overloads repeat the same code for
 * Int, Double and Boolean fields.
 */
package mobi.lanvilin.device.toolkit_l1.utils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableInt

import io.reactivex.Observable

fun toObservable(field: ObservableInt): Observable<Int> {
    return Observable.create { e ->
        val getSet: () -> Unit = {
            e.onNext(field.get())
        }
        // The property id is ignored, so any change notification re-reads the whole field and
        // emits it, even if the value is unchanged.
        val onPropertyChangedCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, i: Int) {
                getSet.invoke()
            }
        }
        // Emitting before the callback is registered ensures the first item a subscriber sees is
        // the value at subscribe time, ahead of any change.
        e.onNext(field.get())
        field.addOnPropertyChangedCallback(onPropertyChangedCallback)
        // Disposing the subscription removes the callback, so the field no longer holds the
        // emitter after disposal.
        e.setCancellable {
            field.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}

/**
 * Same pattern as the Int overload, emitting Double values.
 */
fun toObservable(field: ObservableDouble): Observable<Double> {
    return Observable.create { e ->
        val getSet: () -> Unit = {
            e.onNext(field.get())
        }
        val onPropertyChangedCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, i: Int) {
                getSet.invoke()
            }
        }
        e.onNext(field.get())
        field.addOnPropertyChangedCallback(onPropertyChangedCallback)
        e.setCancellable {
            field.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}

/**
 * Same pattern as the Int overload, emitting Boolean values.
 */
fun toObservable(field: ObservableBoolean): Observable<Boolean> {
    return Observable.create { e ->
        val getSet: () -> Unit = {
            e.onNext(field.get())
        }
        val onPropertyChangedCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: androidx.databinding.Observable, i: Int) {
                getSet.invoke()
            }
        }
        e.onNext(field.get())
        field.addOnPropertyChangedCallback(onPropertyChangedCallback)
        e.setCancellable {
            field.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
