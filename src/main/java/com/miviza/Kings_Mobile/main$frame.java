/*
 * Routes calls on ModuleMethod objects to their targets by selector number and argument count:
 * instance methods of the main object held in $main, or static main.lambdaN methods. For each
 * supported arity (0, 1, 2 and 4), a matchN method checks argument types, stores the arguments,
 * the method and the count in the CallContext, and returns 0 for a later call. The paired applyN
 * casts the arguments and invokes the target, and each pair lists the same selectors. A type
 * mismatch shows up either as a negative result from matchN or as a WrongType thrown by applyN.
 * Selectors not listed fall through to the ModuleBody versions.
 */
package com.miviza.Kings_Mobile;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class main$frame extends ModuleBody
{
  /**
   * Receiver for every instance-method target; the static lambdaN targets in apply0 do not use it.
   * It is never assigned in this class, so it must be set before any selector that calls through
   * it is applied, or that call throws NullPointerException.
   */
  main $main;
  
  /**
   * Casts are done in argument order, so the first bad argument is the one reported. WrongType
   * carries the procedure name and the 1-based position: for example, a non-String eventName given
   * to selector 17 yields WrongType(e, "dispatchEvent", 3, arg3). A null argument passes any Java
   * cast, so it reaches the target unchanged.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 23: 
      return this.$main.main$ErrorOccurred(arg1, arg2, arg3, arg4);
    case 12: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      // Targets with no result return Values.empty rather than null, here and in every other void
      // case of this class.
      return Values.empty;
    case 17: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The primitive boolean is boxed into the shared Boolean.TRUE or Boolean.FALSE constants,
      // the same objects that the check on arg3 in selector 18 compares against by identity.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 18: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Anything other than #f counts as true
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      // notAlreadyHandled is true for null or for any value other than the Boolean.FALSE object;
      // for example, arg3 = 0 or an empty list still passes true.
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    case 50: 
      return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
    }
  }
  
  /**
   * Returning 0 accepts the call: the arguments go to value1 to value4, the method goes to proc,
   * and pc is set to 4, the argument count of this arity. Selector 12 accepts any arguments.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 12: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Each position is tested against the type that apply4 casts it to.
    case 17: 
      // Negative results report which argument has the wrong type
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      // Each value is stored only after its own check passes, so a rejection at a later position
      // leaves the earlier values in the context.
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Only the first two positions are checked here. arg3 needs no type, and arg4 is checked only
    // by the cast in apply4, so a non-array arg4 matches here and later fails as WrongType(e,
    // "dispatchGenericEvent", 4, arg4).
    case 18: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selectors 23 and 50 are forwarded uncast by apply4 as well, so no argument is type-checked
    // for them at either stage.
    case 23: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 50: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Selector 7 also appears in apply1. The argument count alone decides which
   * lookupInFormEnvironment overload runs: the one-argument form, or this form with an extra
   * second argument.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 10: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // Selectors 11, 13 and 19 forward both arguments uncast, leaving any type checks to the
    // target.
    case 11: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 13: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 19: 
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Only the selectors whose apply2 case casts arg1 to Symbol (6, 7 and 10) check it here; arg2 is
   * never checked. pc is set to 2, the argument count.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 10: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 13: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 19: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Selectors 9 and 7 cast to Symbol and selector 4 casts to Bundle; the rest forward the argument
   * uncast. Results come back as the target returns them, except that selector 9's boolean becomes
   * Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 16: 
      // match1 rejects a non-Throwable argument for this selector, but this case forwards the
      // argument without a cast, so a direct apply1 call with another type is not stopped here.
      this.$main.processException(arg);
      return Values.empty;
    case 15: 
      this.$main.sendError(arg);
      return Values.empty;
    case 14: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 9: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 4: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
      // A null bundle passes the cast and reaches onCreate; match1 accepts null for this selector
      // as well.
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 49: 
      return this.$main.ExtendedWebViewer1$OnProgressChanged(arg);
    case 51: 
      return this.$main.Notifier1$AfterChoosing(arg);
    case 3: 
      return this.$main.getSimpleName(arg);
    }
  }
  
  /**
   * Cases that call main.lambdaN are static and run without $main. The others (the Click handlers,
   * Initialize, BackPressed and $define) need $main to be set.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 48: 
      return this.$main.close_btn$Click();
    case 46: 
      return main.lambda20();
    case 45: 
      return this.$main.refresh_btn$Click();
    case 53: 
      return main.lambda25();
    case 52: 
      return main.lambda24();
    case 47: 
      return main.lambda21();
    case 26: 
      return main.lambda4();
    case 43: 
      return main.lambda18();
    case 27: 
      return main.lambda5();
    case 44: 
      return main.lambda19();
    case 28: 
      return main.lambda6();
    case 40: 
      return main.lambda16();
    case 39: 
      return this.$main.share_btn$Click();
    case 29: 
      return main.lambda7();
    case 41: 
      return main.lambda17();
    case 30: 
      return main.lambda8();
    case 42: 
      return this.$main.rate_btn$Click();
    case 22: 
      return main.lambda3();
    case 21: 
      // $define returns nothing, so this is the only zero-argument case that yields Values.empty.
      this.$main.$define();
      return Values.empty;
    case 20: 
      return main.lambda2();
    case 24: 
      return this.$main.main$Initialize();
    case 25: 
      return this.$main.main$BackPressed();
    case 56: 
      return main.lambda28();
    case 54: 
      return main.lambda26();
    case 31: 
      return main.lambda9();
    case 55: 
      return main.lambda27();
    case 32: 
      return main.lambda10();
    case 37: 
      return main.lambda14();
    case 38: 
      return main.lambda15();
    case 33: 
      return main.lambda11();
    case 57: 
      return main.lambda29();
    case 34: 
      return main.lambda12();
    case 35: 
      return main.lambda13();
    case 36: 
      return this.$main.home_btn$Click();
    }
  }
  
  /**
   * Every selector handled by apply0 has a case here, and none of them checks anything: each
   * records the method in proc, sets pc to 0 and returns 0. A new zero-argument selector needs a
   * case in both methods, or matching falls through to ModuleBody.match0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Selectors 16, 9, 7 and 4 check the argument against the type that apply1 casts it to; the
   * others accept any argument.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 15: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 49: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 51: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 16: 
      if (!(arg instanceof Throwable)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 9: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 7: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4: 
      // Unlike the other checks, this one accepts null, matching apply1, where a null argument
      // passes the Bundle cast.
      if (arg != null && !(arg instanceof Bundle)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  public main$frame() {}
}
