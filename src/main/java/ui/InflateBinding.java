/*
 * Deferred factory that inflates the limit dialog's view binding with that dialog's own layout
 * inflater. Used through a lazy, so each dialog inflates its binding once.
 */
package ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.databinding.DialogLimitBinding;

import android.app.Dialog;

public final class InflateBinding extends Lambda implements Function0 {
    public final Dialog dialog;

    public InflateBinding(Dialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final DialogLimitBinding invoke() {
        return DialogLimitBinding.inflate(dialog.getLayoutInflater());
    }
}
