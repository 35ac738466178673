// Stand-in for android_mvvm's ReadOnlyField: an ObservableField fed by an Rx observable, subscribed
// while something observes the field (not served by Maven Central).
package com.manaschaudhari.android_mvvm;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ReadOnlyField<T> extends ObservableField<T> {
    private final Observable<T> source;
    private Disposable subscription;
    private int observers;

    ReadOnlyField(Observable<T> source) {
        this.source = source;
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.addOnPropertyChangedCallback(callback);
        if (observers++ == 0) subscription = source.subscribe(super::set);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        super.removeOnPropertyChangedCallback(callback);
        if (observers > 0 && --observers == 0 && subscription != null) subscription.dispose();
    }

    /** The value comes only from the source. */
    @Override
    public void set(T value) {
        throw new UnsupportedOperationException("ReadOnlyField cannot be set");
    }
}
