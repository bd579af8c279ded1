/*
 * Drives a PrintDocumentAdapter through start, layout, write and finish to produce a PDF file with
 * the given PrintAttributes. print calls onStart and then onLayout, and it opens the target file
 * and calls onWrite for all pages only after layout finishes. Every path that ends the job calls
 * onFinish: the file failing to open, layout failing, or the write finishing, failing or being
 * cancelled. The descriptor opened for writing belongs to the write callback, which closes it
 * before onFinish.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;

/**
 * Prints a PrintDocumentAdapter (a WebView's) straight into a PDF file, without the print dialog.
 * It sits in android.print because the layout and write callbacks' constructors are hidden there.
 */
public class PdfPrint {
    private static final String TAG = "PdfPrint";
    /**
     * Holds the page settings that are handed to the adapter's layout step on each print call.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Lays the document out, then writes all pages to dir/fileName (only the name part of
     * fileName is used, so a full path inside dir works as well).
     */
    public void print(final PrintDocumentAdapter printAdapter, final File dir, final String fileName) {
        // One signal is shared by the layout and write calls, and nothing in this class cancels
        // it.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        printAdapter.onStart();
        // oldAttributes is null, as for a first layout, and the extras bundle is null as well.
        printAdapter.onLayout(null, printAttributes, cancellationSignal, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                // The file is created only once layout succeeds, so a failed layout leaves no
                // empty file behind.
                final ParcelFileDescriptor output = open(dir, fileName);
                if (output == null) {
                    printAdapter.onFinish();
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, cancellationSignal,
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                done();
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                Log.e(TAG, "onWriteFailed: " + error);
                                done();
                            }

                            @Override
                            public void onWriteCancelled() {
                                done();
                            }

                            // All three write outcomes end here. The descriptor is closed before
                            // onFinish, and a close error is only printed, so onFinish still runs.
                            private void done() {
                                try {
                                    output.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                printAdapter.onFinish();
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                Log.e(TAG, "onLayoutFailed: " + error);
                printAdapter.onFinish();
            }
        }, null);
    }

    private static ParcelFileDescriptor open(File dir, String fileName) {
        try {
            dir.mkdirs();
            // For example, dir X with fileName "reports/bp.pdf" gives X/bp.pdf. The result of
            // mkdirs is ignored, so a folder that can't be made shows up as an exception below.
            File file = new File(dir, new File(fileName).getName());
            file.createNewFile();
            // MODE_TRUNCATE empties an existing file of the same name, so a shorter new PDF leaves
            // no old bytes at its end. On any exception the method returns null, and print then
            // stops.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
