package mobi.lanvilin.device.protocol;

/**
 * Reads a value of type T from, and writes it to, a carrier of type A.
 */
public interface TypeAdapter<A, T> {
    Class<A> getAdaptingClass();

    T read(A data);

    void write(A data, T value);
}
