// Host stand-in: ISystemUser, declared as the project's code uses it.
package dtv.xst.daocommon;

public interface ISystemUser {
  long getOperatorId();
}
