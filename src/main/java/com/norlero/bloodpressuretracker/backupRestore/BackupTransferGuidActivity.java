/*
 * Shows a help page bundled in the app's assets inside a WebView, with a progress indicator until
 * the page finishes loading. onCreate inflates the layout through data binding and calls
 * initMethods, which configures the WebView and loads the page. Back presses, whether they reach
 * the activity or arrive as key events on the WebView, first step back through the WebView's
 * history and leave the screen only when there is no history left.
 */
package com.norlero.bloodpressuretracker.backupRestore;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.activity.BaseActivity;
import com.norlero.bloodpressuretracker.databinding.ActivityBackupTransferGuidBinding;

public class BackupTransferGuidActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBackupTransferGuidBinding binding;

    private String strUrl = "file:///android_asset/info.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_transfer_guid);

        setToolbar();
        initMethods();
    }

    private void initMethods() {
        loadUrl();
    }

    public void loadUrl() {
        try {

            WebSettings myWebSettings = binding.privacyWebView.getSettings();
            // JavaScript is enabled and may open windows. Overview mode with a wide viewport zooms
            // the page out to fit the screen width.
            myWebSettings.setJavaScriptEnabled(true);
            myWebSettings.setLoadWithOverviewMode(true);

            myWebSettings.setUseWideViewPort(true);
            binding.progress.setVisibility(View.VISIBLE);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            myWebSettings.setBuiltInZoomControls(true);
            myWebSettings.setDisplayZoomControls(false);
            myWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            binding.privacyWebView.setOnKeyListener(new backInWB());
            binding.privacyWebView.setWebViewClient(new BackupTransferGuidActivity.MyCustomizedWebClient());
            binding.privacyWebView.loadUrl(strUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBinding() {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        try {
            if (binding.privacyWebView != null) {
                if (binding.privacyWebView.canGoBack()) {
                    binding.privacyWebView.goBack();
                } else {
                    super.onBackPressed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on ACTION_DOWN; returning false for key-up and other keys lets the event go on to
     * the activity.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        }
    }

    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view,
                                              HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the indicator that loadUrl made visible, once the page has loaded.
            binding.progress.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
    }
}
