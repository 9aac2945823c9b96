/*
 * A DialogFragment that shows a dialog supplied through its public dialog field and passes
 * cancellation on to an optional listener.
 */
package playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.t_2;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public ErrorDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Copying the field into a local lets a missing listener simply drop the cancel event.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // With no supplied dialog, showing as a dialog is turned off, and a placeholder
            // AlertDialog is built once and reused on later calls.
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                t_2.g(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            return this.alertDialog;
        }
        return dialog;
    }

    public ErrorDialogFragment(int ignored) {
    }
}
