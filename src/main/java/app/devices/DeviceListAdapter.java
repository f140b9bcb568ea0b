package app.devices;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DeviceInfoItemBinding;

import f.b_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.ImeiRepository;

public final class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public b_2 context;
    public ArrayList<Pair> items = new ArrayList<>();

    public DeviceListAdapter(b_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final b_2 getContext() {
        return this.context;
    }

    public final ArrayList<Pair> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<Pair> list) {
        Intrinsics.checkNotNullParameter(list, "folderList");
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
        DeviceInfoItemBinding binding = DeviceInfoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new DeviceViewHolder(binding);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DeviceInfoItemBinding binding;

        public DeviceViewHolder(DeviceInfoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(final Pair imeiModelEntity) {

            Intrinsics.checkNotNullParameter(imeiModelEntity, "imeiModelEntity");
            DeviceInfoItemBinding binding = this.binding;
            DeviceListAdapter deviceListAdapter = DeviceListAdapter.this;
            View viewDivider = binding.viewDivider2;
            Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider2");
            // The divider is hidden under the last row.
            viewDivider.setVisibility(j() == deviceListAdapter.getItems().size() - 1 ? 8 : 0);
            binding.txtTitle.setText((CharSequence) imeiModelEntity.getFirst());
            binding.txtValue.setText((CharSequence) imeiModelEntity.getSecond());

            // Only device location rows are clickable and open the map.
            if (Intrinsics.areEqual((Object) imeiModelEntity.getFirst(), (Object) "Current Device")
                    || Intrinsics.areEqual((Object) imeiModelEntity.getFirst(), (Object) "Previous Device")) {
                binding.txtValue.setTextColor(Color.parseColor("#2666C5"));
                binding.txtValue.setOnClickListener(view -> openLocation(imeiModelEntity, DeviceListAdapter.this, view));
            }else {
                binding.txtValue.setTextColor(Color.parseColor("#991F1F1F"));
                binding.txtValue.setOnClickListener(null);
            }

        }



        // The value holds "latitude, longitude".
        public static final void openLocation(Pair imeiModelEntity, DeviceListAdapter deviceListAdapter, View view) {
            Intrinsics.checkNotNullParameter(imeiModelEntity, "$imeiModelEntity");
            Intrinsics.checkNotNullParameter(deviceListAdapter, "this$0");
            List<String> strings = StringsKt.split((CharSequence) imeiModelEntity.getSecond(),
                    new String[]{","},  false, 0);
            double parseDouble = Double.parseDouble(StringsKt.trim((CharSequence) strings.get(0)).toString());
            double parseDouble2 = Double.parseDouble(StringsKt.trim((CharSequence) strings.get(1)).toString());
            ImeiRepository.openMap(deviceListAdapter.getContext(), parseDouble, parseDouble2);
        }
    }
}
