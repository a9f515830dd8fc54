/*
 * The action runs only when the view gains focus; losing focus, or any kind other than 0 or 1,
 * does nothing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Focus listener whose kind chooses the action: 0 and 1 show the keyboard for a dialog.
 */
public final class SoftInputFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public SoftInputFocusListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // The target must be an AlertDialog; a wrong type, a null target or a null window
                // raises an exception that is caught, so the keyboard request is skipped without
                // failing the focus change. Kind 0 prints the stack trace.
                if (z) {
                    try {
                        Dialog dialog = (AlertDialog) target;
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        return;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 1:
                // Same request as kind 0, but failures are dropped without printing.
                if (z) {
                    try {
                        Dialog dialog = (AlertDialog) target;
                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
        }
    }
}
