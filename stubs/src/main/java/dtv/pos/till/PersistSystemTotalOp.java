// Host stand-in: PersistSystemTotalOp, declared as the project's code uses it.
package dtv.pos.till;

public class PersistSystemTotalOp {
  public PersistSystemTotalOp() {}
}
