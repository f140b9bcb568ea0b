/*
 * Inflates the delete-confirmation layout with the given dialog's own layout inflater when
 * invoked, serving as the no-argument initializer of a lazy value so the binding is built once on
 * first use.
 */
package app.devices;

import android.app.Dialog;

import app.databinding.DeleteDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogInflater extends Lambda<DeleteDialogBinding> implements Function0<DeleteDialogBinding> {
    public final Dialog dialog;

    public DialogInflater(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final DeleteDialogBinding invoke() {
        return DeleteDialogBinding.inflate(this.dialog.getLayoutInflater());
    }


}
