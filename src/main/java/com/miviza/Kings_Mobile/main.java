/*
 * Builds one screen with a row of five buttons, a loading label, a web view and helper components
 * for sharing, rating, fetching and dialogs, and wires their events to the handler methods at the
 * end. The constructor fills procs with ModuleMethods that all share one main$frame holding this
 * screen. Form.onCreate then calls $define. $define runs run() to record the components and
 * handlers, creates each component by reflection into its public field and the form environment,
 * and then runs each component's setup procedure. Events come back through dispatchEvent, which
 * looks up the handler under component$event in formEnvironment and applies it. Any Throwable goes
 * to processException, which logs it and shows a dialog whose one button ends the activity.
 */
package com.miviza.Kings_Mobile;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen: its module body, its environments and its event handlers; main$frame routes Kawa's
 * calls here by selector.
 */
public class main extends Form implements Runnable
{
  /** The page that the web view opens at start and on Home, and that Refresh asks first. */
  static final String HOME = "https://example.com/";
  static final Object Lit8 = 0;
  static final Symbol Lit109 = Symbol.valueOf("$progress");
  static final LList Lit110 = LList.list2(Symbol.valueOf("number"), Symbol.valueOf("number"));
  static final Object Lit111 = 100;
  static final LList Lit112 = Lit110;

  /** Event handlers and the selectors that main$frame routes to them. */
  static final String[] HANDLERS = {"main$ErrorOccurred", "main$Initialize", "main$BackPressed", "home_btn$Click",
      "share_btn$Click", "rate_btn$Click", "refresh_btn$Click", "close_btn$Click",
      "ExtendedWebViewer1$OnProgressChanged", "Web1$GotText", "Notifier1$AfterChoosing"};
  /**
   * Entry i is the selector of HANDLERS[i], so both arrays must keep the same length and order.
   */
  static final int[] HANDLER_SELECTORS = {23, 24, 25, 36, 39, 42, 45, 48, 49, 50, 51};
  /** Container, type, name, and the selector of the companion's lambda; the built app's is the next. */
  static final String[] COMPONENTS = {"main HorizontalArrangement HorizontalArrangement1 26",
      "main Label Label1 28", "main ExtendedWebViewer ExtendedWebViewer1 30", "main ActivityStarter ActivityStarter2 32",
      "HorizontalArrangement1 Button home_btn 34", "HorizontalArrangement1 Button share_btn 37",
      "HorizontalArrangement1 Button rate_btn 40", "HorizontalArrangement1 Button refresh_btn 43",
      "HorizontalArrangement1 Button close_btn 46", "main Web Web1 52", "main Notifier Notifier1 54",
      "main ActivityStarter ActivityStarter1 56"};

  /** The screen that the static lambdas set up. */
  public static main main;
  /**
   * $define sets these fields with getField, so each must stay public and be named exactly as its
   * component in COMPONENTS.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label1;
  public ExtendedWebViewer ExtendedWebViewer1;
  public ActivityStarter ActivityStarter2, ActivityStarter1;
  public Button home_btn, share_btn, rate_btn, refresh_btn, close_btn;
  public Web Web1;
  public Notifier Notifier1;

  /** The procedures that main$frame runs, indexed by selector. */
  final ModuleMethod[] procs = new ModuleMethod[58];
  /**
   * A name missing from formEnvironment reads as Boolean.FALSE, not null, through the one-argument
   * lookup.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Named ModuleMethods are made for the handlers first; the loop below then fills every other
   * slot from 20 to 57, leaving selector 21 null.
   */
  public main()
  {
    main$frame frame = new main$frame();
    frame.$main = this;
    for (int i = 0; i < HANDLERS.length; i++) {
      // Arity per handler is 4 for selectors 23 and 50, 1 for 49 and 51, and 0 otherwise; the
      // count goes into both the low bits and bit 12 up, so 4 gives 4 | 16384 = 16388.
      int s = HANDLER_SELECTORS[i], n = s == 23 || s == 50 ? 4 : s == 49 || s == 51 ? 1 : 0;
      procs[s] = new ModuleMethod(frame, s, Symbol.valueOf(HANDLERS[i]), n | n << 12);
    }
    // procs must stay longer than the largest COMPONENTS selector plus one, here 56 + 1 = 57,
    // because the built app uses procs[s + 1].
    for (int s = 20; s < procs.length; s++) {
      if (s != 21 && procs[s] == null) procs[s] = new ModuleMethod(frame, s, null, 0);
    }
  }

  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }

  public void onCreate(Bundle icicle) { super.onCreate(icicle); }

  public void androidLogForm(Object message) { Log.i("YAIL", String.valueOf(message)); }

  public void sendError(Object error) { Log.e("YAIL", String.valueOf(error)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object component, Object event) { events.add(new Object[] {component, event}); }

  public void addToComponents(Object container, Object type, Object name, Object init) {
    components.add(new Object[] {container, type, name, init});
  }

  public void addToGlobalVars(Object var, Object thunk) { globalVars.add(new Object[] {var, thunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  /**
   * makeFullEventName joins the two names with $, so home_btn and Click give home_btn$Click, the
   * name run() binds that handler under.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /** Runs the handler when componentName is bound to this component; an error is shown and counts as unhandled. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Symbol name = Symbol.valueOf(componentName);
    // The event is handled only if the name is bound to this very component object; any other
    // component reporting under that name gets false, meaning unhandled.
    if (!isBoundInFormEnvironment(name) || lookupInFormEnvironment(name) != component) return false;
    try {
      ((Procedure) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable e) {
      // Returning false after the dialog makes EventDispatcher count the event as unhandled; for
      // BackPressed, Form then finishes.
      processException(e);
      return false;
    }
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The key is any$, the component's class simple name, $ and the event, e.g. any$Button$Click;
    // Boolean.FALSE means no generic handler.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler == Boolean.FALSE) return;
    // The generic handler gets the component and whether no specific handler ran, then the event's
    // own arguments, so a Click with none becomes a 2-element array.
    Object[] all = new Object[args.length + 2];
    all[0] = component;
    all[1] = notAlreadyHandled;
    System.arraycopy(args, 0, all, 2, args.length);
    try {
      ((Procedure) handler).applyN(all);
    } catch (Throwable e) {
      processException(e);
    }
  }

  public void processException(Object ex)
  {
    String message = ((Throwable) ex).getMessage();
    sendError(message);
    // The dialog cannot be cancelled, so its one button, which finishes the activity, is the only
    // way out; the title is a YailRuntimeError's error type, such as Bad arguments to >=, or
    // Runtime Error otherwise.
    new AlertDialog.Builder(this)
        .setTitle(ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error")
        .setMessage(message).setCancelable(false)
        .setNeutralButton("End Application", (dialog, which) -> finish()).show();
  }

  /** The module body: it records the components and the event handlers for $define. */
  public void run()
  {
    // Queued first so $define runs procs[22] before any component exists.
    addToFormDoAfterCreation(procs[22]);
    for (String line : COMPONENTS) {
      // Each line splits on single spaces into container, type, name and selector, so no part may
      // contain a space.
      String[] c = line.split(" ");
      int s = Integer.parseInt(c[3]);
      // Any value of the runtime flag other than Boolean.FALSE takes the companion branch.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addComponentWithinRepl(Symbol.valueOf(c[0]), Symbol.valueOf(c[1]), Symbol.valueOf(c[2]), procs[s]);
      } else {
        addToComponents(Symbol.valueOf(c[0]), Symbol.valueOf(c[1]), Symbol.valueOf(c[2]), procs[s + 1]);
      }
    }
    for (int i = 0; i < HANDLERS.length; i++) {
      String name = HANDLERS[i];
      // The handler is bound under its full name, and its component and event are recorded by
      // splitting at the first $, so ExtendedWebViewer1$OnProgressChanged gives ExtendedWebViewer1
      // and OnProgressChanged.
      addToFormEnvironment(Symbol.valueOf(name), procs[HANDLER_SELECTORS[i]]);
      int d = name.indexOf('$');
      addToEvents(Symbol.valueOf(name.substring(0, d)), Symbol.valueOf(name.substring(d + 1)));
    }
  }

  public void $define()
  {
    try {
      // run() only fills the lists; no component is created yet.
      run();
      // The static lambdas below reach their components through this field, so it must be set
      // before any setup procedure runs.
      main = this;
      // Binding main here lets components whose container is main find this screen when they are
      // created below.
      addToFormEnvironment(Symbol.valueOf("main"), this);
      // After registration, EventDispatcher calls back dispatchEvent with each recorded component
      // name for that event.
      for (Object[] e : events) EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), procs[20]);
      for (Object thunk : formDoAfterCreation) ((Procedure) thunk).apply0();
      for (Object[] c : components) {
        Object container = lookupInFormEnvironment((Symbol) c[0]);
        // The type is resolved in Component's package and built through its ComponentContainer
        // constructor, so a container must come earlier in COMPONENTS than what it holds, e.g.
        // HorizontalArrangement1 before home_btn.
        Object component = Class.forName(Component.class.getPackage().getName() + "." + c[1])
            .getConstructor(ComponentContainer.class).newInstance(container);
        main.class.getField(c[2].toString()).set(this, component);
        // dispatchEvent later compares the raising component with the object bound here.
        addToFormEnvironment((Symbol) c[2], component);
      }
      // Each global's thunk runs only after every component exists, and its result is stored under
      // its name.
      for (Object[] g : globalVars) addToGlobalVarEnvironment((Symbol) g[0], ((Procedure) g[1]).apply0());
      // Setup procedures run last, in COMPONENTS order, once every field is set.
      for (Object[] c : components) ((Procedure) c[3]).apply0();
    } catch (Throwable e) {
      // A failure stops all remaining steps and shows the fatal dialog.
      processException(e);
    }
  }

  static Object lambda2() { return null; }

  static Object lambda3() { main.Title("Kings Mobile"); return Values.empty; }

  /**
   * From here each even-numbered lambda forwards to the next odd one, which sets its component's
   * properties.
   */
  static Object lambda4() { return lambda5(); }

  static Object lambda5() { main.HorizontalArrangement1.BackgroundColor(0xFF212121); return Values.empty; }

  static Object lambda6() { return lambda7(); }

  /**
   * The label stays hidden until the progress handler shows it.
   */
  static Object lambda7() { main.Label1.Text("Loading..."); main.Label1.Visible(false); return Values.empty; }

  static Object lambda8() { return lambda9(); }

  /**
   * Height -2 gives the web view weight 1, so it takes the height the bar and label leave; GoHome
   * loads the HomeUrl set here.
   */
  static Object lambda9() { main.ExtendedWebViewer1.Height(-2); main.ExtendedWebViewer1.HomeUrl(HOME); return Values.empty; }

  static Object lambda10() { return lambda11(); }

  static Object lambda11()
  {
    // The text extra is left empty here; share_btn$Click fills it at click time.
    main.ActivityStarter2.Action("android.intent.action.SEND");
    main.ActivityStarter2.DataType("text/plain");
    main.ActivityStarter2.ExtraKey("android.intent.extra.TEXT");
    return Values.empty;
  }

  static Object lambda12() { return lambda13(); }

  static Object lambda13() { return button(main.home_btn, "Home"); }

  static Object lambda14() { return lambda15(); }

  static Object lambda15() { return button(main.share_btn, "Share"); }

  static Object lambda16() { return lambda17(); }

  static Object lambda17() { return button(main.rate_btn, "Rate"); }

  static Object lambda18() { return lambda19(); }

  static Object lambda19() { return button(main.refresh_btn, "Refresh"); }

  static Object lambda20() { return lambda21(); }

  static Object lambda21() { return button(main.close_btn, "Close"); }

  /**
   * Width -2 gives every button weight 1, so the five share the bar equally and fit its width.
   */
  static Object button(Button button, String text) { button.Width(-2); button.Text(text); return Values.empty; }

  static Object lambda24() { return lambda25(); }

  /**
   * Refresh fetches this page before it reloads the web view.
   */
  static Object lambda25() { main.Web1.Url(HOME); return Values.empty; }

  static Object lambda26() { return lambda27(); }

  static Object lambda27() { main.Notifier1.NotifierLength(1); return Values.empty; }

  static Object lambda28() { return lambda29(); }

  static Object lambda29()
  {
    main.ActivityStarter1.Action("android.intent.action.VIEW");
    // A market: URI naming this app's own package.
    main.ActivityStarter1.DataUri("market://details?id=com.miviza.Kings_Mobile");
    return Values.empty;
  }

  public Object main$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
  {
    // Shows any form error as a toast, including Web1's failed fetch, whose message names the URL.
    Notifier1.ShowAlert(String.valueOf(message));
    return Values.empty;
  }

  public Object main$Initialize() { ExtendedWebViewer1.GoHome(); return Values.empty; }

  public Object main$BackPressed()
  {
    // Back steps back through web history while it can; otherwise it asks before closing.
    // Returning normally marks the event handled, so Form does not finish by itself.
    if (ExtendedWebViewer1.CanGoBack()) ExtendedWebViewer1.GoBack();
    else close_btn$Click();
    return Values.empty;
  }

  public Object home_btn$Click() { ExtendedWebViewer1.GoHome(); return Values.empty; }

  public Object share_btn$Click()
  {
    // The URL is read on each click, so the shared text is the page now shown, e.g. HOME right
    // after start.
    ActivityStarter2.ExtraValue(ExtendedWebViewer1.CurrentUrl());
    ActivityStarter2.StartActivity();
    return Values.empty;
  }

  public Object rate_btn$Click() { ActivityStarter1.StartActivity(); return Values.empty; }

  /**
   * Only a 200 answer from Web1's URL leads to a reload; see Web1$GotText.
   */
  public Object refresh_btn$Click() { Web1.Get(); return Values.empty; }

  public Object close_btn$Click()
  {
    // The first button's text, Yes, is what Notifier1$AfterChoosing checks for.
    Notifier1.ShowChooseDialog("Do you want to close the app?", "Close", "Yes", "No", false);
    return Values.empty;
  }

  public Object ExtendedWebViewer1$OnProgressChanged(Object progress) throws Throwable
  {
    main$frame0 frame = new main$frame0();
    frame.$progress = progress;
    // The label's visibility is the result of an and over two delayed tests held in main$frame0;
    // as mainTest shows, progress 40 shows it and 100 hides it, while a non-numeric progress
    // raises a YailRuntimeError that ends in the fatal dialog.
    Label1.Visible(runtime.processAndDelayed$V(new Object[] {frame.lambda$Fn21, frame.lambda$Fn22}) != Boolean.FALSE);
    return Values.empty;
  }

  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
  {
    // Any other code, such as 503, leaves the page as it is and shows the URL in a toast.
    if (((Number) responseCode).intValue() == 200) ExtendedWebViewer1.Reload();
    else Notifier1.ShowAlert("No connection to " + url);
    return Values.empty;
  }

  public Object Notifier1$AfterChoosing(Object choice)
  {
    // Only the exact text Yes finishes; No does nothing.
    if ("Yes".equals(choice)) finish();
    return Values.empty;
  }
}
