/*
 * Names the folder, under the kit's storage root, that holds each kind of stored file.
 */
package com.netease.nim.uikit.common.util.storage;

/**
 * The kinds of files the kit keeps, each in its own folder under the kit's storage root.
 */
public enum StorageType {
    /**
     * Each folder name ends in a slash, so StorageUtil can append it directly to its root path.
     */
    TYPE_IMAGE("image/"),
    TYPE_THUMB_IMAGE("thumb/"),
    TYPE_VIDEO("video/");

    private final String storageDirectoryName;

    StorageType(String storageDirectoryName) {
        this.storageDirectoryName = storageDirectoryName;
    }

    public String getStoragePath() {
        return storageDirectoryName;
    }
}
