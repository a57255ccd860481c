// Host stand-in: IKeyedValue, a value with its key (a form field and what was entered in it).
package dtv.util;

public interface IKeyedValue<K, V> {
  K getKey();

  V getValue();
}
