/*
 * Robolectric tests that build the real screen through the activity lifecycle and drive it through
 * its views, dialogs and web view shadow. They check the start page and button labels, the share
 * and rate intents, closing and back handling, the loading label and the fatal error dialog, and
 * refresh against a local HTTP server. Web's work runs on its own thread, so await polls while it
 * idles the main looper.
 */
package com.miviza.Kings_Mobile;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
  /**
   * Each test gets a fresh activity; setup() runs onCreate, so $define has already built every
   * component.
   */
  final main screen = Robolectric.buildActivity(main.class).setup().get();
  /**
   * Child indexes follow creation order in COMPONENTS: the bar, then the label, then the web view;
   * components without a view add nothing to the layout.
   */
  final ViewGroup bar = (ViewGroup) screen.$layout().getChildAt(0);
  final View label = screen.$layout().getChildAt(1);
  final WebView web = (WebView) screen.$layout().getChildAt(2);
  final ShadowWebView shadowWeb = shadowOf(web);
  /**
   * The status code the local server sends; set before each refresh click.
   */
  int status;

  /**
   * Bar indexes are 0 Home, 1 Share, 2 Rate, 3 Refresh, 4 Close.
   */
  void click(int button) { bar.getChildAt(button).performClick(); }

  ShadowAlertDialog dialog() { return shadowOf(ShadowAlertDialog.getLatestAlertDialog()); }

  void choose(int button) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    // Idling the main looper lets the dialog's posted click handling run before the test checks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  void await(BooleanSupplier done) throws InterruptedException {
    // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
    // posted GotText or ErrorOccurred events run.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void startsOnHomePage() {
    assertEquals("Kings Mobile", screen.getTitle().toString());
    String[] texts = {"Home", "Share", "Rate", "Refresh", "Close"};
    for (int i = 0; i < 5; i++) assertEquals(texts[i], ((TextView) bar.getChildAt(i)).getText().toString());
    // The fifth button's right edge must lie within the bar, so all five weighted buttons fit.
    assertTrue(bar.getWidth() > 0 && bar.getChildAt(4).getRight() <= bar.getWidth());
    assertEquals(View.GONE, label.getVisibility());
    assertEquals(main.HOME, shadowWeb.getLastLoadedUrl());
    // Loading another page first makes Home reload HOME for the last check.
    web.loadUrl("https://example.com/other");
    click(0);
    assertEquals(main.HOME, shadowWeb.getLastLoadedUrl());
  }

  @Test
  public void sharesPageAndRates() {
    click(1);
    Intent share = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND + " text/plain " + main.HOME,
        share.getAction() + " " + share.getType() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
    click(2);
    Intent rate = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW + " market://details?id=com.miviza.Kings_Mobile", rate.getAction() + " " + rate.getData());
  }

  @Test
  public void closesOnlyOnYes() {
    click(4);
    assertEquals("Do you want to close the app?", dialog().getMessage());
    choose(BUTTON_NEGATIVE);
    assertFalse(screen.isFinishing());
    // With history, Back goes back once; without it, Back opens the close dialog instead of
    // finishing.
    shadowWeb.setCanGoBack(true);
    screen.onBackPressed();
    assertEquals(1, shadowWeb.getGoBackInvocations());
    shadowWeb.setCanGoBack(false);
    screen.onBackPressed();
    assertFalse(screen.isFinishing());
    choose(BUTTON_POSITIVE);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void loadingLabelFollowsProgress() {
    shadowWeb.getWebChromeClient().onProgressChanged(web, 40);
    assertEquals(View.VISIBLE, label.getVisibility());
    shadowWeb.getWebChromeClient().onProgressChanged(web, 100);
    assertEquals(View.GONE, label.getVisibility());
    // A String progress goes straight through the dispatcher, so the handler's number check fails
    // and the fatal dialog appears.
    EventDispatcher.dispatchEvent(screen.ExtendedWebViewer1, "OnProgressChanged", "soon");
    assertEquals("Bad arguments to >=", dialog().getTitle().toString());
    choose(BUTTON_NEUTRAL);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void refreshAsksTheSiteFirst() throws Exception {
    // Port 0 lets the system pick a free port; a length of -1 sends the status with no body.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    // Pointing Web1 at the local server keeps the test off the network.
    screen.Web1.Url(url);
    status = 200;
    click(3);
    await(() -> shadowWeb.getReloadInvocations() == 1);
    status = 503;
    click(3);
    // A 503 gives a toast, and the reload count stays at one.
    await(() -> ("No connection to " + url).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(1, shadowWeb.getReloadInvocations());
    server.stop(0);
    // With the server stopped the connection fails, so Web raises ErrorOccurred and its handler
    // toasts the message.
    click(3);
    await(() -> ShadowToast.getTextOfLatestToast().startsWith("Unable to get a response"));
  }
}
