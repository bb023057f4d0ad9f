/*
 * Shows a KYC page for a PAN number in a WebView, with the window marked secure and JavaScript and
 * DOM storage enabled. The PAN arrives as the "PanNo" intent extra and is appended to the page
 * address as a query value. MyWebClient keeps every navigation inside the WebView. It shares the
 * isRedirected flag with its page callbacks to decide when the progress dialog is shown and
 * hidden. Back, by button or key, steps through the WebView history before leaving the activity.
 */
package com.quavovel.product.KYC.Activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

import helper.DialogUtils;
import helper.PrefManager;
import logging.AppLogger;

public class ValidatePanNumberWebView_Activity extends AppCompatActivity {
    private WebView webView;
    private ProgressBar progressBar;
    PrefManager pref;
    String str_empId,PanNo;
    /**
     * Set by shouldOverrideUrlLoading and cleared in onPageStarted. It is reachable from
     * MyWebClient because that client is an inner class of this activity.
     */
    private boolean isRedirected;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sky_view_web_view2);
        // FLAG_SECURE keeps the window content out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        pref = new PrefManager(this);
        // The employee id is read through a static getter and is only logged below.
        str_empId = PrefManager.getString("empid");
        // If the extra is missing, PanNo is null, and the concatenation below writes it as the
        // text "null".
        PanNo = getIntent().getStringExtra("PanNo");
        webView = findViewById(R.id.plb);
        progressBar = findViewById(R.id.progressBar);
        // The client is set before loadUrl so that the first page already goes through
        // MyWebClient's callbacks.
        webView.setWebViewClient(new MyWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        AppLogger.log(Log.ERROR, null, "Emp id : " ,str_empId);
        String url = "https://kyc.example/AddNewBusiness?PanNo="+PanNo;
        webView.loadUrl(url);

    }
    public class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in this view and returning true keeps links out of an external
            // browser. The flag marks the next page start as coming from an override.
            view.loadUrl(url);
            isRedirected = true;
            return true;
        }

        // The progress dialog is skipped for pages reached through a redirect
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AppLogger.log(Log.ERROR, null, "showProgressDialog call" );
            // The flag is checked and then cleared, so only the first page start after an override
            // skips showing the dialog.
            if (!isRedirected) {
                DialogUtils.showProgress(ValidatePanNumberWebView_Activity.this);
            }
            isRedirected = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AppLogger.log(Log.ERROR, null, "closeProgressDialog call" );
            // By the time a page finishes, onPageStarted has usually cleared the flag, so hiding
            // runs unless another override arrived in between.
            if (!isRedirected) {
                DialogUtils.hideProgress();
            }
        }

    }
    @Override
    public void onBackPressed() {
        // While the WebView has history, back steps through it, and only at its first page does
        // the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled here, so with history present the WebView
        // steps back at key-down.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
