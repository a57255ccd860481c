// Host stand-in: ISystemUser, the signed-on user (an employee) and the party that operates the register.
package dtv.pos.iframework.security;

public interface ISystemUser {
  dtv.xst.dao.crm.IParty getOperatorParty();
}
