// Stand-in for App Inventor's Web component: fetches a URL off the main thread.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
  private final Form form;
  private String url = "";

  public Web(ComponentContainer container) { form = container.$form(); }

  public void Url(String url) { this.url = url; }

  /** Raises GotText on the main looper; a failed fetch raises the form's ErrorOccurred instead. */
  public void Get() {
    String target = url;
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        int code = connection.getResponseCode();
        InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String content = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
        String type = connection.getContentType();
        connection.disconnect();
        main.post(() -> EventDispatcher.dispatchEvent(this, "GotText", target, code, type == null ? "" : type, content));
      } catch (IOException e) {
        main.post(() -> form.dispatchErrorOccurredEvent(this, "Get", 1101,
            "Unable to get a response with the specified URL: " + target));
      }
    }).start();
  }
}
