/*
 * Holds one bookmark folder with its items, local id, server-side id and deleted flag. Gson
 * serializes it using the @SerializedName keys as the JSON field names.
 */
package com.prirovio.alquran.bookmarkoffline.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BookmarkFolder {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("items")
    public ArrayList<BookmarkItem> items;

    @SerializedName("id_online")
    private Integer id_online;
    @SerializedName("deleted")
    private Integer deleted;

    /**
     * Keeps a reference to the given list rather than a copy, so later removeItem calls change the
     * caller's list as well.
     */
    public BookmarkFolder(int id, String name, ArrayList<BookmarkItem> items, int id_online, int deleted) {
        this.id = id;
        this.name = name;
        this.items = items;
        this.id_online = id_online;
        this.deleted = deleted;
    }
    /**
     * Starts with an empty items list, so getItemCount returns 0 for a folder read without its
     * items.
     */
    public BookmarkFolder(int id, String name, int id_online, int deleted) {
        this.id = id;
        this.name = name;
        this.items = new ArrayList<>();
        this.id_online = id_online;
        this.deleted = deleted;
    }
    public Integer getID() {
        return id;
    }
    public Integer getIDOnline() {
        return id_online;
    }
    /**
     * ArrayList.get throws IndexOutOfBoundsException for any index outside 0 to getItemCount()
     * minus 1.
     */
    public BookmarkItem getItem(int index) {
        return items.get(index);
    }
    public int getItemCount() {
        return items.size();
    }
    public String getName() {
        return name;
    }
    public void removeItem(int index) {
        items.remove(index);
    }
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Removes the first element equal to the argument; an item that is not in the list leaves it
     * unchanged, whereas removeItem(int) throws on a bad index.
     */
    public void removeItem(BookmarkItem bookmarkItem) {
        items.remove(bookmarkItem);
    }
}
