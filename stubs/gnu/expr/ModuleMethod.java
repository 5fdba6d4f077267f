// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  public ModuleBody module;
  public final int selector;
  final Object name;

  /**
   * numArgs is ignored here; Kawa's ModuleMethod keeps it as the arity.
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** The module's matchK checks and stores the arguments, then its applyK runs on what was stored. */
  public Object applyN(Object[] a) throws Throwable {
    CallContext ctx = new CallContext();
    int n = a.length, code = n == 0 ? module.match0(this, ctx) : n == 1 ? module.match1(this, a[0], ctx)
        : n == 2 ? module.match2(this, a[0], a[1], ctx) : n == 4 ? module.match4(this, a[0], a[1], a[2], a[3], ctx)
        : ModuleBody.NO_MATCH;
    if (code == ModuleBody.NO_MATCH) throw ModuleBody.refuse(this);
    if (code < 0) throw new WrongType(null, String.valueOf(name), code & 0xffff, a[(code & 0xffff) - 1]);
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
