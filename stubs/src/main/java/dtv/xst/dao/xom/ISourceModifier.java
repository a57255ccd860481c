// Host stand-in: ISourceModifier, declared as the project's code uses it.
package dtv.xst.dao.xom;

public interface ISourceModifier {
  String getLocationId();
  Object getLocationName1();
  Object getLocationName2();
  IAddressModifier getAddress();
  void setLocationId(String arg);
}
