// Host stand-in: ITenderOptions, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public interface ITenderOptions {
  boolean getAuthRequired();
  String getAuthMethodCode();
  boolean getSuggestDeposit();
  void setSuggestDeposit(boolean arg);
  java.math.BigDecimal getMinimumDenominationAmount();
  void setAuthMethodCode(String arg);
  boolean getDisallowSplitTender();
  void setAuthRequired(boolean arg);
  void setDisallowSplitTender(boolean arg);
  boolean getDfltToAmountDue();
  void setDfltToAmountDue(boolean arg);
  boolean getOvertenderOverridable();
  void setOvertenderOverridable(boolean arg);
}
