/*
 * Runnable with three jobs for the Quran screen, chosen by kind. Kind 0 opens each bundled SQLite
 * database held by the App singleton from the app's database directory, then posts a kind-2
 * instance to the UI thread. Kind 2 refreshes the Quran fragment if one is attached, so the
 * refresh comes only after every open has been attempted. Kind 1 clears the keep-screen-on window
 * flag.
 */
package unnamed;

import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.WindowManager;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.data.QuranWord;

import java.io.File;

public final class DatabaseSetupRunnable implements Runnable {
    public final int kind;
    public final ActivityQuran activity;

    public DatabaseSetupRunnable(ActivityQuran activityQuran, int i) {
        kind = i;
        activity = activityQuran;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    int i = ActivityQuran.QURAN_FLAG;
                    // Needs App.instance to be set already; a null singleton would throw
                    // NullPointerException on the next line.
                    App app = App.instance;
                    app.quranIndopak.open(new File(App.getDatabaseDir(activity), "al-quran-indopak.db").toString());
                    app.quranUtsmani.open(new File(App.getDatabaseDir(activity), "al-quran-utsmani.db").toString());
                    app.translation.open(new File(App.getDatabaseDir(activity), "terjemahan.db").toString());
                    QuranWord quranWord = app.quranWord;
                    String wordPath = new File(App.getDatabaseDir(activity), "kata.db").toString();
                    // The word database is reopened only when the file exists and its path differs
                    // from the one already open. A repeat run with the same path keeps the current
                    // handle, and a missing file leaves the old handle in place.
                    if (new File(wordPath).exists() && !wordPath.equals(quranWord.path)) {
                        try {
                            SQLiteClosable database = quranWord.database;
                            if (database != null) {
                                try {
                                    // The previous handle is released before the field is
                                    // replaced; if close throws IllegalStateException the fields
                                    // keep their old values and the open below still overwrites
                                    // them.
                                    database.close();
                                    quranWord.database = null;
                                    quranWord.path = null;
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            }
                            // 17 = OPEN_READONLY | NO_LOCALIZED_COLLATORS
                            quranWord.database = SQLiteDatabase.openDatabase(wordPath, null, 17);
                            quranWord.path = wordPath;
                        } catch (SQLiteException e) {
                            e.printStackTrace();
                        }
                    }
                    app.tafsirJalalayn.open(new File(App.getDatabaseDir(activity), "jalalayn.db").toString());
                    app.latin.open(new File(App.getDatabaseDir(activity), "latin.db").toString());
                    app.latinEnglish.open(new File(App.getDatabaseDir(activity), "latin-english.db").toString());
                    // Posting kind 2 through runOnUiThread runs the fragment refresh on the main
                    // thread after all the opens above.
                    activity.runOnUiThread(new DatabaseSetupRunnable(activity, 2));
                    return;
                }
            case 1:
                {
                    int i2 = ActivityQuran.QURAN_FLAG;
                    // Lets the screen turn off again under normal timeout rules.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    return;
                }
            default:
                {
                    int i3 = ActivityQuran.QURAN_FLAG;
                    FragmentAlQuran quran = activity.getQuranFragment();
                    // The fragment may not be available yet, in which case no refresh happens.
                    if (quran != null) {
                        quran.refresh();
                    }
                    return;
                }
        }
    }
}
