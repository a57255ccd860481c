// Host stand-in: CodeLocator, finds a code value of this organization by category and code.
package dtv.xst.dao.com;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;

public class CodeLocator {
  /** The code value held under (organization, category, code), or null. */
  public static ICodeValue getCodeValue(String argCategory, String argCode) {
    CodeValueId id = new CodeValueId();
    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
    id.setCategory(argCategory);
    id.setCode(argCode);
    return DataFactory.getObjectByIdNoThrow(id);
  }
}
