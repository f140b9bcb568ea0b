/*
 * Displays label and value pairs in a RecyclerView, one row per pair, using a single three-text
 * row layout. Rows whose label is exactly "Current Device" or "Previous Device" treat the value as
 * coordinates: they get a distinct text color and a click that parses the value and opens a map
 * through ImeiRepository. setItems swaps the whole list and redraws every row.
 */
package app.devices;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeTextItemBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.ImeiRepository;

public final class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AppCompatActivity context;
    /**
     * Each Pair holds the label as first and the displayed value as second; both are cast to
     * CharSequence when bound.
     */
    public ArrayList<Pair> items = new ArrayList<>();

    public DeviceListAdapter(AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final AppCompatActivity getContext() {
        return this.context;
    }

    public final ArrayList<Pair> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<Pair> list) {
        Intrinsics.checkNotNullParameter(list, "folderList");
        // The list is kept by reference, not copied, so later changes made by the caller show only
        // after another notify call.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Pair pair = (Pair) obj;

        if (viewHolder instanceof DeviceViewHolder) {
            ((DeviceViewHolder) viewHolder).bind(pair);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored because every row uses the same layout; attachToParent is false
        // because the RecyclerView adds the row itself.
        ThreeTextItemBinding binding = ThreeTextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DeviceViewHolder(binding);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final ThreeTextItemBinding binding;

        public DeviceViewHolder(ThreeTextItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final Pair imeiModelEntity) {

            Intrinsics.checkNotNullParameter(imeiModelEntity, "imeiModelEntity");
            ThreeTextItemBinding binding = this.binding;
            DeviceListAdapter deviceListAdapter = DeviceListAdapter.this;
            // The view used as the divider here is thirdText; the 8 and 0 set below are View.GONE
            // and View.VISIBLE.
            View viewDivider = binding.thirdText;
            Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider2");
            // The divider is hidden under the last row.
            viewDivider.setVisibility(getAdapterPosition() == deviceListAdapter.getItems().size() - 1 ? 8 : 0);
            binding.firstText.setText((CharSequence) imeiModelEntity.getFirst());
            binding.secondText.setText((CharSequence) imeiModelEntity.getSecond());

            // Only device location rows are clickable and open the map.
            if (Intrinsics.areEqual((Object) imeiModelEntity.getFirst(), (Object) "Current Device")
                    || Intrinsics.areEqual((Object) imeiModelEntity.getFirst(), (Object) "Previous Device")) {
                binding.secondText.setTextColor(Color.parseColor("#2666C5"));
                binding.secondText.setOnClickListener(view -> openLocation(imeiModelEntity, DeviceListAdapter.this, view));
            }else {
                binding.secondText.setTextColor(Color.parseColor("#991F1F1F"));
                binding.secondText.setOnClickListener(null);
            }

        }



        // The value holds "latitude, longitude".
        public static final void openLocation(Pair imeiModelEntity, DeviceListAdapter deviceListAdapter, View view) {
            Intrinsics.checkNotNullParameter(imeiModelEntity, "$imeiModelEntity");
            Intrinsics.checkNotNullParameter(deviceListAdapter, "this$0");
            // Splits the value on commas and trims each part; for example, "12.5, 77.25" gives
            // 12.5 and 77.25, and any parts after the second are ignored.
            List<String> strings = StringsKt.split((CharSequence) imeiModelEntity.getSecond(),
                    new String[]{","},  false, 0);
            // A value with no comma makes get(1) throw, and a non-numeric part makes parseDouble
            // throw NumberFormatException.
            double parseDouble = Double.parseDouble(StringsKt.trim((CharSequence) strings.get(0)).toString());
            double parseDouble2 = Double.parseDouble(StringsKt.trim((CharSequence) strings.get(1)).toString());
            ImeiRepository.openMap(deviceListAdapter.getContext(), parseDouble, parseDouble2);
        }
    }
}
