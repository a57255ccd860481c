// Host stand-in: ITender, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public interface ITender {
  String getDescription();
  ITenderOptions getOptions();
  String getTenderId();
  ITenderType getTenderType();
  String getCurrencyId();
  void setTenderId(String arg);
  /** Stand-in: the availability codes the tender is configured with. */
  java.util.List<String> getTenderAvailabilityCodes();
  void addTenderAvailabilityCode(String arg);
  default boolean containsAvailCode(String arg) { return getTenderAvailabilityCodes().contains(arg); }
}
