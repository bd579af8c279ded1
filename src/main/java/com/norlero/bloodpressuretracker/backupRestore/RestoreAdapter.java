/*
 * Shows one restore_row per RestoreRowModel, with its title, date text and size text taken as
 * already formatted strings. Both tap handlers go through click, which drops taps on rows without
 * an adapter position and otherwise passes the position and action code to OnRecyclerItemClick.
 * The adapter restores and deletes nothing itself; the listener does that.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.OnRecyclerItemClick;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.util.ArrayList;

/**
 * Rows of the backups to restore (restore_row): a row tap reports CLICK_TYPE_ROW (restore), the
 * delete button CLICK_TYPE_BTN (2, delete).
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RestoreHolder> {
    Context context;
    ArrayList<RestoreRowModel> list;
    OnRecyclerItemClick onRecyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> list, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.list = list;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RestoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RestoreHolder(LayoutInflater.from(context).inflate(R.layout.restore_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RestoreHolder holder, int position) {
        RestoreRowModel row = list.get(position);
        holder.title.setText(row.getTitle());
        holder.date.setText(row.getDateModified());
        holder.size.setText(row.getSize());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return list != null ? list.size() : 0;
    }

    public class RestoreHolder extends RecyclerView.ViewHolder {
        TextView title, date, size;

        public RestoreHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.restoreTitle);
            date = itemView.findViewById(R.id.restoreDate);
            size = itemView.findViewById(R.id.restoreSize);
            // A tap anywhere on the row outside the delete view reports CLICK_TYPE_ROW.
            itemView.setOnClickListener(v -> click(Constants.CLICK_TYPE_ROW));
            itemView.findViewById(R.id.restoreDelete).setOnClickListener(v -> click(Constants.CLICK_TYPE_BTN));
        }

        private void click(int type) {
            // NO_POSITION means the row is being removed or its data changed since the last
            // layout. Such taps are dropped, so the listener never gets -1.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                onRecyclerItemClick.onClick(getAdapterPosition(), type);
        }
    }
}
