/*
 * Handles three buttons on the image-share screen, chosen by action. Action 0 raises and 1 lowers
 * the text size by one step within the activity's small and large bounds, then reapplies the text
 * settings. Any other action renders the image container to a JPEG in a QuranShare folder and
 * shares it through a FileProvider URI. Access is granted to each app that can take the chooser,
 * and the media scanner is asked to index the file.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.prirovio.alquran.ActivityImageShareDetail;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ShareImageClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityImageShareDetail activity;

    public ShareImageClickListener(ActivityImageShareDetail activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int size = activity.textSize;
                // At largeTextSize the size stays the same, but applyTextSettings still runs. The
                // decrease branch behaves the same way at smallTextSize.
                if (size < activity.largeTextSize) {
                    activity.textSize = size + 1;
                }
                activity.applyTextSettings();
                break;
            case 1:
                int currentSize = activity.textSize;
                if (currentSize > activity.smallTextSize) {
                    activity.textSize = currentSize - 1;
                }
                activity.applyTextSettings();
                break;
            default:
                RelativeLayout relativeLayout = activity.imageContainer;
                // Nothing is captured when both the Arabic and the translation are hidden; only a
                // toast is shown.
                if (!activity.showArabic && !activity.showTranslation)
                    App.showToast(activity.activity, activity.getResources().getString(R.string.share_image_no_arabic_or_trans));
                else {
                    File file;
                    // From API 30 the folder sits under the app's storage path. Older releases use
                    // the external storage root.
                    if (Build.VERSION.SDK_INT >= 30) {
                        file = new File(App.getStoragePath(activity.activity) + File.separator + "QuranShare" + File.separator);
                    } else {
                        file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "QuranShare" + File.separator);
                    }
                    FileOutputStream fileOutputStream = null;
                    if (!file.exists()) {
                        // If the folder cannot be created, the FileOutputStream below throws and
                        // the error toasts are shown.
                        file.mkdirs();
                    }
                    // The yyyyMMdd_HHmmss pattern has second resolution, so two shares in the same
                    // second get the same file name.
                    File imageFile = new File(file, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".jpg");
                    try {
                        fileOutputStream = new FileOutputStream(imageFile);
                        // Quality 100 is the highest JPEG setting.
                        ActivityImageShareDetail.captureView(relativeLayout).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    } catch (Exception e) {
                        App.showToast(activity.activity, activity.getResources().getString(R.string.msg_share_image_error));
                        App.showToast(activity.activity, e.getLocalizedMessage());
                    } finally {
                        try {
                            // Sharing runs in finally, so it is attempted even after a failed
                            // capture, as long as the file exists.
                            if (imageFile.exists()) {
                                Uri uriForFile = FileProvider.getUriForFile(activity.activity, "com.prirovio.alquran.urdu.provider", imageFile);
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.SEND");
                                intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.msg_share_image_appendlink_on_text));
                                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                                intent.setType("image/*");
                                // The same flag value is passed to grantUriPermission below for
                                // each matching package.
                                intent.addFlags(3);
                                Intent createChooser = Intent.createChooser(intent, activity.getResources().getString(R.string.msg_share_title, activity.qsReference));
                                // Each app that resolves the chooser with MATCH_DEFAULT_ONLY is
                                // granted access to the URI individually.
                                for (ResolveInfo resolveInfo : activity.getPackageManager().queryIntentActivities(createChooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                                    activity.grantUriPermission(resolveInfo.activityInfo.packageName, uriForFile, 3);
                                }
                                activity.startActivity(createChooser);
                            }
                            // The stream is closed only after the share intent has been started.
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (Exception e) {
                            App.showToast(activity.activity, e.getLocalizedMessage());
                        }
                        try {
                            // Scanning runs last, and a failure here only logs; it does not undo a
                            // share that has already started.
                            MediaScannerConnection.scanFile(activity.activity, new String[]{imageFile.getPath()}, new String[]{"image/jpeg"}, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }
}
