// Host stand-in: IPartyProperty, a named property of a party.
package dtv.xst.dao.crm;

public interface IPartyProperty {
  String getPropertyCode();

  String getStringValue();
}
