// Stand-in for App Inventor's EventDispatcher: hands each event to the forms that registered it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
  private static final Map<String, List<Object[]>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName) {
    registry.computeIfAbsent(eventName, e -> new ArrayList<>()).add(new Object[] {form, componentName});
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (Object[] r : registry.getOrDefault(eventName, List.of())) {
      handled |= ((Form) r[0]).dispatchEvent(component, (String) r[1], eventName, args);
    }
    Form.activeForm.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + '$' + eventName;
  }
}
