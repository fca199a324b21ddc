/*
 * Opens the dialer with a number filled in, and shrinks a photo file into a JPEG in the cache
 * directory.
 */
package com.obbetia.sharedlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

public class PhoneUtils {
    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only shows the number; the user still starts the call, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 图片缩小到不超过480x800、质量80的jpg(缓存目录)，读不出图片时返回原文件
     */
    public static File getSmallBitmap(Activity activity, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > 480 || options.outHeight / sample > 800) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A null bitmap means the path couldn't be decoded, so the original file is returned
        // unchanged.
        if (bitmap == null) return new File(path);
        File file = new File(activity.getCacheDir(), "small_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return new File(path);
        }
        return file;
    }
}
