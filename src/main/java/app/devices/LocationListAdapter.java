/*
 * Lists saved locations, showing the coordinates, details and a status label for each. The status
 * compares the location's device ID with this device's stored ID, which is read once through
 * DeviceIdProvider on first use and then cached for the adapter's lifetime. The copy button copies
 * the coordinates as text, and tapping the coordinates opens them in a map; both actions go
 * through ImeiRepository.
 */
package app.devices;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocationItemBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import model.LocationModel;

import app.util.ImeiRepository;

public final class LocationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AppCompatActivity context;
    public ArrayList<LocationModel> items = new ArrayList<>();
    /**
     * Cached after the first read, so an ID stored later is not seen by this adapter instance.
     */
    public final Lazy currentDeviceId = LazyKt.lazy(DeviceIdProvider.INSTANCE);

    public LocationListAdapter(AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final AppCompatActivity getContext() {
        return this.context;
    }


    public final void setItems(ArrayList<LocationModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        // Keeps the caller's list by reference and rebinds every row.
        notifyDataSetChanged();
    }

    public final String getCurrentDeviceId() {
        return (String) this.currentDeviceId.getValue();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        LocationModel locationModel = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(locationModel, "get(...)");

        if (viewHolder instanceof LocationViewHolder) {
            ((LocationViewHolder) viewHolder).bind(locationModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored; every row uses the location layout, and the RecyclerView
        // attaches the row itself.
        LocationItemBinding binding = LocationItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LocationViewHolder(binding);
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final LocationItemBinding binding;

        public LocationViewHolder(LocationItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public static final void onCopyClick(LocationListAdapter locationListAdapter, LocationModel locationModel, View view) {
            Intrinsics.checkNotNullParameter(locationListAdapter, "locationListAdapter");
            Intrinsics.checkNotNullParameter(locationModel, "$locationModel");
            // Copies the pair in the same format as the coordinates label; for example, latitude
            // 12.5 and longitude 77.25 give "12.5, 77.25".
            ImeiRepository.copyText(locationListAdapter.getContext(), locationModel.getLatitude() + ", " + locationModel.getLongitude());
        }

        public static final void onMapClick(LocationListAdapter locationListAdapter, LocationModel locationModel, View view) {
            Intrinsics.checkNotNullParameter(locationListAdapter, "locationListAdapter");
            Intrinsics.checkNotNullParameter(locationModel, "$locationModel");
            // Passes the stored latitude and longitude to the map opener directly, without going
            // through text.
            ImeiRepository.openMap(locationListAdapter.getContext(), locationModel.getLatitude(), locationModel.getLongitude());
        }

        public final void bind(final LocationModel locationModel) {
            Intrinsics.checkNotNullParameter(locationModel, "locationModel");
            LocationItemBinding binding = this.binding;
            LocationListAdapter locationListAdapter = LocationListAdapter.this;
            binding.txtCoordinates.setText(locationModel.getLatitude() + ", " + locationModel.getLongitude());
            binding.txtDetails.setText(locationModel.getDetails());
            // Locations saved by this device are marked as the current device.
            if (Intrinsics.areEqual(locationModel.getDeviceId(), locationListAdapter.getCurrentDeviceId())) {
                binding.txtStatus.setTextColor(Color.parseColor("#0F9C58"));
                // mutate gives this row's background its own drawable state, so tinting it does
                // not change other views that share the same background resource.
                binding.txtStatus.getBackground().mutate().setTint(Color.parseColor("#330F9C58"));
                binding.txtStatus.setText("Current Device");
            } else {
                // Both branches set color, tint and text, so a recycled row never keeps the
                // previous row's status.
                binding.txtStatus.setTextColor(Color.parseColor("#747373"));
                binding.txtStatus.getBackground().mutate().setTint(Color.parseColor("#33000000"));
                binding.txtStatus.setText("Previous Device");
            }
            // Listeners are replaced on every bind so they capture the location now shown in this
            // row.
            binding.btnCopy.setOnClickListener(view -> onCopyClick(locationListAdapter, locationModel, view));
           binding.txtCoordinates.setOnClickListener(view -> onMapClick(locationListAdapter, locationModel, view));

        }
    }
}
