package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Subscribes twice: the first item runs action, then a fresh subscription emits everything.
 */
fun <T> withDoOnFirstNonStream(source: Observable<T>, action: Consumer<T>): Observable<T> {
    return source.take(1).doOnNext(action).concatWith(source)
}
