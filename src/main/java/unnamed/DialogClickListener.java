/*
 * Handles a click in one of six dialogs, picked by kind; second carries the screen and third
 * carries the data that dialog needs. Kind 0 saves eight prayer-time row visibility flags and
 * refreshes the times. Kind 1 opens an image-share screen or a plain-text share chooser for a
 * verse mark. Kinds 2 and 3 delete a bookmark item or folder, through an online call when signed
 * in with online ids, else locally. Kind 4 changes the storage path, and kind 5 saves the adzan
 * volume and refreshes that settings screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.prirovio.alquran.ActivityImageShareGrid;
import com.prirovio.alquran.ActivityPTimeThirty;
import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.FragmentSetting;
import com.prirovio.alquran.FragmentSettingPTime;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;
import com.prirovio.alquran.bookmarkonline.AuthDeleteFolder;
import com.prirovio.alquran.bookmarkonline.AuthDeleteItem;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.utils.ReaderFix;
import com.google.firebase.auth.FirebaseUser;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 5 makes the click do nothing.
     */
    public final int kind;
    /**
     * The types of second and third must match kind, because each branch casts them; a wrong
     * pairing throws ClassCastException at click time.
     */
    public final Object second;
    public final Object third;

    public DialogClickListener(int kind, Object second, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                ActivityPTimeThirty activityPTimeThirty = (ActivityPTimeThirty) second;
                // Must hold at least eight entries in the order of the keys below; a shorter array
                // throws ArrayIndexOutOfBoundsException.
                boolean[] checked = (boolean[]) third;
                // All eight edits are batched in this one editor and written by a single apply
                // after the loop.
                SharedPreferences.Editor editor = activityPTimeThirty.prefs.edit();
                int index = 0;
                // Each index maps to one key: 0 to showItemHijr, 1 to showItemImsak, and so on up
                // to 7 for showItemIsya. Each key stores its entry's checked state as is, and
                // entries past index 7 are ignored.
                while (index < 8) {
                    boolean isChecked = checked[index];
                    if (index == 0) {
                        if (isChecked) {
                            editor.putBoolean("showItemHijr", true);
                        } else {
                            editor.putBoolean("showItemHijr", false);
                        }
                    } else if (index == 1) {
                        if (isChecked) {
                            editor.putBoolean("showItemImsak", true);
                        } else {
                            editor.putBoolean("showItemImsak", false);
                        }
                    } else if (index == 2) {
                        if (isChecked) {
                            editor.putBoolean("showItemSubuh", true);
                        } else {
                            editor.putBoolean("showItemSubuh", false);
                        }
                    } else if (index == 3) {
                        if (isChecked) {
                            editor.putBoolean("showItemTerbit", true);
                        } else {
                            editor.putBoolean("showItemTerbit", false);
                        }
                    } else if (index == 4) {
                        if (isChecked) {
                            editor.putBoolean("showItemDzuhur", true);
                        } else {
                            editor.putBoolean("showItemDzuhur", false);
                        }
                    } else if (index == 5) {
                        if (isChecked) {
                            editor.putBoolean("showItemAshar", true);
                        } else {
                            editor.putBoolean("showItemAshar", false);
                        }
                    } else if (index == 6) {
                        if (isChecked) {
                            editor.putBoolean("showItemMaghrib", true);
                        } else {
                            editor.putBoolean("showItemMaghrib", false);
                        }
                    } else if (index == 7) {
                        if (isChecked) {
                            editor.putBoolean("showItemIsya", true);
                        } else {
                            editor.putBoolean("showItemIsya", false);
                        }
                    }
                    index++;
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so reads of prefs after this call already see the new flags.
                editor.apply();
                activityPTimeThirty.refreshTimes();
                break;
            case 1:
                FragmentAlQuran fragmentAlQuran = (FragmentAlQuran) second;
                MetaData.Mark mark = (MetaData.Mark) third;
                // which is the picked list position: 0 opens the image-share screen, 1 sends plain
                // text, and any other position does nothing.
                if (which == 0) {
                    // The reference is the sura and aya title in parentheses; for example, a title
                    // T becomes (T).
                    String reference = "(" + fragmentAlQuran.app.getSuraAyaTitle(fragmentAlQuran.activityQuran, mark.sura, mark.aya) + ")";
                    App app = fragmentAlQuran.app;
                    String arabicWithSpace;
                    String arabicNumber;
                    // When arabicType is 0, the verse comes from the Utsmani text and its number
                    // is placed between the ornate parenthesis characters U+FD3F and U+FD3E. Any
                    // other value reads the Indopak text and leaves the number bare.
                    if (app.settings.arabicType == 0) {
                        String arabicRaw = app.quranUtsmani.getAya(mark.sura, mark.aya);
                        arabicWithSpace = ReaderFix.fixArabicOrthography(fragmentAlQuran.app.settings.arabicType, arabicRaw) + "\u2006";
                        arabicNumber = "\ufd3f" + fragmentAlQuran.formatAyaNumber(mark.aya) + "\ufd3e";
                    } else {
                        String arabicRaw = app.quranIndopak.getAya(mark.sura, mark.aya);
                        arabicWithSpace = ReaderFix.fixArabicOrthography(fragmentAlQuran.app.settings.arabicType, arabicRaw) + "\u2006";
                        arabicNumber = fragmentAlQuran.formatAyaNumber(mark.aya);
                    }
                    // trim strips only characters at or below U+0020 from each end, so the U+2006
                    // six-per-em space added above stays at the end of the text.
                    String arabic = arabicWithSpace.trim();
                    App latinApp = fragmentAlQuran.app;
                    // latinType 1 picks latin and any other value picks latinEnglish; below,
                    // translationType 1 picks translation and any other value picks
                    // tafsirJalalayn.
                    String latin = (latinApp.settings.latinType == 1
                            ? latinApp.latin.getAya(mark.sura, mark.aya)
                            : latinApp.latinEnglish.getAya(mark.sura, mark.aya)).trim();
                    App translationApp = fragmentAlQuran.app;
                    String translation = (translationApp.settings.translationType == 1
                            ? translationApp.translation.getAya(mark.sura, mark.aya)
                            : translationApp.tafsirJalalayn.getAya(mark.sura, mark.aya)).trim();
                    Intent intent = new Intent(fragmentAlQuran.activityQuran, ActivityImageShareGrid.class);
                    intent.putExtra("arabic", arabic);
                    intent.putExtra("arabicNumber", arabicNumber);
                    intent.putExtra("latin", latin);
                    intent.putExtra("translation", translation);
                    intent.putExtra("qs", reference);
                    fragmentAlQuran.startActivity(intent);
                    // Zero enter and exit animations make the share screen appear without a
                    // transition.
                    fragmentAlQuran.activityQuran.overridePendingTransition(0, 0);
                } else if (which == 1) {
                    // msg_share_title takes the sura and aya title as its format argument, and the
                    // result becomes the chooser's title.
                    String shareTitle = fragmentAlQuran.getResources().getString(R.string.msg_share_title, fragmentAlQuran.app.getSuraAyaTitle(fragmentAlQuran.activityQuran, mark.sura, mark.aya));
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    // The message body comes from buildShareText for the same mark.
                    shareIntent.putExtra("android.intent.extra.TEXT", fragmentAlQuran.buildShareText(mark));
                    fragmentAlQuran.startActivity(Intent.createChooser(shareIntent, shareTitle));
                }
                break;
            case 2:
                FragmentBookmark itemFragment = (FragmentBookmark) second;
                BookmarkItem bookmarkItem = (BookmarkItem) third;
                itemFragment.selectedItem = bookmarkItem;
                // Online deletion needs a signed-in user and nonzero online ids for both the item
                // and its folder. When either id is 0, only the local delete runs. A null id
                // throws NullPointerException on intValue.
                if (itemFragment.isSignedIn() && bookmarkItem.getIDOnline().intValue() != 0 && bookmarkItem.getFolderIDOnline().intValue() != 0) {
                    int itemId = bookmarkItem.getIDOnline().intValue();
                    int folderId = bookmarkItem.getFolderIDOnline().intValue();
                    FirebaseUser itemUser = itemFragment.auth.getCurrentUser();
                    // This branch does not call the local deleteItem; any follow-up on the
                    // fragment is left to BookmarkAuthListener.
                    new AuthDeleteItem().deleteItem(itemFragment.activity, itemUser, itemId, folderId, new BookmarkAuthListener(itemFragment));
                } else {
                    itemFragment.deleteItem(bookmarkItem);
                }
                break;
            case 3:
                FragmentBookmark folderFragment = (FragmentBookmark) second;
                BookmarkFolder bookmarkFolder = (BookmarkFolder) third;
                folderFragment.selectedFolder = bookmarkFolder;
                // Same rule as for items, except only the folder's own online id must be nonzero.
                if (folderFragment.isSignedIn() && bookmarkFolder.getIDOnline().intValue() != 0) {
                    int onlineFolderId = bookmarkFolder.getIDOnline().intValue();
                    FirebaseUser folderUser = folderFragment.auth.getCurrentUser();
                    new AuthDeleteFolder().deleteFolder(folderFragment.activity, folderUser, onlineFolderId, new BookmarkAuthListener(folderFragment));
                } else {
                    folderFragment.deleteFolder(bookmarkFolder);
                }
                break;
            case 4:
                ((FragmentSetting) second).changeStoragePath((String) third);
                break;
            case 5:
                FragmentSettingPTime fragmentSettingPTime = (FragmentSettingPTime) second;
                ProgressBar volumeBar = (AppCompatSeekBar) third;
                SharedPreferences.Editor volumeEditor = fragmentSettingPTime.prefs.edit();
                // The bar's raw progress is saved as volumeAdzan with no scaling, so the stored
                // value is in whatever range the bar was given.
                volumeEditor.putInt("volumeAdzan", volumeBar.getProgress());
                volumeEditor.apply();
                fragmentSettingPTime.refresh();
                break;
        }
    }
}
