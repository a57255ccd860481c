// Host stand-in: IKeyedValue, declared as the project's code uses it.
package dtv.util;

public interface IKeyedValue<T1, T2> {
  String getKey();
  T2 getValue();
}
