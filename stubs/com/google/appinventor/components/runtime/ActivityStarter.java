// Stand-in for App Inventor's ActivityStarter: starts another app's activity with an intent.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
  private final Form form;
  private String action, dataUri, dataType, extraKey, extraValue;

  public ActivityStarter(ComponentContainer container) { form = container.$form(); }

  public void Action(String action) { this.action = action; }

  public void DataUri(String dataUri) { this.dataUri = dataUri; }

  public void DataType(String dataType) { this.dataType = dataType; }

  public void ExtraKey(String extraKey) { this.extraKey = extraKey; }

  public void ExtraValue(String extraValue) { this.extraValue = extraValue; }

  /**
   * A missing target activity throws here; App Inventor's component raises ErrorOccurred instead.
   */
  public void StartActivity() {
    Intent intent = new Intent(action).setDataAndType(dataUri == null ? null : Uri.parse(dataUri), dataType);
    if (extraKey != null) intent.putExtra(extraKey, extraValue);
    form.startActivity(intent);
  }
}
