// Host stand-in: WarrantyHelper, declared as the project's code uses it.
package dtv.pos.warranty;

public class WarrantyHelper {
  public WarrantyHelper() {}
  public boolean isWarrantyType(Object arg) { return false; }
}
