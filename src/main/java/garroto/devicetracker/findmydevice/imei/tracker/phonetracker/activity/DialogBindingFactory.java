package garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity;

import android.app.Dialog;

import databinding.DialogDeleteImeiBinding;

/**
 * Deferred inflater for the delete dialog layout, using the dialog's own inflater.
 */
public final class DialogBindingFactory extends H3.m_2 implements G3.a_2 {
    public final Dialog dialog;

    @Override
    public final DialogDeleteImeiBinding invoke() {
        return DialogDeleteImeiBinding.inflate(dialog.getLayoutInflater());
    }

    public DialogBindingFactory(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
