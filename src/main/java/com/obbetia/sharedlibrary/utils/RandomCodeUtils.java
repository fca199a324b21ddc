/*
 * Makes a four-character picture check code in a 200 by 80 bitmap and keeps its text for a later
 * comparison. The single shared instance from getInstance holds the Random and the last code. Each
 * createBitmap call replaces the code, so getCode must be read after the bitmap now on screen was
 * made, and it returns null before the first call.
 */
package com.obbetia.sharedlibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：createBitmap()每次生成新的4位验证码，getCode()返回最近一次的
 */
public class RandomCodeUtils {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200, HEIGHT = 80;
    private static RandomCodeUtils instance;
    private final Random random = new Random();
    private String code;

    public static RandomCodeUtils getInstance() {
        if (instance == null) instance = new RandomCodeUtils();
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(CHARS[random.nextInt(CHARS.length)]);
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(50);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // Glyph i starts at x = 20 + 45i (20, 65, 110, 155), with a baseline from 55 to 69, so
            // all four glyphs fit the 200 by 80 canvas.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 45, 55 + random.nextInt(15), paint);
        }
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
