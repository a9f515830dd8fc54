/*
 * Data holder for one last-read position, built by its constructor or by Gson through the
 * SerializedName keys. An object built by the constructor never returns null from its getters.
 */
package com.prirovio.alquran.bookmarkoffline.models;

import com.google.gson.annotations.SerializedName;

public class LastReadItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("sura")
    private Integer sura;
    @SerializedName("aya")
    private Integer aya;
    @SerializedName("date_timestamp")
    private Long date_timestamp;

    public LastReadItem(int id, int sura, int aya, long date_timestamp) {
        this.id = id;
        this.sura = sura;
        this.aya = aya;
        this.date_timestamp = date_timestamp;
    }
    public Integer getSura() {
        return sura;
    }
    public Integer getAya() {
        return aya;
    }
    public Long getDateTimestamp() {
        return date_timestamp;
    }
}
