// Stand-in for Kawa's gnu.mapping.CallContext: what a match stores for the apply that follows.
package gnu.mapping;

public class CallContext {
  public Procedure proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
