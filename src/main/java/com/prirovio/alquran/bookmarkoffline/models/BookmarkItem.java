/*
 * Data holder for one bookmark row. It is built either by the constructor or by Gson from JSON
 * keys that match the SerializedName values.
 */
package com.prirovio.alquran.bookmarkoffline.models;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are boxed. A Gson-built object whose JSON lacks a key keeps that field null, so a
 * caller that unboxes a getter's result must expect null.
 */
public class BookmarkItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("sura")
    private Integer sura;
    @SerializedName("aya")
    private Integer aya;
    @SerializedName("timestamp")
    private Long timestamp;
    @SerializedName("id_online")
    private Integer id_online;
    @SerializedName("folder_id_online")
    private Integer folder_id_online;
    @SerializedName("deleted")
    private Integer deleted;

    /**
     * The constructor boxes primitives, so an object built here never has a null field.
     */
    public BookmarkItem(int id, int sura, int aya, long timestamp, int id_online, int folder_id_online, int deleted) {
        this.id = id;
        this.sura = sura;
        this.aya = aya;
        this.timestamp = timestamp;
        this.id_online = id_online;
        this.folder_id_online = folder_id_online;
        this.deleted = deleted;
    }
    public Integer getID() {
        return id;
    }
    public Integer getSura() {
        return sura;
    }
    public Integer getAya() {
        return aya;
    }
    public Long getTimestamp() {
        return timestamp;
    }
    public Integer getIDOnline() {
        return id_online;
    }
    public Integer getFolderIDOnline() {
        return folder_id_online;
    }
}
