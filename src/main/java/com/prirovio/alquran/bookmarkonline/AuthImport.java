/*
 * Fetches the user's cloud data and hands the "folder" and "lastread" JSON arrays to
 * QueryBookmark.importBookmarks and QueryLastRead.importLastRead, which write them locally. It
 * sends no request, and reports 403, while the cloudNeedChange preference is true, that is until
 * AuthExport has had a result of 0 accepted. Replies reach onImportDone as a two-element list: a
 * result code string, then resultFromClick echoed back. Early exits call back on the caller's
 * thread; network outcomes arrive on an OkHttp worker thread.
 */
package com.prirovio.alquran.bookmarkonline;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.google.firebase.auth.FirebaseUser;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthImport {
    public final void importData(final Context context, FirebaseUser currentUser, final QueryBookmark qBookInterface, final QueryLastRead qLastReadInterface, final boolean use_bookmark, final boolean use_lastread,final int resultFromClick,final AuthImportInterface callback) {
        // resultFromClick comes back unchanged as the second element, so the caller can match the
        // reply to the action that started it.
        final String resultFromClickStr = String.valueOf(resultFromClick);
        final ArrayList<String> returnValue = new ArrayList<>();
        if (context == null) {
            returnValue.add("15"); //cancel
            returnValue.add(resultFromClickStr);
            callback.onImportDone(returnValue);
            return;
        }
        if (qBookInterface == null) {
            returnValue.add("15"); //cancel
            returnValue.add(resultFromClickStr);
            callback.onImportDone(returnValue);
            return;
        }
        if (qLastReadInterface == null) {
            returnValue.add("15"); //cancel
            returnValue.add(resultFromClickStr);
            callback.onImportDone(returnValue);
            return;
        }
        //SETTING MEMORY VAR
        SharedPreferences rPref = context.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
        // Pending local changes block the import: with the flag true, the reply is ["403",
        // resultFromClick] and nothing is fetched.
        if (rPref.getBoolean("cloudNeedChange", false)) {
            returnValue.add("403"); //cancel
            returnValue.add(resultFromClickStr);
            callback.onImportDone(returnValue);
            return;
        }

        OkHttpClient client = HttpClientSingleton.getInstance(context);
        // Only identity fields are posted; unlike the other requests, no app id is included.
        RequestBody formBody = new FormBody.Builder()
                .add("keypost", "fromAndroidClient")
                .add("email", Objects.toString(currentUser.getEmail(), ""))
                .add("uid", currentUser.getUid())
                .build();

        Request request = new Request.Builder()
                .url("https://api.bookmarksync.example/bookmark-lastread/android/import")
                .post(formBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // This reuses the list created before the request, which is still empty on this
                // path, so it ends up with exactly two elements.
                returnValue.add("15");
                returnValue.add(resultFromClickStr);
                callback.onImportDone(returnValue);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // "14" survives when the body is not JSON, or when a needed "datas", "folder" or
                // "lastread" member is missing, because getJSONObject and getJSONArray throw
                // JSONException.
                String returnCode = "14";
                if (response.isSuccessful() && response.body()!= null) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject jsonRootObject = new JSONObject(jsonData);
                        String resultFromOnline = jsonRootObject.getString("result");
                        // Any server result other than "0" is passed straight through without
                        // touching the local databases.
                        if (resultFromOnline.equals("0")) {
                            //get the result
                            JSONObject datasJSONObject = jsonRootObject.getJSONObject("datas");
                            //get folder data
                            if (use_bookmark) {
                                JSONArray folderJSONArray = datasJSONObject.getJSONArray("folder");
                                // An empty folder array skips importBookmarks, so resultFromOnline
                                // stays "0".
                                if (folderJSONArray.length() > 0) {
                                    //get bookmark data
                                    resultFromOnline = qBookInterface.importBookmarks(folderJSONArray);
                                }
                            }
                            //get lastread data
                            if (use_lastread) {
                                JSONArray lastreadJSONArray = datasJSONObject.getJSONArray("lastread");
                                if (lastreadJSONArray.length() > 0) {
                                    //get lastread data
                                    returnCode = qLastReadInterface.importLastRead(lastreadJSONArray);
                                    // When both imports run, a failing bookmark result takes
                                    // precedence: bookmarks "0" with last-read "2" gives "2",
                                    // while bookmarks "5" with last-read "0" gives "5".
                                    if (!resultFromOnline.equals("0")) {
                                        returnCode = resultFromOnline;
                                    }
                                } else {
                                    // With no last-read rows, the code is the bookmark outcome, or
                                    // "0" if bookmarks were skipped or empty.
                                    returnCode = resultFromOnline;
                                }
                            } else {
                                returnCode = resultFromOnline;
                            }
                        } else {
                            returnCode = resultFromOnline;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    returnCode = "15";
                }
                // A fresh list is built here, so the reply has exactly two elements however far
                // the parsing got.
                ArrayList<String> returnValue = new ArrayList<>();
                returnValue.add(returnCode);
                returnValue.add(resultFromClickStr);
                callback.onImportDone(returnValue);
                response.close();
            }
        });

    }
}
