package com.obbetia.standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Splits a multipart/form-data body (the app's uploads) into its named parts; part of the backend stand-in. */
class Multipart {
    static Map<String, ServerStandIn.Part> parse(byte[] raw, String contentType) {
        Map<String, ServerStandIn.Part> parts = new HashMap<>();
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            ServerStandIn.Part p = new ServerStandIn.Part();
            for (String line : new String(raw, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (l.startsWith("content-type")) {
                    p.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            p.bytes = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (p.name != null) parts.put(p.name, p);
            at = next;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
