// Host stand-in: ISourceModifier, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface ISourceModifier {
  Object getLocationId();
  Object getLocationName1();
  Object getLocationName2();
  IAddressModifier getAddress();
  void setLocationId(String arg);
}
