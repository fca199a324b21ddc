/*
 * Turns each Retrofit reply body into the declared type, using one Gson instance shared by every
 * converter this factory creates.
 */
package com.obbetia.sharedlibrary.http.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads replies with Gson in lenient mode. Requests are RequestBody already, so only replies are
 * converted.
 */
public class LenientGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static LenientGsonConverterFactory create() {
        return new LenientGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up when the converter is created, so every reply read by that
        // converter reuses it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                JsonReader reader = gson.newJsonReader(body.charStream());
                // Lenient mode accepts input that strict JSON rejects, such as unquoted names or a
                // bare top-level string.
                reader.setLenient(true);
                return adapter.read(reader);
            } finally {
                // Closing in finally releases the body even when parsing throws.
                body.close();
            }
        };
    }
}
