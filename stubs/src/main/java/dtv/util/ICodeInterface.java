// Host stand-in: ICodeInterface, declared as the project's code uses it.
package dtv.util;

public interface ICodeInterface {
  Object getDescription();
}
