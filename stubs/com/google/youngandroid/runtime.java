// Stand-in for App Inventor's YAIL runtime: the helpers that the compiled screen calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.Procedure;
import java.util.List;

public class runtime {
  /** A built app is never the live-testing companion. */
  public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The companion's path, which this build does not hold. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) {
    return signalRuntimeError("This build has no live-testing companion", "Companion");
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) { return String.valueOf(value); }

  /** Turns the arguments typed number into numbers, or signals that NAME can't take them; then applies prim. */
  public static Object callYailPrimitive(Object prim, Object args, Object types, Object name) throws Throwable {
    List<?> given = (List<?>) args, typeList = (List<?>) types;
    Object[] coerced = given.toArray();
    for (int i = 0; i < coerced.length; i++) {
      if (!"number".equals(String.valueOf(typeList.get(i))) || coerced[i] instanceof Number) continue;
      try {
        coerced[i] = Double.valueOf(String.valueOf(coerced[i]).trim());
      } catch (NumberFormatException e) {
        signalRuntimeError("The operation " + name + " cannot accept the arguments: " + given, "Bad arguments to " + name);
      }
    }
    return ((Procedure) prim).applyN(coerced);
  }

  /** Forces each thunk in turn: false stops, a value that is not a boolean is an error. */
  public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
    for (Object thunk : thunks) {
      Object result = ((Procedure) thunk).apply0();
      if (result == Boolean.FALSE) return result;
      if (!(result instanceof Boolean)) signalRuntimeError("The operation and cannot accept " + result, "Bad argument to AND");
    }
    return Boolean.TRUE;
  }
}
