package com.obbetia.sharedlibrary.bean;

/**
 * No field of this reply is read yet.
 */
public class ProtrolBean {
}
