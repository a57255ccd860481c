// Host stand-in: ITender, declared as the project's code uses it.
package dtv.xst.dao.tnd;

public interface ITender {
  String getDescription();
  ITenderOptions getOptions();
  String getTenderId();
  ITenderType getTenderType();
  String getCurrencyId();
  boolean containsAvailCode(String arg);
}
