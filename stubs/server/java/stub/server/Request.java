// Part of the stand-in for the app's HTTP backend: one request's parameters, read from the query
// string and from the body (application/x-www-form-urlencoded UTF-8, or multipart/form-data with
// an uploaded file such as `headimg`), plus the session id the app sends in the PHPSESSID header.
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {

    /** An uploaded file part. */
    static final class FilePart {
        final String fileName;
        final byte[] data;

        FilePart(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    final Map<String, String> params = new LinkedHashMap<String, String>();
    final Map<String, FilePart> files = new LinkedHashMap<String, FilePart>();
    final String session;

    Request(String rawQuery, String contentType, byte[] body, String session) {
        this.session = session == null ? "" : session.trim();
        parseUrlEncoded(rawQuery);
        if (body != null && body.length > 0) {
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, boundaryOf(contentType));
            } else {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            }
        }
    }

    /** The value of a parameter, trimmed; "" when absent. */
    String get(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return !get(name).isEmpty();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.length() >= 2 && b.startsWith("\"") && b.endsWith("\"")) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return "";
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.isEmpty()) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end - 2 >= start && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            part(body, start, end);
            pos = next;
        }
    }

    private void part(byte[] body, int start, int end) {
        byte[] sep = {'\r', '\n', '\r', '\n'};
        int headEnd = indexOf(body, sep, start);
        if (headEnd < 0 || headEnd > end) {
            return;
        }
        String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
        String name = null;
        String fileName = null;
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            }
        }
        if (name == null) {
            return;
        }
        int dataStart = headEnd + 4;
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (fileName != null) {
            files.put(name, new FilePart(fileName, data));
        } else {
            params.put(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    /** The value of attribute `key` (key="value") in a Content-Disposition line, or null. */
    private static String attribute(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
