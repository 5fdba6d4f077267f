// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures are routed by selector.
package gnu.expr;

import gnu.mapping.CallContext;

/** These defaults refuse; a frame overrides them for the selectors that it has. */
public abstract class ModuleBody {
  public static final int NO_MATCH = -1;

  public Object apply0(ModuleMethod m) throws Throwable { throw refuse(m); }
  public Object apply1(ModuleMethod m, Object a) throws Throwable { throw refuse(m); }
  public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable { throw refuse(m); }
  public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable { throw refuse(m); }
  public int match0(ModuleMethod m, CallContext ctx) { return NO_MATCH; }
  public int match1(ModuleMethod m, Object a, CallContext ctx) { return NO_MATCH; }
  public int match2(ModuleMethod m, Object a, Object b, CallContext ctx) { return NO_MATCH; }
  public int match4(ModuleMethod m, Object a, Object b, Object c, Object d, CallContext ctx) { return NO_MATCH; }

  static RuntimeException refuse(ModuleMethod m) {
    return new IllegalArgumentException("No procedure " + m.name + " (selector " + m.selector + ") for these arguments");
  }
}
