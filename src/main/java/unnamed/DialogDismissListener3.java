/*
 * Closes the dialog a button belongs to, using the opcode only to choose between cancelling and
 * dismissing. Opcodes 4, 12 and 13 call cancel; every other value, including those outside 0 to
 * 13, calls dismiss. The which argument is never read, so positive, negative and neutral buttons
 * behave the same.
 */
package unnamed;

import android.content.DialogInterface;

import com.prirovio.alquran.ActivityAudioManager;
import com.prirovio.alquran.ActivityList;
import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.ActivityPTimeThirty;
import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.ActivitySearch;

public final class DialogDismissListener3 implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; it decides only cancel versus dismiss, never which activity is
     * affected.
     */
    public final int opcode;

    public DialogDismissListener3(int opcode) {
        this.opcode = opcode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.opcode) {

            case 0:
                int iId = ActivityAudioManager.defaultIndex;
                dialogInterface.dismiss();
                return;

            case 1:
                int iId2 = ActivityList.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;

            case 2:
                int iId3 = ActivityPTime.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;

            case 3:
                int iId4 = ActivityPTime.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;

            case 4:
                int iId5 = ActivityPTime.DEFAULT_FLAG;
                // On an Android Dialog, cancel also fires any OnCancelListener before dismissing,
                // so code registered there runs only for opcodes 4, 12 and 13.
                dialogInterface.cancel();
                return;

            case 5:
                int iId6 = ActivityPTime.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;

            case 6:
                int iId7 = ActivityPTime.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;

            case 7:
                int iId8 = ActivityPTimeThirty.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;

            case 8:
                int iId9 = ActivityQuran.QURAN_FLAG;
                dialogInterface.dismiss();
                return;

            case 9:
                int iId10 = ActivityQuran.QURAN_FLAG;
                dialogInterface.dismiss();
                return;

            case 10:
                int iId11 = ActivityQuran.QURAN_FLAG;
                dialogInterface.dismiss();
                return;

            case 11:
                int iId12 = ActivitySearch.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;

            case 12:
                // Same cancel behaviour as opcode 4, so cancel listeners fire here too.
                dialogInterface.cancel();
                return;

            case 13:
                dialogInterface.cancel();
                return;

            default:
                // Catches every unlisted opcode, so an out-of-range value still closes the dialog
                // without firing cancel listeners.
                dialogInterface.dismiss();
                return;
        }
    }
}
