// Stand-in for the marineapi fork's LineInputStream (not served by Maven Central): reads text lines
// ending in LF or CR LF from a byte stream, one byte at a time so nothing past the line is consumed.
package net.sf.marineapi.nmea.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LineInputStream extends FilterInputStream {
    public LineInputStream(InputStream in) {
        super(in);
    }

    // The line without its terminator, or null at the end of the stream with nothing read.
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') return sb.toString();
            if (c != '\r') sb.append((char) c);
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
