// Stand-in for App Inventor's ComponentContainer: a screen or arrangement that holds views.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer {
  Form $form();

  ViewGroup $layout();
}
