/*
 * Shows Medications entries in a RecyclerView, binding each one to medication_viewholder as its
 * model and then writing the dosage text by hand. The unit label comes from the categoryItem
 * string array, read once in the constructor and indexed by the record's unit. Row taps call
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
import com.norlero.bloodpressuretracker.databinding.MedicationViewholderBinding;
import com.norlero.bloodpressuretracker.model.Medications;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedicationAdapter extends RecyclerView.Adapter<MedicationAdapter.MedicationViewHolder> {
    Context context;
    ArrayList<Medications> list;
    List<String> strings;
    RecyclerItemClick recyclerItemClick;

    public MedicationAdapter(Context context, ArrayList<Medications> list, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
        // Unit labels are loaded once, so index 0 means the first categoryItem entry; a unit
        // outside the array throws IndexOutOfBoundsException when that row binds.
        strings =
                Arrays.asList(context.getResources().getStringArray(R.array.categoryItem));
    }

    @NonNull
    @Override
    public MedicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MedicationViewHolder(LayoutInflater.from(context).inflate(R.layout.medication_viewholder,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MedicationViewHolder holder, int position) {
        holder.binding.setModel(list.get(position));
        // The dosage view is overwritten after setModel. Example: dosage 5 with unit 1 shows "5 "
        // followed by the second categoryItem string.
        holder.binding.dosage.setText(list.get(position).getDosage()+" "+strings.get(list.get(position).getUnit()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list != null ? list.size() : 0;
    }

    public class MedicationViewHolder extends RecyclerView.ViewHolder{
        MedicationViewholderBinding binding;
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
