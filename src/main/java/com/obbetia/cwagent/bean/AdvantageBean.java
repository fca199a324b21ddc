package com.obbetia.cwagent.bean;

/**
 * One advantage entry: a picture resource id and its text.
 */
public class AdvantageBean {
    private int imageId;
    private String message;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
