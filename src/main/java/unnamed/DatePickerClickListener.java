/*
 * Routes a click to one of three MaterialDatePicker entry points. Opcode 0 calls the static
 * MaterialDatePicker.b with the picker and view, opcode 1 calls onPositiveButtonClick, and any
 * other value calls onNegativeButtonClick.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int opcode;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker materialDatePicker, int opcode) {
        this.opcode = opcode;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.opcode) {

            case 0:
                // Static call that takes the picker explicitly, unlike the two instance calls
                // below.
                MaterialDatePicker.b(this.picker, view);
                return;

            case 1:
                this.picker.onPositiveButtonClick(view);
                return;

            default:
                this.picker.onNegativeButtonClick(view);
                return;
        }
    }
}
