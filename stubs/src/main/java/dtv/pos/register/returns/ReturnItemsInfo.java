// Host stand-in: ReturnItemsInfo, declared as the project's code uses it.
package dtv.pos.register.returns;

public class ReturnItemsInfo {
  public ReturnItemsInfo() {}
}
