// Host stand-in: ITenderSelection, declared as the project's code uses it.
package dtv.xst.daocommon;

public interface ITenderSelection {
  Object getTenderId();
}
