/*
 * Lists stored IMEI lookup entries, showing the brand and a block of model, IMEI and request date
 * parsed from each entry's JSON details. Every bind records the entry together with its row
 * binding in selectedItems, which blinkDevice scans to fade the rows for one IMEI in and out.
 * Tapping a row starts DeviceDetailActivity with the entry as JSON. The delete button opens a
 * non-cancelable dialog: its Delete action marks the entry hidden and saves it through the shared
 * view model, and its Cancel action only closes the dialog.
 */
package app.devices;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.databinding.DeleteDialogBinding;
import app.databinding.ImeiListItemBinding;

import androidx.appcompat.app.AppCompatActivity;

import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.activity.DeviceDetailActivity;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.apiCall.IMEIModel;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiModelEntity;
import garroto.devicetracker.findmydevice.imei.tracker.phonetracker.database.ImeiViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.ApiUtils;
import app.util.DebugLog;
import app.util.ImeiRepository;

public final class ImeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AppCompatActivity context;
    /**
     * Holds one entry per row binding that has been bound, not one per list item; entries are
     * replaced on rebind and never removed, so the size is at most the number of view holders
     * created.
     */
    public final ArrayList<AdapterSelectionModel> selectedItems = new ArrayList<>();
    public ArrayList<ImeiModelEntity> items = new ArrayList<>();

    public ImeiAdapter(AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final AppCompatActivity getContext() {
        return this.context;
    }

    // Makes the rows showing the given device blink.
    public final void blinkDevice(ImeiModelEntity imeiModelEntity) {
        Intrinsics.checkNotNullParameter(imeiModelEntity, "imeiModelEntity");
        DebugLog.instance.debug("TAG", "blinkData: " + imeiModelEntity.getDeviceImei());
        // Matches by IMEI string, so only rows whose binding currently shows an entry with this
        // IMEI are animated; several rows can match if the list holds duplicates.
        for (AdapterSelectionModel adapterSelectionModel : this.selectedItems) {
            DebugLog.instance.debug("TAG", "blinkData: " + adapterSelectionModel.getImeiModelEntity().getDeviceImei());

            if (Intrinsics.areEqual(adapterSelectionModel.getImeiModelEntity().getDeviceImei(), imeiModelEntity.getDeviceImei())) {
                // Fades the row from alpha 1 to 0 over 250 ms, then repeats 5 more times in
                // alternating direction: 6 passes and 1500 ms in all, ending back at alpha 1.
                ObjectAnimator objectAnimator =
                        ObjectAnimator.ofFloat(adapterSelectionModel.getBinding().getRoot(), "alpha", 1.0f, 0.0f);
                objectAnimator.setDuration(250L);
                objectAnimator.setRepeatCount(5);
                objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimator.start();
            }
        }
    }

    public final ArrayList<ImeiModelEntity> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<ImeiModelEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The caller's list is kept by reference, and every row is rebound.
        this.items = list;
        notifyDataSetChanged();
    }

    public final CharSequence buildDeviceDetails(ImeiModelEntity imeiModelEntity) {
        // Parses the stored details JSON on every call; the text has three lines: the model, then
        // "IMEI: " plus the IMEI, then "Requested: " plus the formatted last-modified time.
        IMEIModel fromJson = new Gson().fromJson(imeiModelEntity.getDeviceDetails(), IMEIModel.class);
        StringBuilder sb = new StringBuilder();
        IMEIModel.Result result = fromJson.getResult();
        // With no result object, StringBuilder appends the text "null" as the first line.
        StringBuilder append = sb.append(result != null ? result.getModel() : null)
                .append("\nIMEI: ");
        append.append(imeiModelEntity.getDeviceImei());
        append.append("\nRequested: ");
        append.append(ApiUtils.formatDate(imeiModelEntity.getLastModified()));
        String sb2 = sb.toString();
        return sb2;
    }

    public final CharSequence extractBrandName(String deviceDetails) {
        // Returns the brand from the parsed JSON, or an empty string when the result or the brand
        // is absent, so the brand view is never set to null.
        IMEIModel.Result result = new Gson().fromJson(deviceDetails, IMEIModel.class).getResult();
        if (result != null) {
            String brandName = result.getBrandName();
            if (brandName != null) {
                return brandName;
            }
        }
        return "";
    }

    public final void showDeleteDialog(final ImeiModelEntity imeiModelEntity) {
        final Dialog dialog = new Dialog(this.context);
        // The lazy binding is inflated once, so both getDialogBinding calls below return the same
        // instance and the listeners attach to the view that is shown.
        Lazy lazy = LazyKt.lazy(new DialogInflater(dialog));
        // Android requires window features to be requested before setContentView, so this step
        // must come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(getDialogBinding(lazy).getRoot());
        // The window size is set after the content view is in place: full width, with height
        // wrapping the content.
        window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Back presses and outside touches do not close the dialog; only Cancel or Delete does.
        dialog.setCancelable(false);
        DeleteDialogBinding binding = getDialogBinding(lazy);
        binding.btnCancel.setOnClickListener(view -> dismissDialog(dialog, view));
        binding.btnDelete.setOnClickListener(view ->
                hideDevice(imeiModelEntity, dialog, view)
                );

        dialog.show();
    }

    public static final DeleteDialogBinding getDialogBinding( Lazy lazy) {
        return (DeleteDialogBinding) lazy.getValue();
    }

    public static final void dismissDialog(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialogDelete");
        dialog.dismiss();
    }

    // The entry is only hidden from the list, not deleted.
    public static final void hideDevice(ImeiModelEntity imeiModelEntity, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(imeiModelEntity, "$imeiModelEntity");
        Intrinsics.checkNotNullParameter(dialog, "$dialogDelete");
        // Marks the entity hidden in memory first; it is saved only when ImeiRepository has a view
        // model, otherwise only the in-memory flag changes. The dialog closes in both cases.
        imeiModelEntity.setShowInList(false);
        ImeiViewModel imeiViewModel = ImeiRepository.getViewModel();
        if (imeiViewModel != null) {
            imeiViewModel.updateDataModel(imeiModelEntity);
        }
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ImeiModelEntity imeiModelEntity = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(imeiModelEntity, "get(...)");

        if (viewHolder instanceof ImeiViewHolder) {
            ((ImeiViewHolder) viewHolder).bind(imeiModelEntity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImeiListItemBinding binding = ImeiListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ImeiViewHolder(binding);
    }

    public final class ImeiViewHolder extends RecyclerView.ViewHolder {
        public final ImeiListItemBinding binding;

        public ImeiViewHolder(ImeiListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public static final void onOpenDetails(ImeiAdapter imeiAdapter, ImeiModelEntity imeiModelEntity, View view) {
            Intrinsics.checkNotNullParameter(imeiAdapter, "imeiAdapter");
            Intrinsics.checkNotNullParameter(imeiModelEntity, "$imeiModelEntity");
            // Passes the whole entry, serialized by Gson, as a string extra under the key
            // "imeiModelEntity".
            imeiAdapter.getContext()
                    .startActivity(new Intent(imeiAdapter.getContext(), DeviceDetailActivity.class)
                            .putExtra("imeiModelEntity", new Gson().toJson(imeiModelEntity)));
        }

        public static final void onDeleteClick(ImeiAdapter imeiAdapter, ImeiModelEntity imeiModelEntity, View view) {
            Intrinsics.checkNotNullParameter(imeiAdapter, "imeiAdapter");
            Intrinsics.checkNotNullParameter(imeiModelEntity, "$imeiModelEntity");
            imeiAdapter.showDeleteDialog(imeiModelEntity);
        }

        public final void bind(ImeiModelEntity imeiModelEntity) {
            Intrinsics.checkNotNullParameter(imeiModelEntity, "imeiModelEntity");
            ImeiListItemBinding binding = this.binding;
            ImeiAdapter imeiAdapter = ImeiAdapter.this;
            // Remember the row's binding so that blinkDevice can find it; a recycled row replaces its own entry.
            int row = -1;
            // Searches by reference, not by equals, for this holder's binding; since a binding is
            // added only when it is not found, at most one entry matches.
            for (int j = 0; j < imeiAdapter.selectedItems.size(); j++) {
                if (imeiAdapter.selectedItems.get(j).getBinding() == this.binding) {
                    row = j;
                }
            }
            if (row >= 0) {
                // Replacing the entry drops the item this row showed before, so blinkDevice never
                // animates a row that has been recycled to another device.
                imeiAdapter.selectedItems.set(row, new AdapterSelectionModel(imeiModelEntity, this.binding));
            } else {
                imeiAdapter.selectedItems.add(new AdapterSelectionModel(imeiModelEntity, this.binding));
            }
            View viewDivider = binding.viewDivider2;
            Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider2");
            // The divider is hidden under the last row.
            viewDivider.setVisibility(getAdapterPosition() == imeiAdapter.getItems().size() - 1 ? View.GONE : View.VISIBLE);
            TextView textView = binding.txtBrand;
            String deviceDetails = imeiModelEntity.getDeviceDetails();
            Intrinsics.checkNotNullExpressionValue(deviceDetails, "getDeviceDetails(...)");
            // Both texts are rebuilt from JSON on each bind, so scrolling reparses the details of
            // every row that comes into view.
            textView.setText(imeiAdapter.extractBrandName(deviceDetails));
            binding.txtDetails.setText(imeiAdapter.buildDeviceDetails(imeiModelEntity));
            // Listeners are set on every bind so they always refer to the entity now shown in this
            // row.
            itemView.setOnClickListener(view ->
                    onOpenDetails(imeiAdapter, imeiModelEntity, view)
                    );
            binding.btnDelete.setOnClickListener(view ->
                    onDeleteClick(imeiAdapter, imeiModelEntity, view)
                    );

        }
    }
}
