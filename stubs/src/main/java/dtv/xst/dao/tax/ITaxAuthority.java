// Host stand-in: ITaxAuthority, declared as the project's code uses it.
package dtv.xst.dao.tax;

public interface ITaxAuthority {
  String getName();
}
