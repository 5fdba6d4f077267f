// Stand-in for App Inventor's Notifier: alerts and choice dialogs.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class Notifier implements Component {
  private final Form form;
  private int length;

  public Notifier(ComponentContainer container) { form = container.$form(); }

  /** 0 is short and 1 is long, as Toast's own lengths. */
  public void NotifierLength(int length) { this.length = length; }

  public void ShowAlert(String notice) { Toast.makeText(form, notice, length).show(); }

  /**
   * Here cancelable only lets Back dismiss the dialog; App Inventor's Notifier adds a Cancel
   * button for it.
   */
  public void ShowChooseDialog(String message, String title, String button1, String button2, boolean cancelable) {
    DialogInterface.OnClickListener chosen = (dialog, which) -> EventDispatcher.dispatchEvent(this,
        "AfterChoosing", which == DialogInterface.BUTTON_POSITIVE ? button1 : button2);
    new AlertDialog.Builder(form).setTitle(title).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(button1, chosen).setNegativeButton(button2, chosen).show();
  }
}
