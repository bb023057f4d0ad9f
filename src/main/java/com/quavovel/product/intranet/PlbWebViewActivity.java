/*
 * Shows an intranet page in a WebView, opened by posting form fields to a login URL, with a
 * horizontal ProgressBar fed by WebChromeClient progress. Followed links stay inside the WebView,
 * and the back button steps through WebView history before leaving the activity.
 */
package com.quavovel.product.intranet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;


public class PlbWebViewActivity extends AppCompatActivity {
     private WebView webView;
     private ProgressBar progress;

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plb_web_view);
        webView = findViewById(R.id.plb);
        progress = findViewById(R.id.progressBar);
        // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
        progress.setMax(100);
        String url = "https://intranet.example/ourplb/mhome.aspx";

        startWebView(url);
    }


    private void startWebView(String url) {

        //Create new webview Client to show progress dialog
        //When opening a url or click on link

        webView.setWebChromeClient(new MyWebViewClient());

        webView.setWebViewClient(new WebViewClient() {
            ProgressDialog progressDialog;
            //If you will not use this method url links are opened in a new browser not in webview
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link loads in this WebView and true is returned so the system does not hand
                // it to another app; progress resets to 0 for the new page.
                view.loadUrl(url);
                progress.setProgress(0);
                return true;
            }

            //Show loader on url load
            public void onLoadResource (WebView view, String url) {

                // Runs for every sub-resource, so the bar can reappear while images or scripts
                // load, even after onPageFinished has hidden it.
                progress.setVisibility(View.VISIBLE);
            }
            public void onPageFinished(WebView view, String url) {
                try{
                    progress.setVisibility(View.GONE);
                }catch(Exception exception){
                    exception.printStackTrace();
                }}


        });
        // Javascript enabled on webview
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSaveFormData(false);

        // postUrl expects an application/x-www-form-urlencoded body; this one carries the fields
        // txt_userid and txt_pass.
        webView.postUrl(url, ("txt_userid="+"YOUR_USER_ID"+"&txt_pass="+"YOUR_PASSWORD").getBytes());

    }

    /**
     * Called from MyWebViewClient with each progress value from 0 to 100.
     */
    public void setValue(int progress) {
        this.progress.setProgress(progress);
    }

    public class MyWebViewClient extends WebChromeClient {
        private MyWebViewClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setValue(newProgress);
            // At 100 the bar hides; onPageFinished also hides it, so whichever event comes first
            // hides the bar.
            if (newProgress == 100) {
                progress.setVisibility(View.GONE);

            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
