/*
 * Pairs a stored IMEI entry with the row binding that currently displays it, so a list adapter can
 * later find and animate the row for a given device. Instances are immutable value holders whose
 * equality, hash and text are built from both fields.
 */
package app.devices;

import app.databinding.ImeiListItemBinding;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterSelectionModel {
    public final ImeiModelEntity imeiModelEntity;
    public final ImeiListItemBinding binding;

    /**
     * Both arguments must be non-null; a null makes the Kotlin intrinsic check throw before any
     * field is set.
     */
    public AdapterSelectionModel(ImeiModelEntity imeiModelEntity, ImeiListItemBinding binding) {
        Intrinsics.checkNotNullParameter(imeiModelEntity, "imeiModelEntity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.imeiModelEntity = imeiModelEntity;
        this.binding = binding;
    }

    public ImeiModelEntity getImeiModelEntity() {
        return this.imeiModelEntity;
    }

    public ImeiListItemBinding getBinding() {
        return this.binding;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdapterSelectionModel)) {
            return false;
        }

        AdapterSelectionModel that = (AdapterSelectionModel) other;

        return Intrinsics.areEqual(this.imeiModelEntity, that.imeiModelEntity) && Intrinsics.areEqual(this.binding, that.binding);
    }

    public int hashCode() {
        // Combines the two hashes as entity * 31 + binding, consistent with equals, which compares
        // both fields.
        return this.imeiModelEntity.hashCode() * 31 + this.binding.hashCode();
    }

    public String toString() {
        return "AdapterSelectionModel(imeiModelEntity=" + this.imeiModelEntity + ", binding=" + this.binding + ')';
    }
}
