// Host stand-in: TenderControlTransTypeCode, declared as the project's code uses it.
package dtv.pos.till.types;

import dtv.i18n.OutputContextType;
import dtv.pos.iframework.type.AbstractCodeEnum;

public class TenderControlTransTypeCode extends AbstractCodeEnum<TenderControlTransTypeCode> {
  public static final TenderControlTransTypeCode BEGINCOUNT = new TenderControlTransTypeCode("BEGINCOUNT");
  public static final TenderControlTransTypeCode CASH_PICKUP = new TenderControlTransTypeCode("CASH_PICKUP");
  public static final TenderControlTransTypeCode CASH_TRANSFER = new TenderControlTransTypeCode("CASH_TRANSFER");
  public static final TenderControlTransTypeCode ENDCOUNT = new TenderControlTransTypeCode("ENDCOUNT");
  public static final TenderControlTransTypeCode STORE_BANK_CASH_DEPOSIT = new TenderControlTransTypeCode("STORE_BANK_CASH_DEPOSIT");
  public static final TenderControlTransTypeCode TILL_AUDIT = new TenderControlTransTypeCode("TILL_AUDIT");
  protected TenderControlTransTypeCode(String argName) {
    super(TenderControlTransTypeCode.class, argName);
  }
  private Object name_;
  private Object description_;
  public static TenderControlTransTypeCode forName(String arg) { return forName(TenderControlTransTypeCode.class, arg); }
  public String toString(OutputContextType outputContextType) { return getName(); }
}
