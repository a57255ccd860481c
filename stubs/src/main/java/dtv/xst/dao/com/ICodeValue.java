// Host stand-in: ICodeValue, declared as the project's code uses it.
package dtv.xst.dao.com;

public interface ICodeValue {
  String getDescription();
  void setDescription(Object arg);
}
