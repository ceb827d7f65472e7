package com.evrono.wildlifemap;

import static org.junit.Assert.*;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchServesPage() throws Exception {
        var info = new android.content.pm.PackageInfo();
        info.packageName = "webview";
        info.versionName = "120";
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(info);
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        assertEquals("https://localhost", bridge.getWebView().getUrl());
        // A one-element array lets the proxy lambda read the URL after it is reassigned below.
        String[] url = {"https://localhost/"};
        // Every method other than getUrl, such as getRequestHeaders, returns an empty map.
        var request = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(Uri.class.getClassLoader(), new Class[] {WebResourceRequest.class},
            (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url[0]) : java.util.Map.of());
        assertTrue(new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes()).contains("Wildlife Map"));
        url[0] += "missing.js";
        assertEquals(404, bridge.getLocalServer().shouldInterceptRequest(request).getStatusCode());
    }
}
