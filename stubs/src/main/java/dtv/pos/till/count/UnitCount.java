// Host stand-in: UnitCount, declared as the project's code uses it.
package dtv.pos.till.count;

public class UnitCount {
  public UnitCount() {}
  private String serialNumber_;
  public void setSerialNumber(String arg) { serialNumber_ = arg; }
}
