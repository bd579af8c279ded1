/*
 * Shows NotificationsData entries in a RecyclerView by inflating notification_viewholder for each
 * row and handing the entry to the row's data binding as its model. All displayed fields come from
 * that layout's bindings, since onBindViewHolder sets nothing else. Taps on a row call
 * RecyclerItemClick.onItemClick with the row's adapter position.
 */
package com.norlero.bloodpressuretracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.RecyclerItemClick;
import com.norlero.bloodpressuretracker.databinding.NotificationViewholderBinding;
import com.norlero.bloodpressuretracker.model.NotificationsData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MedicationViewHolder> {
    Context context;
    ArrayList<NotificationsData> list;
    List<String> strings;
    RecyclerItemClick recyclerItemClick;

    public NotificationAdapter(Context context, ArrayList<NotificationsData> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
        strings =
                Arrays.asList(context.getResources().getStringArray(R.array.categoryItem));
    }

    @NonNull
    @Override
    public MedicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context, not the parent's, and attachToRoot is
        // false so RecyclerView attaches them itself.
        return new MedicationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_viewholder,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationViewHolder holder, int position) {
        // No executePendingBindings call follows, so the new values are applied on the binding's
        // next frame rather than immediately.
        holder.binding.setModel(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list != null ? list.size() : 0;
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder{
        NotificationViewholderBinding binding;
        public MedicationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                    // laid out, and the callback receives it unchecked.
                    recyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
