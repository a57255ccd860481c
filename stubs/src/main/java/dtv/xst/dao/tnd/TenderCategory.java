// Host stand-in: TenderCategory, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public class TenderCategory {
  public TenderCategory() {}
  private Object name_;
  public Object getName() { return name_; }
  public static TenderCategory forName(String arg) { return null; }
}
