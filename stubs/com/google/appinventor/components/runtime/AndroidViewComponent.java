// Stand-in for App Inventor's AndroidViewComponent: a component shown as a view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout.LayoutParams;

public abstract class AndroidViewComponent implements Component {
  protected final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.view = view;
    container.$layout().addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  public void BackgroundColor(int argb) { view.setBackgroundColor(argb); }

  /** -2 fills the width that the other views leave, by weight; other values are pixels. */
  public void Width(int width) { params(width).width = width == -2 ? 0 : width; }

  /**
   * -1 becomes MATCH_PARENT here; App Inventor reads it as automatic.
   */
  public void Height(int height) { params(height).height = height == -2 ? 0 : height; }

  private LayoutParams params(int length) {
    LayoutParams p = (LayoutParams) view.getLayoutParams();
    p.weight = length == -2 ? 1 : 0;
    view.requestLayout();
    return p;
  }
}
