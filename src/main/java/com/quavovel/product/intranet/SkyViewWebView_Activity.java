/*
 * Opens an external web app in a WebView, logging in by passing the stored employee id as a query
 * parameter, and FLAG_SECURE blocks screenshots of it. MyWebClient shows a progress dialog when a
 * page starts and hides it when the page finishes. isRedirected lets it skip the dialog for links
 * it loads itself. The back key and back button step through WebView history before leaving the
 * activity.
 */
package com.quavovel.product.intranet;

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

import com.quavovel.product.KYC.Activity.FormUtils;

import helper.DialogUtils;
import helper.PrefManager;

import logging.AppLogger;

public class SkyViewWebView_Activity extends AppCompatActivity {
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Set to true when a link is loaded through shouldOverrideUrlLoading; onPageStarted reads it
     * and clears it.
     */
    private boolean isRedirected;
    PrefManager pref = null;
    String empId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sky_view_web_view2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        pref = new PrefManager(this);
        empId = PrefManager.getString("empid");
        webView=findViewById(R.id.plb);
        progressBar=findViewById(R.id.progressBar);
        webView.setWebViewClient(new MyWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is enabled so the page can use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);

        AppLogger.log(Log.ERROR,null,"Emp id : ",empId);

        String baseUrl = FormUtils.append(new StringBuilder("https://skyview.example/login?empid="),empId,"&fromMobileApp=true&key=YOUR_API_KEY");

        webView.loadUrl(baseUrl);
    }

    public class MyWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AppLogger.log(Log.ERROR,null,"closeProgressDialog call");

            // After a followed link, onPageStarted has already cleared the flag, so this hide
            // still runs; it is skipped only if another override happened after the page started.
            if (!isRedirected){
                DialogUtils.hideProgress();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            AppLogger.log(Log.ERROR,null,"showProgressDialog call");

            if (!isRedirected) {
                DialogUtils.showProgress(SkyViewWebView_Activity.this);
            }
            // Cleared here so that only the first page start after an override skips the dialog.
            isRedirected=false;

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // The flag is set after loadUrl, but the resulting onPageStarted arrives later on the
            // UI thread, so it sees true.
            isRedirected=true;

            return true;

        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while history exists; onBackPressed handles the same case when the
        // key reaches the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
