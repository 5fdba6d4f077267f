// Stand-in for the ExtendedWebViewer extension: a web view that reports its loading progress.
package com.google.appinventor.components.runtime;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ExtendedWebViewer extends AndroidViewComponent {
  private final WebView web;
  private String homeUrl = "";

  public ExtendedWebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    web = (WebView) view;
    web.setWebViewClient(new WebViewClient());
    web.setWebChromeClient(new WebChromeClient() {
      public void onProgressChanged(WebView view, int progress) {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnProgressChanged", progress);
      }
    });
  }

  public void HomeUrl(String url) { homeUrl = url; }

  public void GoHome() { web.loadUrl(homeUrl); }

  public void Reload() { web.reload(); }

  public boolean CanGoBack() { return web.canGoBack(); }

  public void GoBack() { web.goBack(); }

  public String CurrentUrl() { return web.getUrl(); }
}
