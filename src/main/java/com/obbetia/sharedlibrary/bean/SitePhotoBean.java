/*
 * Photo entry with a title, description, original and thumbnail uris and local paths, plus an
 * optional list of child photos. It is Parcelable, so it can travel in Intents or Bundles together
 * with its nested children.
 */
package com.obbetia.sharedlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SitePhotoBean implements Parcelable {

    public SitePhotoBean() {
    }

    public SitePhotoBean(String title) {
        this.titleStr = title;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field.
     */
    protected SitePhotoBean(Parcel in) {
        // Rebuilds the children through CREATOR recursively; a null list, written as -1, comes
        // back as null.
        mPics = in.createTypedArrayList(SitePhotoBean.CREATOR);
        titleStr = in.readString();
        picDesc = in.readString();
        originalUri = in.readString();
        thumbnailUri = in.readString();
        originalPath = in.readString();
        thumbnailPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mPics);
        dest.writeString(titleStr);
        dest.writeString(picDesc);
        dest.writeString(originalUri);
        dest.writeString(thumbnailUri);
        dest.writeString(originalPath);
        dest.writeString(thumbnailPath);
    }

    @Override
    public int describeContents() {
        // The contents hold no file descriptors.
        return 0;
    }

    public static final Creator<SitePhotoBean> CREATOR = new Creator<SitePhotoBean>() {
        @Override
        public SitePhotoBean createFromParcel(Parcel in) {
            return new SitePhotoBean(in);
        }

        @Override
        public SitePhotoBean[] newArray(int size) {
            return new SitePhotoBean[size];
        }
    };

    public List<SitePhotoBean> mPics;
    public String titleStr;
    public String picDesc;
    public String originalUri;//原尺寸图片uri地址
    public String thumbnailUri;//缩略图尺寸图片uri地址
    public String originalPath;//原尺寸图片本地路径
    public String thumbnailPath;//缩略图尺寸图片本地路径
}
