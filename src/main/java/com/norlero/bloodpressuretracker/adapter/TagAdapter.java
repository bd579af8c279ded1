/*
 * Adapts the list of Tags to rows inflated from tag_viewholder and bound through data binding.
 * Each row's binding gets its Tags object as the model. Clicks pass only the adapter position to
 * RecyclerItemClick, and the listener decides what to do with the tag.
 */
package com.norlero.bloodpressuretracker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.RecyclerItemClick;
import com.norlero.bloodpressuretracker.databinding.TagViewholderBinding;
import com.norlero.bloodpressuretracker.model.Tags;

import java.util.ArrayList;

/**
 * List of tags on the tags screen, one tag_viewholder row per tag; a row tap reports its position.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    Activity activity;
    ArrayList<Tags> list;
    RecyclerItemClick recyclerItemClick;

    public TagAdapter(Activity activity, ArrayList<Tags> list, RecyclerItemClick recyclerItemClick) {
        this.activity = activity;
        this.list = list;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself. The parent is used
        // only for layout params.
        return new TagViewHolder(LayoutInflater.from(activity).inflate(R.layout.tag_viewholder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // executePendingBindings applies the model now rather than on the next frame, so a
        // recycled row never briefly shows the previous tag.
        holder.binding.setModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        TagViewholderBinding binding;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind needs the row to come from the data-binding layout tag_viewholder, which
            // onCreateViewHolder guarantees.
            binding = DataBindingUtil.bind(itemView);
            // The row and its edit icon both open the tag for editing.
            itemView.setOnClickListener(v -> recyclerItemClick.onItemClick(getAdapterPosition()));
            binding.edit.setOnClickListener(v -> recyclerItemClick.onItemClick(getAdapterPosition()));
        }
    }
}
