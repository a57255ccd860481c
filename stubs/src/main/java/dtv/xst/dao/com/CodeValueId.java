// Host stand-in: CodeValueId, declared as the project's code uses it.
package dtv.xst.dao.com;

import dtv.data2.access.AbstractObjectId;

public class CodeValueId extends AbstractObjectId {
  public CodeValueId() {}
  private String category_;
  public void setCategory(String arg) { category_ = arg; }
  private String code_;
  public String getCategory() { return category_; }
  public void setCode(String arg) { code_ = arg; }
  public String getCode() { return code_; }
}
