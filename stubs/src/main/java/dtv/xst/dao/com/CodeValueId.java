// Host stand-in: CodeValueId, the key of a code value (category, code, organization).
package dtv.xst.dao.com;

import dtv.data2.access.AbstractObjectId;

public class CodeValueId extends AbstractObjectId {
  private static final long serialVersionUID = 1L;

  private String category_;
  private String code_;

  public String getCategory() {
    return category_;
  }

  public void setCategory(String argCategory) {
    category_ = argCategory;
  }

  public String getCode() {
    return code_;
  }

  public void setCode(String argCode) {
    code_ = argCode;
  }
}
