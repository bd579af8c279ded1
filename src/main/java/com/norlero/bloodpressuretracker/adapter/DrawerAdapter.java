/*
 * Feeds a RecyclerView from a list of DrawerRowModel, inflating row_drawer_item for each row and
 * handing the model to that row's data binding. Taps on the row root or on its linMain view are
 * reported to the RecyclerDrawerItemClick callback as the adapter position plus an event code of
 * 1. The list is kept by reference, so later edits to it appear only after the adapter is
 * notified.
 */
package com.norlero.bloodpressuretracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.databinding.RowDrawerItemBinding;
import com.norlero.bloodpressuretracker.model.DrawerRowModel;

import java.util.ArrayList;

/*
* Adapter for drawer view
* */
public class DrawerAdapter extends RecyclerView.Adapter {
    private Context context;
    private RecyclerDrawerItemClick recyclerItemClick;
    private ArrayList<DrawerRowModel> arrayList;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> arrayList, RecyclerDrawerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while passing the
        // parent still gives the row correct layout params.
        return new RowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_drawer_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // onCreateViewHolder only ever creates RowHolder, so this check always passes here.
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // Applying the binding now, not on the next frame, keeps a recycled row from briefly
            // showing the previous item.
            rowHolder.binding.setRowModel(arrayList.get(pos));
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * RowHolder always sends event 1; what the number means is left to the caller.
     */
    public interface RecyclerDrawerItemClick {
        void onClick(int pos, int event);
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // linMain gets the same listener, so a tap on it reports the same position as a tap on
            // the root view.
            binding.linMain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or before
            // layout, and that value is passed on unchanged.
            recyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
