// Host stand-in: names the group of actions a form offers.
package dtv.pos.iframework.action;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class DataActionGroupKey extends AbstractCodeEnum<DataActionGroupKey> {
  public static final DataActionGroupKey DEFAULT = new DataActionGroupKey("DEFAULT");
  public static final DataActionGroupKey EDIT = new DataActionGroupKey("EDIT");
  public static final DataActionGroupKey VIEW = new DataActionGroupKey("VIEW");
  public static final DataActionGroupKey NO_SKIP = new DataActionGroupKey("NO_SKIP");

  protected DataActionGroupKey(String argName) {
    super(DataActionGroupKey.class, argName);
  }

  public static DataActionGroupKey createForName(String argName) {
    DataActionGroupKey key = forName(DataActionGroupKey.class, argName);
    return key != null ? key : new DataActionGroupKey(argName);
  }
}
