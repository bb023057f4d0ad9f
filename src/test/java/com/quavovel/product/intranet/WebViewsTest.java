package com.quavovel.product.intranet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/** The PLB and SkyView tiles open their web pages. */
@Config(shadows = WebViewsTest.PostingWebView.class)
public class WebViewsTest extends CoreJobTest {

    /** Robolectric's WebView keeps no record of a POST load. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String posted;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            posted = url + " " + new String(postData);
        }
    }

    @Test
    public void skyViewOpensWithTheEmployeeLogin() {
        SkyViewWebView_Activity screen = next(tap(R.id.tabsky), SkyViewWebView_Activity.class);
        assertEquals("https://skyview.example/login?empid=100234&fromMobileApp=true&key=YOUR_API_KEY",
                shadowOf((WebView) screen.findViewById(R.id.plb)).getLastLoadedUrl());
    }

    @Test
    public void plbOpensItsHomePage() {
        PlbWebViewActivity screen = next(tap(R.id.tabplb), PlbWebViewActivity.class);
        PostingWebView page = Shadow.extract(screen.findViewById(R.id.plb));
        assertEquals("https://intranet.example/ourplb/mhome.aspx txt_userid=YOUR_USER_ID&txt_pass=YOUR_PASSWORD", page.posted);
    }
}
