/*
 * Keeps a value in $progress and exposes two zero-argument procedures, lambda$Fn21 (selector 1)
 * and lambda$Fn22 (selector 2). They test that value with the runtime's >= and < primitives
 * against main.Lit8 and main.Lit111. apply0 routes each selector to its test, and match0 accepts
 * both without checks. If $progress holds a Package object, it is reported through
 * signalRuntimeError as an unbound variable before the comparison.
 */
package com.miviza.Kings_Mobile;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class main$frame0 extends ModuleBody
{
  /**
   * Not assigned in this class; it must be set before either procedure is applied.
   */
  Object $progress;
  final ModuleMethod lambda$Fn21 = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod lambda$Fn22 = new ModuleMethod(this, 2, null, 0);
  
  Object progressAtLeast() throws Throwable
  {
    Object progress = this.$progress;
    // An unbound local variable signals a runtime error instead of a value
    if (progress instanceof Package) {
      progress = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(main.Lit109), " is not bound in the current context"), "Unbound Variable");
    }
    // The variable's value and main.Lit8 are passed as a two-element list, and the comparison
    // result is returned as the runtime produces it.
    return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(progress, main.Lit8), main.Lit110, ">=");
  }
  
  Object progressBelow() throws Throwable
  {
    Object progress = this.$progress;
    if (progress instanceof Package) {
      progress = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(main.Lit109), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(Scheme.numLss, LList.list2(progress, main.Lit111), main.Lit112, "<");
  }
  
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 1: 
      return progressAtLeast();
    case 2: 
      return progressBelow();
    }
  }
  
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 1: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 2: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  public main$frame0() {}
}
