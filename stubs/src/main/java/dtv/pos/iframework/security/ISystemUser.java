// Host stand-in: ISystemUser, declared as the project's code uses it.
package dtv.pos.iframework.security;

public interface ISystemUser {
  dtv.xst.dao.crm.IParty getOperatorParty();
}
