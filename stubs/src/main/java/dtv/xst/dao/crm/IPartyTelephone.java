// Host stand-in: IPartyTelephone, a telephone number of a party.
package dtv.xst.dao.crm;

public interface IPartyTelephone {
  String getTelephoneNumber();
  void setTelephoneNumber(String arg);
}
