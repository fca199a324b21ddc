/*
 * Static helpers that start PictureSelector for images only and pass the picked LocalMedia items
 * to the caller's OnResultCallbackListener. Every call sets the Glide image engine and turns
 * compression on. openCamera takes a single photo, selectPicOfGallery opens the gallery with a
 * camera tile and a count limit, and selectPicOfCamera just forwards to openCamera.
 */
package com.obbetia.sharedlibrary.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * 选图/拍照(PictureSelector v2)，开启压缩：调用方在Android Q以外读getCompressPath()
 */
public class PictureSelectorUtil {
    /** 打开相机 */
    public static void openCamera(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(listener);
    }

    /** 相册多选，最多maxNum张 */
    public static void selectPicOfGallery(Activity activity, int maxNum, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .isCompress(true)
                .forResult(listener);
    }

    /** 拍照取一张 */
    public static void selectPicOfCamera(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        openCamera(activity, listener);
    }
}
