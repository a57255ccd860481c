// Host stand-in: CountViewSummaryType, how a till count summary is shown; the names come from configuration.
package dtv.pos.till.count;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class CountViewSummaryType extends AbstractCodeEnum<CountViewSummaryType> {
  protected CountViewSummaryType(String argName) {
    super(CountViewSummaryType.class, argName);
  }

  /** The type of that name (made when first named), or null for no name. */
  public static CountViewSummaryType forName(String argName) {
    if (argName == null || argName.trim().isEmpty()) {
      return null;
    }
    CountViewSummaryType t = forName(CountViewSummaryType.class, argName);
    return t != null ? t : new CountViewSummaryType(argName.trim().toUpperCase());
  }
}
