/*
 * Skips a number of leading bytes of an InputStream and hands back the same stream, for use as an
 * RxJava mapping step. The plain mode makes one skip call and accepts whatever it skips. The exact
 * mode keeps going until the full amount is skipped, or fails if the stream ends first.
 */
package mobi.lanvilin.device.utils;

import io.reactivex.functions.Function;

import java.io.InputStream;

public class SkipStreamFunction implements Function<InputStream, InputStream> {

    private final long amount;
    private final boolean exact;

    public SkipStreamFunction(long amount, boolean exact) {
        this.amount = amount;
        this.exact = exact;
    }

    public static SkipStreamFunction skip(long amount) {
        return new SkipStreamFunction(amount, false);
    }

    public static SkipStreamFunction skipExact(long amount) {
        return new SkipStreamFunction(amount, true);
    }

    @Override
    public InputStream apply(InputStream inputStream) throws Exception {
        long skipped = inputStream.skip(amount);
        // InputStream.skip may skip fewer bytes than asked. For example, with amount 10, a first
        // skip of 4 leads to a request for 6 more. When skip returns 0, reading one byte tells a
        // stalled stream from end of stream.
        while (exact && skipped < amount) {
            final long n = inputStream.skip(amount - skipped);
            if (n > 0) {
                skipped += n;
            } else if (inputStream.read() >= 0) {
                skipped++;
            } else {
                break;
            }
        }
        // This is reached only in exact mode when end of stream stopped the loop early. The
        // exception reports how many bytes were requested and how many were actually skipped.
        if (exact && skipped != amount) {
            throw new SequenceTooShortException(amount, skipped);
        }

        return inputStream;
    }
}
