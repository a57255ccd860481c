// Host stand-in: WarrantyItemInfo, declared as the project's code uses it.
package dtv.pos.warranty;

public class WarrantyItemInfo {
  public WarrantyItemInfo() {}
}
