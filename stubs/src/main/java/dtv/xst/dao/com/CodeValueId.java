// Host stand-in: CodeValueId, declared as the project's code uses it.
package dtv.xst.dao.com;

public class CodeValueId {
  public CodeValueId() {}
  private long organizationId_;
  private String category_;
  public void setOrganizationId(long arg) { organizationId_ = arg; }
  public void setCategory(String arg) { category_ = arg; }
  public void setCode(String arg) {}
  public boolean getCode() { return false; }
}
