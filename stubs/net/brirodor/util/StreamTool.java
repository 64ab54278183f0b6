// Stand-in for the host framework.
package net.brirodor.util;

import java.io.*;
import java.nio.charset.Charset;
import java.util.HexFormat;

public final class StreamTool {

    /** A byte order mark wins over the requested encoding, and null means the platform's. */
    public static InputStreamReader autoDetectEncodingFromUnicodeByteOrderMark(InputStream in, String encoding) throws IOException {
        final PushbackInputStream pushback = new PushbackInputStream(in, 3);
        final byte[] head = pushback.readNBytes(3);
        final String hex = HexFormat.of().formatHex(head);
        final String found = hex.startsWith("efbbbf") ? "UTF-8" : hex.startsWith("feff") ? "UTF-16BE" : hex.startsWith("fffe") ? "UTF-16LE" : null;
        final int skip = found == null ? 0 : "UTF-8".equals(found) ? 3 : 2;
        pushback.unread(head, skip, head.length - skip);
        return new InputStreamReader(pushback, found != null ? found : encoding != null ? encoding : Charset.defaultCharset().name());
    }
}
