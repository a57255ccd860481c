// Host stand-in: IPartyCmd, declared as the project's code uses it.
package dtv.pos.customer;

public interface IPartyCmd {
  void setParty(Object arg);
}
