// Host stand-in: ITender, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public interface ITender extends dtv.xst.daocommon.ITenderSelection {
  String getDescription();
  ITenderOptions getOptions();
  void setOptions(ITenderOptions argOptions);
  void setDescription(String argDescription);
  void setCurrencyId(String argCurrencyId);
  void setTenderType(ITenderType argType);
  @Override
  String getTenderId();
  void setTenderId(String arg);
  ITenderType getTenderType();
  String getCurrencyId();
  /** Stand-in: the availability codes the tender is configured with. */
  java.util.List<String> getTenderAvailabilityCodes();
  void addTenderAvailabilityCode(String arg);
  /** Stand-in: the tender's settings by usage (the over-tender limit ...). */
  java.util.List<ITenderUserSettings> getTenderUserSettings();
  void addTenderUserSettings(ITenderUserSettings arg);
  default boolean containsAvailCode(String arg) { return getTenderAvailabilityCodes().contains(arg); }
}
