// POS shell: the code values of the settings, made at start.
package posshell;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.com.CodeValueId;
import dtv.xst.dao.com.ICodeValue;

/** Each settings entry "code.<CATEGORY>.<code>=<description>" becomes a code value held in the store. */
public class CodeValues implements Runnable {
  @Override
  public void run() {
    for (String k : Settings.all().stringPropertyNames()) {
      if (!k.startsWith("code.") || k.indexOf('.', 5) < 0) {
        continue;
      }
      CodeValueId id = new CodeValueId();
      id.setOrganizationId(ConfigurationMgr.getOrganizationId());
      id.setCategory(k.substring(5, k.indexOf('.', 5)));
      id.setCode(k.substring(k.indexOf('.', 5) + 1));
      ICodeValue value = DataFactory.createObject(id, ICodeValue.class);
      value.setDescription(Settings.get(k));
      DataFactory.makePersistent(value);
    }
  }
}
