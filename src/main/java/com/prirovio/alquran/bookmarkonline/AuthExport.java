/*
 * Gathers every local bookmark folder with its items, plus up to 100 last-read entries, serializes
 * both as JSON arrays with Gson, and posts them with the user's identity to the export endpoint.
 * The database reads run synchronously on the calling thread before the request is queued. When
 * the server answers result 0, the cloudNeedChange preference is set to false, which is the flag
 * AuthImport checks before it will fetch anything. The code goes to onExportDone unless
 * runInBackground is set, in which case no path calls the callback.
 */
package com.prirovio.alquran.bookmarkonline;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;
import com.prirovio.alquran.bookmarkoffline.models.LastReadItem;
import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.Strings;

public class AuthExport {
    public final void exportData(final Context context, final FirebaseUser currentUser, final boolean needImport, final boolean runInBackground,final AuthExportInterface callback) {
        // The method returns here in both modes; runInBackground only decides whether 15 is
        // reported first.
        if (context == null) {
            if (!runInBackground) {
                callback.onExportDone(15);
            } return;
        }
        if (currentUser == null) {
            if (!runInBackground) {
                callback.onExportDone(15);
            } return;
        }

        //SETTING MEMORY VAR
        final SharedPreferences rPref = context.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);

        // Folders and items come from QueryBookmark's helper, while last-read rows come from
        // QueryLastRead's separate helper further down.
        SQLiteOpenHelper qBook = new QueryBookmark(context).dbHelper;
        SQLiteDatabase db = qBook.getReadableDatabase();
        ArrayList<BookmarkFolder> listOfFolder = new ArrayList<>();
        // Folders are read in _id order, and each one gets its own item list, so the exported
        // array nests items inside their folder.
        Cursor cursorFolder = db.rawQuery("SELECT * FROM folder ORDER BY _id ASC", null);
        if (cursorFolder!=null) {
            if (cursorFolder.moveToFirst()) {
                do {
                    int folder_id = cursorFolder.getInt(cursorFolder.getColumnIndex("_id"));
                    String folder_name = cursorFolder.getString(cursorFolder.getColumnIndex("name"));
                    int folder_id_online = cursorFolder.getInt(cursorFolder.getColumnIndex("id_online"));
                    // No row is filtered on deleted; the flag travels with each folder and item,
                    // so deleted rows are exported too.
                    int folder_deleted = cursorFolder.getInt(cursorFolder.getColumnIndex("deleted"));

                    SQLiteDatabase dbLocal = qBook.getReadableDatabase();
                    // The item query is keyed on the folder's local _id through folder_id, not on
                    // folder_id_online, and items come out oldest timestamp first.
                    String query = Strings.concatIntStrings(folder_id, "SELECT * FROM item WHERE folder_id=", " ORDER BY timestamp ASC");
                    ArrayList<BookmarkItem> listOfItem = new ArrayList<>();
                    Cursor cursor = dbLocal.rawQuery(query, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            do {
                                int item_id = cursor.getInt(cursor.getColumnIndex("_id"));
                                int sura_code = cursor.getInt(cursor.getColumnIndex("sura"));
                                int aya_code = cursor.getInt(cursor.getColumnIndex("aya"));
                                long timest_code = cursor.getLong(cursor.getColumnIndex("timestamp"));
                                int item_id_online = cursor.getInt(cursor.getColumnIndex("id_online"));
                                int item_folder_id_online = cursor.getInt(cursor.getColumnIndex("folder_id_online"));
                                int item_deleted = cursor.getInt(cursor.getColumnIndex("deleted"));

                                // Each item carries both its local ids and its online ids, plus
                                // its deleted flag.
                                BookmarkItem bookItem = new BookmarkItem(item_id, sura_code, aya_code, timest_code, item_id_online, item_folder_id_online, item_deleted);
                                listOfItem.add(bookItem);

                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                    dbLocal.close();
                    BookmarkFolder bookFolder = new BookmarkFolder(folder_id, folder_name, listOfItem, folder_id_online, folder_deleted);
                    listOfFolder.add(bookFolder);
                } while (cursorFolder.moveToNext());
            }
            cursorFolder.close();
        }
        db.close();

        boolean booklist_is_empty = listOfFolder.isEmpty();
        // An empty folder list is sent as "{}", an object rather than "[]"; the same default stays
        // if serialization throws.
        String bookmark_result = "{}";
        if (!booklist_is_empty) {
            try {
                Gson gson = new GsonBuilder().create();
                // toJsonTree turns the list into an array whose elements hold each
                // BookmarkFolder's fields, including its nested item list.
                JsonArray myCustomArray = gson.toJsonTree(listOfFolder).getAsJsonArray() ;
                bookmark_result = myCustomArray.toString();
            } catch (JsonIOException stex) {
                stex.printStackTrace();
            } catch (JsonSyntaxException stex2) {
                stex2.printStackTrace();
            } catch (JsonParseException stex3) {
                stex3.printStackTrace();
            } catch (Exception jsException) {
                jsException.printStackTrace();
            }
        }

        SQLiteOpenHelper qLastRead = new QueryLastRead(context).dbHelper;
        SQLiteDatabase db2 = qLastRead.getReadableDatabase();
        ArrayList<LastReadItem> listOfItem2 = new ArrayList<>();
        // ASC with LIMIT 100 keeps the 100 oldest rows: with 150 saved entries, the 50 with the
        // largest date_timestamp are not sent.
        Cursor cursor2 = db2.rawQuery("SELECT * FROM lastread ORDER BY date_timestamp ASC LIMIT 100", null);
        if (cursor2 != null) {
            if (cursor2.moveToFirst()) {
                do {
                    int item_id = cursor2.getInt(cursor2.getColumnIndex("_id"));
                    int sura_code = cursor2.getInt(cursor2.getColumnIndex("sura"));
                    int aya_code = cursor2.getInt(cursor2.getColumnIndex("aya"));
                    long timest_code = cursor2.getLong(cursor2.getColumnIndex("date_timestamp"));

                    LastReadItem bookItem = new LastReadItem(item_id, sura_code, aya_code, timest_code);
                    listOfItem2.add(bookItem);

                } while (cursor2.moveToNext());
            }
            cursor2.close();
        }
        db2.close();

        // Like the bookmark payload, this stays "{}" when there are no rows or when Gson throws.
        String lastread_result = "{}";
        if (!listOfItem2.isEmpty()) {
            try {
                Gson gson = new GsonBuilder().create();
                JsonArray myCustomArray = gson.toJsonTree(listOfItem2).getAsJsonArray() ;
                lastread_result = myCustomArray.toString();
            } catch (JsonIOException stex) {
                stex.printStackTrace();
            } catch (JsonSyntaxException stex2) {
                stex2.printStackTrace();
            } catch (JsonParseException stex3) {
                stex3.printStackTrace();
            } catch (Exception jsException) {
                jsException.printStackTrace();
            }
        }

        // The editor is obtained here but only written inside onResponse, after a result of 0.
        SharedPreferences.Editor rEdit = rPref.edit();
        OkHttpClient client = HttpClientSingleton.getInstance(context);
        // Besides the identity fields, the form carries the display name (empty when null) and the
        // two JSON strings built above.
        RequestBody formBody = new FormBody.Builder()
                .add("keypost", "fromAndroidClient")
                .add("email", Objects.toString(currentUser.getEmail(), ""))
                .add("name", Objects.toString(currentUser.getDisplayName(), ""))
                .add("uid", currentUser.getUid())
                .add("app_id", "com.example.alquran.urdu")
                .add("bookmark", bookmark_result)
                .add("lastread", lastread_result)
                .build();

        Request request = new Request.Builder()
                .url("https://api.bookmarksync.example/bookmark-lastread/android/export")
                .post(formBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (!runInBackground) {
                    callback.onExportDone(15);
                }
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // 14 remains if the body is not JSON or has no integer "result"; this catch
                // swallows the exception without logging it.
                int returnCode = 14;
                if (response.isSuccessful() && response.body()!= null) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonData);
                        int result_code = jsonObject.getInt("result");
                        // Only a result of 0 clears cloudNeedChange. apply updates the in-memory
                        // preferences at once and writes to disk later, so an import started next
                        // already sees false.
                        if (result_code == 0) {
                            rEdit.putBoolean("cloudNeedChange", false);
                            rEdit.apply();
                        }
                        returnCode = result_code;
                    } catch (Exception ignore){}
                } else {
                    returnCode = 15;
                }
                if (!runInBackground) {
                    // When the caller asked for a follow-up import, a success is reported as 90
                    // instead of 0; any non-zero code passes through unchanged.
                    if (needImport && returnCode == 0) {
                        returnCode = 90;
                    }
                    callback.onExportDone(returnCode);
                }
                // The response is closed whether or not a callback was made.
                response.close();
            }
        });
    }
}
