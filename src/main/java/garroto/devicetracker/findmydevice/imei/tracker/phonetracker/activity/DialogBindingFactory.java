/*
 * Zero-argument function that inflates the delete-dialog layout with the given dialog's own layout
 * inflater; each invoke builds new views, so callers wrap it in a lazy to share one binding.
 */
package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import android.app.Dialog;

import app.databinding.DeleteDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogBindingFactory extends Lambda implements Function0 {
    public final Dialog dialog;

    @Override
    public final DeleteDialogBinding invoke() {
        return DeleteDialogBinding.inflate(dialog.getLayoutInflater());
    }

    public DialogBindingFactory(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
