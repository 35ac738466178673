/*
 * Callback that takes one value and returns nothing.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

public interface SimpleConsumer<T> {
    void accept(T t);
}
