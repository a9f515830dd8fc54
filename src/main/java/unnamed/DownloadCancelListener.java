package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.SingleDownloadService;

public final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    public final ActivityQuran activity;
    public final String itemName;
    public final String itemUrl;
    public final String itemPath;

    public DownloadCancelListener(ActivityQuran activityQuran, String str, String str2, String str3) {
        this.activity = activityQuran;
        this.itemName = str;
        this.itemUrl = str2;
        this.itemPath = str3;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Taken from the activity when the dialog is cancelled, not when the listener is built.
        Context context = this.activity.context;
        try {
            ToDownloadItem item = new ToDownloadItem(this.itemName, this.itemUrl, this.itemPath);
            Intent intent = new Intent(context, SingleDownloadService.class);
            // The item travels as an extra under this key, and a receiver must read it with the
            // same key.
            intent.putExtra("key_single_download", item);
            context.startService(intent);
        } catch (Exception e) {
            // The download service could not be started; nothing else to do.
        }
    }
}
