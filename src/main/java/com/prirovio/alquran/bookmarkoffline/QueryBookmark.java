/*
 * Keeps bookmark folders, and the ayas bookmarked in them, in a local SQLite database, and merges
 * in a JSON export that carries online ids. importBookmarks empties both tables and passes each
 * folder to saveFolder. The local _id that saveFolder returns then becomes the folder_id for that
 * folder's items in saveItem. The two static savers work on the caller's open database and never
 * close it. getFolders reads back only rows not flagged deleted, nests each folder's items under
 * it and orders folders by the "bookmarkSort" preference. detachFolder cuts a folder and its items
 * loose from an online folder id but keeps the rows.
 */
package com.prirovio.alquran.bookmarkoffline;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;
import com.prirovio.alquran.utils.AndiUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Strings;

public class QueryBookmark {

    /**
     * Helper for bookmark.db. getFolders, importBookmarks and detachFolder each open a database
     * from it and close that database before they return.
     */
    public final DBBookmark dbHelper;
    /**
     * Default shared preferences, read here only for the "bookmarkSort" order that getFolders
     * uses.
     */
    public final SharedPreferences preferences;

    public QueryBookmark(Context context) {
        this.dbHelper = new DBBookmark(context, "bookmark.db", null, 2);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Stores one bookmark item. An imported item (online id set) that matches on sura, aya, online
     * id and online folder id only has its online ids and deleted flag refreshed. Otherwise a row
     * is inserted unless an identical row already exists, so importing the same data twice adds
     * nothing.
     */
    public static void saveItem(SQLiteDatabase db, int folderId, int sura, int aya, String dateTimestamp, int idOnline, int idFolderOnline, int deleted) {
        // The first count leaves out folder_id, deleted and timestamp, so it finds the row an
        // online item already has wherever that row is filed locally.
        StringBuilder sql = Strings.buildMixedBuilder(sura, "SELECT COUNT(*) FROM item WHERE sura=", " AND aya=", aya, " AND id_online=");
        sql.append(idOnline)
                .append(" AND folder_id_online=")
                .append(idFolderOnline);

        // A local item (online id 0) would match the same aya in any folder, deleted ones too.
        if (idOnline != 0 && DatabaseUtils.longForQuery(db, sql.toString(), null) != 0) {
            // Only the sync fields change; the existing row keeps its folder_id, timestamp and
            // sort.
            ContentValues values = new ContentValues();
            values.put("id_online", idOnline);
            values.put("folder_id_online", idFolderOnline);
            values.put("deleted", deleted);
            // The online id names one item, the one that was counted.
            db.update("item", values, "id_online=" + idOnline, null);
            return;
        }

        // The second count compares every inserted column except timestamp and sort, so a row that
        // differs only in its timestamp counts as present and nothing is added.
        StringBuilder sqlSecond = Strings.buildMixedBuilder(folderId, "SELECT COUNT(*) FROM item WHERE folder_id=", " AND sura=", sura, " AND aya=");
        Strings.appendIntStringIntString(sqlSecond, aya, " AND id_online=", idOnline, " AND folder_id_online=");
        sqlSecond.append(idFolderOnline)
                .append(" AND deleted=")
                .append(deleted);

        if (DatabaseUtils.longForQuery(db, sqlSecond.toString(), null) == 0) {
            ContentValues values = new ContentValues();
            values.put("folder_id", folderId);
            values.put("sura", sura);
            values.put("aya", aya);
            values.put("timestamp", dateTimestamp);
            // New items start with sort 0; nothing in this class writes any other sort value.
            values.put("sort", 0);
            values.put("id_online", idOnline);
            values.put("folder_id_online", idFolderOnline);
            values.put("deleted", deleted);
            db.insert("item", null, values);
        }
    }

    @SuppressLint("SqlResolve")
    public static int saveFolder(int idOnline, int deleted, SQLiteDatabase db, String name) {
        // The stored name and the SQL literal both come from the normalized name, so the name
        // check below compares against what was stored.
        name = AndiUtil.normalizeWhitespace(name);
        // nameTrimmed is a quoted, escaped SQL literal (a'b becomes 'a''b'), which lets it be
        // spliced into raw SQL; it is also the form findFolderId expects for its name.
        String nameTrimmed = DatabaseUtils.sqlEscapeString(name);
        String sql = "SELECT COUNT(*) FROM folder WHERE id_online=" + idOnline;

        // A folder already linked to this online id is updated in place
        if (DatabaseUtils.longForQuery(db, sql, null) != 0) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("sort", 0);
            values.put("id_online", idOnline);
            values.put("deleted", deleted);
            db.update("folder", values, Strings.concatIntString(idOnline, "id_online="), null);

            // Reads back the first row with this online id so its local _id can be returned; the
            // caller files the folder's items under that _id.
            Cursor cursor = db.rawQuery("SELECT * FROM folder WHERE id_online=" + idOnline, null);
            cursor.moveToFirst();
            int folderId = cursor.getInt(cursor.getColumnIndex("_id"));
            cursor.close();
            return folderId;
        }

        // No row is linked to the online id yet, so look for a folder with the same name and the
        // same deleted flag.
        sql = "SELECT COUNT(*) FROM folder WHERE name=" + nameTrimmed + " AND deleted=" + deleted;
        if (DatabaseUtils.longForQuery(db, sql, null) == 0) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("sort", 0);
            values.put("id_online", idOnline);
            values.put("deleted", deleted);
            // insert returns the new row id, cast to int; that id becomes the folder_id of the
            // items imported with this folder.
            return (int) db.insert("folder", null, values);
        }

        // Otherwise link the existing folder with the same name to the online id
        int folderId = findFolderId(db, nameTrimmed, deleted);
        ContentValues values = new ContentValues();
        values.put("id_online", idOnline);
        values.put("deleted", deleted);
        // Only id_online and deleted change; the folder keeps its name and sort.
        db.update("folder", values, Strings.concatIntString(folderId, "_id="), null);
        return folderId;
    }

    /**
     * Returns the _id of the newest folder (highest _id) with this name and deleted flag, or 0
     * when there is none. name must already be a quoted SQL literal, such as the output of
     * sqlEscapeString.
     */
    @SuppressLint("SqlResolve")
    public static int findFolderId(SQLiteDatabase db, String name, int deleted) {
        String sql = "SELECT * FROM folder WHERE name=" + name + " AND deleted=" + deleted + " ORDER BY _id DESC LIMIT 1";
        Cursor cursor = db.rawQuery(sql, null);
        int folderId = 0;

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                folderId = cursor.getInt(cursor.getColumnIndex("_id"));
            }
            cursor.close();
        }

        return folderId;
    }

    @SuppressLint("SqlResolve")
    public final ArrayList<BookmarkFolder> getFolders() {
        // Sort codes: 1 gives oldest folder first, 2 gives name ascending and 3 gives name
        // descending; 0 and any unknown value give newest first (_id DESC).
        int sort = preferences.getInt("bookmarkSort", 0);
        String sortQuery;
        switch (sort) {
            case 1:
                sortQuery = "_id ASC";
                break;
            case 2:
                sortQuery = "name ASC";
                break;
            case 3:
                sortQuery = "name DESC";
                break;
            default:
                sortQuery = "_id DESC";
                break;
        }

        // Folders flagged deleted are left out here, as are deleted items in the query below,
        // although both stay in the tables.
        String sql = "SELECT * FROM folder WHERE deleted = 0 ORDER BY " + sortQuery;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<BookmarkFolder> folders = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    int idOnline = cursor.getInt(cursor.getColumnIndex("id_online"));
                    int deleted = cursor.getInt(cursor.getColumnIndex("deleted"));
                    SQLiteDatabase dbItem = dbHelper.getReadableDatabase();
                    ArrayList<BookmarkItem> items = new ArrayList<>();
                    // Items are fetched per folder by its local _id, newest timestamp first.
                    sql = Strings.concatIntStrings(id, "SELECT * FROM item WHERE folder_id=", " AND deleted=0 ORDER BY timestamp DESC");
                    Cursor cursorItem = dbItem.rawQuery(sql, null);

                    if (cursorItem != null) {
                        if (cursorItem.moveToFirst()) {
                            do {
                                int itemId = cursorItem.getInt(cursorItem.getColumnIndex("_id"));
                                int sura = cursorItem.getInt(cursorItem.getColumnIndex("sura"));
                                int aya = cursorItem.getInt(cursorItem.getColumnIndex("aya"));
                                long timestamp = cursorItem.getLong(cursorItem.getColumnIndex("timestamp"));
                                int itemIdOnline = cursorItem.getInt(cursorItem.getColumnIndex("id_online"));
                                int folderIdOnline = cursorItem.getInt(cursorItem.getColumnIndex("folder_id_online"));
                                int itemDeleted = cursorItem.getInt(cursorItem.getColumnIndex("deleted"));

                                items.add(new BookmarkItem(itemId, sura, aya, timestamp, itemIdOnline, folderIdOnline, itemDeleted));
                            } while (cursorItem.moveToNext());
                        }
                        cursorItem.close();
                    }

                    dbItem.close();
                    // A folder with no live items is still returned, with an empty list.
                    folders.add(new BookmarkFolder(id, name, items, idOnline, deleted));
                } while (cursor.moveToNext());
            }

            cursor.close();
        }

        db.close();
        return folders;
    }

    /**
     * Expects an array of folder objects, each with id, name, deleted and an item array; each item
     * carries id, folder_id, sura, aya, deleted and date_timestamp. Returns "0" on success and
     * "14" when a key is missing or a write fails.
     */
    public final String importBookmarks(JSONArray bookmarks) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // These deletes run inside the transaction, so a failure later in the import
            // leaves the tables as they were.
            db.beginTransaction();
            try {
                // Because both tables are emptied first, the update branches of saveFolder and
                // saveItem can only match rows written earlier in this same import, such as a
                // folder id listed twice.
                db.execSQL("DELETE FROM folder");
                db.execSQL("DELETE FROM item");

                for (int i = 0; i < bookmarks.length(); i++) {
                    JSONObject folder = bookmarks.getJSONObject(i);
                    int idFolderOnline = folder.getInt("id");
                    String folderName = folder.getString("name");
                    int folderDeleted = folder.getInt("deleted");

                    // A folder with an empty name is skipped together with all of its items.
                    if (!folderName.isEmpty()) {
                        int folderId = saveFolder(idFolderOnline, folderDeleted, db, folderName);
                        // A folder id of 0 means no local folder was found, so that folder's items
                        // are skipped.
                        if (folderId != 0) {
                            JSONArray items = folder.getJSONArray("item");
                            for (int j = 0; j < items.length(); j++) {
                                JSONObject item = items.getJSONObject(j);
                                int idItemOnline = item.getInt("id");
                                // The item's JSON folder_id is the online folder id and is stored
                                // as folder_id_online; the item itself is filed under the local
                                // folderId.
                                int folderIdItem = item.getInt("folder_id");
                                int sura = item.getInt("sura");
                                int aya = item.getInt("aya");
                                int itemDeleted = item.getInt("deleted");

                                // Items with sura or aya 0 are dropped, and their date_timestamp
                                // is never read.
                                if (sura != 0 && aya != 0) {
                                    String timestamp = item.getString("date_timestamp");
                                    saveItem(db, folderId, sura, aya, timestamp, idItemOnline, folderIdItem, itemDeleted);
                                }
                            }
                        }
                    }
                }

                db.setTransactionSuccessful();
            } finally {
                // The transaction is ended and the database closed even on an exception.
                db.endTransaction();
                db.close();
            }
            // Reached only after the commit; both catches below map any failure to the same code.
            return "0";
        } catch (JSONException e) {
            e.printStackTrace();
            return "14";
        } catch (Exception e) {
            e.printStackTrace();
            return "14";
        }
    }

    /**
     * Clears the online id of the folder linked to idFolderOnline and renames that folder to the
     * normalized folderName. Then clears folder_id_online on every item that carried it. Items
     * keep their id_online values, and no row is deleted.
     */
    public final void detachFolder(int idFolderOnline, String folderName) {
        folderName = AndiUtil.normalizeWhitespace(folderName);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("id_online", 0);
        values.put("name", folderName);
        db.update("folder", values, Strings.concatIntString(idFolderOnline, "id_online = "), null);

        // Reusing the ContentValues needs clear(); without it the folder's name and id_online keys
        // would also be written to the item table.
        values.clear();
        values.put("folder_id_online", 0);
        db.update("item", values, "folder_id_online = " + idFolderOnline, null);

        db.close();
    }
}
