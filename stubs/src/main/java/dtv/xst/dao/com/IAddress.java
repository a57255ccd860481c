// Host stand-in: IAddress, declared as the project's code uses it.
package dtv.xst.dao.com;

public interface IAddress {
  void setAddress1(Object arg);
  void setAddress2(String arg);
  void setCity(Object arg);
  void setState(Object arg);
  void setPostalCode(Object arg);
  void setCountry(Object arg);
}
