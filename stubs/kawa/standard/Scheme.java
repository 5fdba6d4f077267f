// Stand-in for Kawa's kawa.standard.Scheme: the numeric comparisons >= and <.
package kawa.standard;

import gnu.mapping.Procedure;

/**
 * Compares only the first two arguments as doubles, though Scheme's comparisons take any count.
 */
public class Scheme {
  public static final Procedure numGEq = new Procedure() {
    public Object applyN(Object[] args) { return compare(args) >= 0; }
  };
  public static final Procedure numLss = new Procedure() {
    public Object applyN(Object[] args) { return compare(args) < 0; }
  };

  static int compare(Object[] args) {
    return Double.compare(((Number) args[0]).doubleValue(), ((Number) args[1]).doubleValue());
  }
}
