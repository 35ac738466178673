// Stand-in for android_mvvm's FieldUtils: bridges data-binding fields and Rx observables
// (not served by Maven Central).
package com.manaschaudhari.android_mvvm;

import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableField;

import io.reactivex.Observable;

public final class FieldUtils {
    private FieldUtils() {
    }

    /** Emits the current value (when not null) and every later non-null value of the field. */
    public static <T> Observable<T> toObservable(ObservableField<T> field) {
        return Observable.create(emitter -> {
            T initial = field.get();
            if (initial != null) emitter.onNext(initial);
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null) emitter.onNext(value);
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        });
    }

    /** A read-only field holding the latest value of the observable while it is observed. */
    public static <T> ReadOnlyField<T> toField(Observable<T> source) {
        return new ReadOnlyField<>(source);
    }
}
