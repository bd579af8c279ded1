/*
 * Binds each File in the list to a row that shows its name and a detail line of last-modified date
 * plus size in whole kilobytes. Row, open and share taps go through ReportHolder.click, which
 * launches a viewer or a share chooser through open and then reports the position and action code.
 * Delete waits for the confirm dialog, then removes the file from disk, from the list and from the
 * adapter. The list reference is stored, not copied, so the caller sees each removal.
 */
package com.norlero.bloodpressuretracker.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.DialogClick;
import com.norlero.bloodpressuretracker.cinterface.OnRecyclerItemClick;
import com.norlero.bloodpressuretracker.dialog.AllDialog;
import com.norlero.bloodpressuretracker.utills.AppConstants;
import com.norlero.bloodpressuretracker.utills.Constants;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of the saved report files (report_pdf_row): open, share or (after a confirm) delete each
 * file, then tell the screen which row and action (CLICK_TYPE_ROW open, CLICK_TYPE_SHARE share,
 * CLICK_TYPE_BTN delete). The context must be an Activity.
 */
public class ReportPdfAdapter extends RecyclerView.Adapter<ReportPdfAdapter.ReportHolder> {
    /**
     * An action code used only by this adapter for the share button. The other two codes come from
     * Constants.
     */
    public static final int CLICK_TYPE_SHARE = 3;
    Context context;
    ArrayList<File> list;
    OnRecyclerItemClick onRecyclerItemClick;

    public ReportPdfAdapter(Context context, ArrayList<File> list, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.list = list;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public ReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReportHolder(LayoutInflater.from(context).inflate(R.layout.report_pdf_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHolder holder, int position) {
        File file = list.get(position);
        holder.name.setText(file.getName());
        // Size uses integer division, so 1,500 bytes shows as 1KB and anything under 1,024 bytes
        // shows as 0KB.
        holder.detail.setText(AppConstants.getFormattedDate(file.lastModified(), Constants.FILE_DATE_FORMAT)
                + "  " + (file.length() / 1024) + "KB");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    private void open(File file, boolean share) {
        // There is no FileProvider, so the file is handed over as a file:// uri, which the VM
        // policy would otherwise refuse on Android 7 and later.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = Uri.fromFile(file);
        // The check ignores case, so Report.PDF opens as a PDF. Any other name, such as data.xls
        // or notes.txt, is typed as a spreadsheet.
        String type = file.getName().toLowerCase().endsWith(".pdf") ? "application/pdf" : "application/vnd.ms-excel";
        Intent intent;
        if (share) {
            intent = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri);
            // From here on, intent is the chooser, so the flags below are set on the chooser and
            // not on the inner send intent.
            intent = Intent.createChooser(intent, file.getName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the intent, the user gets a toast and the listener is still called
        // afterwards.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppConstants.toastShort(context, "No app found to open " + file.getName());
        }
    }

    public class ReportHolder extends RecyclerView.ViewHolder {
        TextView name, detail;

        public ReportHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.reportName);
            detail = itemView.findViewById(R.id.reportDetail);
            // The row and the open icon share one action, so both open the file.
            itemView.setOnClickListener(v -> click(Constants.CLICK_TYPE_ROW));
            itemView.findViewById(R.id.reportOpen).setOnClickListener(v -> click(Constants.CLICK_TYPE_ROW));
            itemView.findViewById(R.id.reportShare).setOnClickListener(v -> click(CLICK_TYPE_SHARE));
            itemView.findViewById(R.id.reportDelete).setOnClickListener(v -> click(Constants.CLICK_TYPE_BTN));
        }

        private void click(int type) {
            // NO_POSITION means the row is being removed or hasn't been laid out yet, and the tap
            // is then ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            File file = list.get(position);
            // Open and share act at once and report the tapped position. Only delete goes through
            // the dialog.
            if (type != Constants.CLICK_TYPE_BTN) {
                open(file, type == CLICK_TYPE_SHARE);
                onRecyclerItemClick.onClick(position, type);
                return;
            }
            AllDialog.callDialog("", context.getString(R.string.delete_summery), context.getString(R.string.delete),
                    context.getString(R.string.cancel), (Activity) context, new DialogClick() {
                        @Override
                        public void onPositiveClick() {
                            // The index is looked up again on confirm because rows can move or
                            // disappear while the dialog is open. A result of -1 means the file is
                            // no longer in the list.
                            int index = list.indexOf(file);
                            // A file that is already gone from disk still counts as deleted, so
                            // its row is removed. The toast appears only when the file still
                            // exists and can't be deleted.
                            if (index >= 0 && (file.delete() || !file.exists())) {
                                list.remove(index);
                                notifyItemRemoved(index);
                                // The listener gets the index at removal time, which can differ
                                // from the position that was tapped.
                                onRecyclerItemClick.onClick(index, type);
                            } else {
                                AppConstants.toastShort(context, "Unable to delete");
                            }
                        }

                        @Override
                        public void onNegetiveClick() {

                        }
                    });
        }
    }
}
