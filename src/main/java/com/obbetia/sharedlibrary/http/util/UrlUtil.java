/*
 * Turns a request body into a key/value map by trying JSON first and falling back to a=1&b=2 style
 * pairs. It also builds a query string from a TreeMap, optionally URL-encoding each value.
 */
package com.obbetia.sharedlibrary.http.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request parameters for the log line. Any body (JSON, form, empty, multipart) gives a map and
 * never throws.
 */
public class UrlUtil {

    public static Map<String, String> convertParamsString2Map(String content) {
        Map<String, String> map = new HashMap<>();
        if (content == null || content.trim().isEmpty()) {
            return map;
        }
        try {
            // Non-object JSON, such as an array or a bare number, falls through to the pair split
            // below, and so does text that fails to parse.
            JsonElement json = JsonParser.parseString(content);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    // Nested values keep their JSON text: {"a":1,"b":{"c":2}} gives a=1 and
                    // b={"c":2}.
                    map.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
                return map;
            }
        } catch (RuntimeException ignored) {
        }
        for (String pair : content.split("&")) {
            int i = pair.indexOf('=');
            // i > 0 drops pieces with no '=' or an empty key, so "a=1&=2&b" yields only a=1.
            if (i > 0) {
                map.put(pair.substring(0, i), pair.substring(i + 1));
            }
        }
        return map;
    }

    public static String convertParamsMap2String(TreeMap<String, String> params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Null values become empty strings, and keys come out in TreeMap order. For example,
            // {b=2, a="x y"} with encode on gives a=x+y&b=2.
            String value = e.getValue() == null ? "" : e.getValue();
            if (encode) {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException ignored) {
                }
            }
            sb.append(e.getKey()).append('=').append(value);
        }
        return sb.toString();
    }
}
