// Host stand-in: IAuthorizableTenderLineItem, declared as the project's code uses it.
package dtv.xst.dao.ttr;

public interface IAuthorizableTenderLineItem {
  Object getParentTransaction();
}
