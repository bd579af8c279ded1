/*
 * Builds a PDF report of blood pressure records. A background task fills an HTML template,
 * returned by a native method, with a table whose columns follow the ExportData flags. The page is
 * then loaded into an off-screen WebView, and once it finishes loading it is printed to the given
 * file path. The callbacks run in order: the pre-execute step shows a blocking progress dialog,
 * the background step builds the HTML, and the post-execute step creates the WebView. The dialog
 * is passed along that chain until the print step dismisses it.
 */
package com.norlero.bloodpressuretracker.utills;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.cinterface.OnAsyncBackground;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.model.ExportData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

public class ReportGenerator {
    public static void openReportList(Context mContext) {
    }

    /**
     * Returns the report template; the background step replaces its #tableData and #playStoreUrl
     * placeholders, so the template must contain them for the table and link to appear.
     */
    public static native String bloodpressurehtml();

    static {
        // Runs when the class is first used, so the library is loaded before bloodpressurehtml is
        // called; calling a native method with no library loaded throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    /**
     * Returns as soon as the task is started; the PDF is written to filename later, only after the
     * WebView has loaded the generated page. For each ExportData flag, the header cell and every
     * row cell are appended under the same check, so the columns stay aligned.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void ReportGenerator(final Context context, final String filename, final ArrayList<DiabetesRecords> diabetesRecords, final ExportData exportData) {
        BackgroundAsync backgroundAsync = new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            // Written by doInBackground and read by onPostExecute; it is the only channel between
            // the two steps.
            String htmlString = "";
            // Created in onPreExecute and handed through setWebView to createWebPrintJob, which
            // dismisses it once printing has been started or has failed.
            ProgressDialog dialog;
            WebView webView;

            @Override
            public void onPreExecute() {
                dialog = new ProgressDialog(context);
                dialog.setMessage(context.getString(R.string.wait));
                // Non-cancelable, so the user cannot dismiss the dialog while the report is still
                // being built and printed.
                dialog.setCancelable(false);
                dialog.show();
            }

            @Override
            public void doInBackground() {
                htmlString = bloodpressurehtml();
                StringBuilder builderTableData = new StringBuilder();
                // Header row; its column order must match the order of the row cells appended in
                // the loop below.
                builderTableData.append("<tr style=\"background: #f5f5f5;font-size:15px\">");
                builderTableData.append("<td style=\"width: 11%;text-align: left;\"><strong>Date</strong></td>");
                if (exportData.isBloodPressure())
                    builderTableData.append("<td style=\"width: 11%;text-align: left;\"><strong>Pressure</strong></td>");
                if (exportData.isWeight())
                    builderTableData.append("<td style=\"width: 8%;text-align: center;\"><strong>Weight " + AppPrefrences.isWeightUnits(context) + "</strong></td>");
                if (exportData.isTemperature())
                    builderTableData.append("<td style=\"width: 8%;text-align: left;\"><strong>Temp</strong></td>");
                if (exportData.isCondition())
                    builderTableData.append("<td style=\"width: 6%;text-align: left;\"><strong>Mood</strong></td>");
                if (exportData.isTags())
                    builderTableData.append("<td style=\"width: 17%;text-align: left;\"><strong>Tags</strong></td>");
                if (exportData.isMedications())
                    builderTableData.append("<td style=\"width: 17%;text-align: left;\"><strong>Meds</strong></td>");
                if (exportData.isNotes())
                    builderTableData.append("<td style=\"width: 17%;text-align: left;\"><strong>Notes</strong></td>");
                builderTableData.append("</tr>");

                for (DiabetesRecords diabetesRecord : diabetesRecords) {
                    builderTableData.append("<tr style=\"border-bottom:1px dotted #ccc;font-size:12px\">");
                    builderTableData.append("<td style=\"width: 11%;text-align: left;\"><strong>" + diabetesRecord.getDiabetesRecordTable().getFormattedDate(AppConstants.getSimpleDateFormat()) + "</strong></td>");
                    // Shows the three readings joined by colons, with any zero reading shown as
                    // "-" and the others truncated to int; for example 120.7, 80 and 0 give
                    // "120:80:-".
                    if (exportData.isBloodPressure())
                        builderTableData.append("<td style=\"width: 11%;text-align: left;color:#3d8cb8;\"><strong>" + (diabetesRecord.getDiabetesRecordTable().getPresuure1() == 0 ? "-" : (int) diabetesRecord.getDiabetesRecordTable().getPresuure1()) + ":" + (diabetesRecord.getDiabetesRecordTable().getPresuure2() == 0 ? "-" : (int) diabetesRecord.getDiabetesRecordTable().getPresuure2()) + ":" + (diabetesRecord.getDiabetesRecordTable().getPresuure3() == 0 ? "-" : "" + (int) diabetesRecord.getDiabetesRecordTable().getPresuure3()) + "</strong></td>");
                    if (exportData.isWeight())
                        builderTableData.append("<td style=\"width: 8%;text-align: center;\"><strong>" + diabetesRecord.getDiabetesRecordTable().getWeightByUnit() + "</strong></td>");
                    // A zero temperature is shown as " - ", so an unrecorded value is not printed
                    // as 0.0.
                    if (exportData.isTemperature())
                        builderTableData.append("<td style=\"width: 8%;text-align: left;\"><strong>" + ((diabetesRecord.getDiabetesRecordTable().getTemperature() == 0.0f || diabetesRecord.getDiabetesRecordTable().getTemperature() == 0.0) ? " - " : "" + diabetesRecord.getDiabetesRecordTable().getTemperature()) + "</strong></td>");
                    if (exportData.isCondition())
                        builderTableData.append("<td style=\"width: 6%;text-align: left;\"><strong>" + AppConstants.getEmojiText(context, diabetesRecord.getDiabetesRecordTable().getEmoji()) + "</strong></td>");
                    // The tag and medication cells use the lists' string conversion as they stand.
                    if (exportData.isTags())
                        builderTableData.append("<td style=\"width: 17%;text-align: left;\"><strong>" + (diabetesRecord.getTagIdList()) + "</strong></td>");
                    if (exportData.isMedications())
                        builderTableData.append("<td style=\"width: 17%;text-align: left;\"><strong>" + (diabetesRecord.getMedicationsIdList()) + "</strong></td>");
                    if (exportData.isNotes()) {
                        // Notes are free text, so they are escaped before going into the HTML
                        String notes = diabetesRecord.getDiabetesRecordTable().getNotes();
                        builderTableData.append("<td style=\"width: 17%;text-align: left;\"><strong>" + (notes == null ? "" : TextUtils.htmlEncode(notes)) + "</strong></td>");
                    }
                }
                // String.replace substitutes every occurrence; if the placeholder is missing, the
                // template is returned unchanged and no table appears.
                htmlString = htmlString.replace("#tableData", builderTableData);
                htmlString = htmlString.replace("#playStoreUrl", "https://play.google.com/store/apps/details?id=com.norlero.bloodpressuretracker");
            }

            @Override
            public void onPostExecute() {
                // A WebView is built, and the print started, only when a template string exists.
                if (htmlString != null) {
                    webView = setWebView(context, htmlString, filename, dialog);
                }
            }
        });
        backgroundAsync.execute();
    }

    /**
     * Prints to A4 at 600 dpi with no margins. Any exception is logged and closes the dialog.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void createWebPrintJob(WebView webView, String filePath, Context context, final ProgressDialog dialog) {
        try {
            // The job name is built from the app_name string resource.
            String jobName = context.getString(R.string.app_name) + " Document";
            PrintAttributes printAttributes = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();
            PdfPrint printer = new PdfPrint(printAttributes);
            File file = new File(filePath);
            Log.i("createWebPrintJob", "createWebPrintJob: " + file.getParentFile());
            // The PDF is written to filePath, with its parent folder passed separately as the
            // output directory.
            printer.print(webView.createPrintDocumentAdapter(jobName), file.getParentFile(), filePath);
            // A no-argument Handler posts to the calling thread's looper; this runs from
            // onPageFinished, so the dismissal happens on that same thread 500 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }

    }

    /**
     * Creates a WebView that is never attached to a layout. Its only job is to render htmlString,
     * and the client attached below starts the print as soon as rendering finishes.
     */
    private static WebView setWebView(final Context context, String htmlString, final String filename, final ProgressDialog dialog) {
        WebView webView = new WebView(context);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        if (htmlString != null) {
            // The asset base URL makes relative paths in the template, such as images or styles,
            // resolve against the app's assets folder.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null);
        }
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                // Printing waits for onPageFinished so that the PDF captures the fully rendered
                // table rather than an empty page.
                createWebPrintJob(view, filename, context, dialog);
                // Page is loaded

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        return webView;
    }

    /**
     * Reads an asset file into one string. readLine drops line terminators and the lines are
     * joined with no separator, so "<p>a" and "b</p>" become "<p>ab</p>".
     */
    private static String convertToHtmlString(String fileName, Context context) {
        String htmlString = "";
        InputStream is = null; // Read from the /assets directory
        try {
            is = context.getAssets().open(fileName);
            if (is != null) {
                Reader reader = new InputStreamReader(is);
                BufferedReader buffreader = new BufferedReader(reader);
                String line;
                StringBuilder text = new StringBuilder();
                while ((line = buffreader.readLine()) != null) {
                    text.append(line);
                }
                is.close();
                htmlString = text.toString(); // This will have the file contents
            }

        } catch (FileNotFoundException e1) {
            // A missing asset is caught here first because FileNotFoundException is a subclass of
            // IOException; the method then returns the empty string.
            e1.printStackTrace();
        } catch (IOException e2) {
            // Any other read error returns null instead of the empty string.
            return null;
        }
        return htmlString;
    }
}
