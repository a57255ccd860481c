// Host stand-in: KeyValuePair, a key and its value.
package dtv.util;

public class KeyValuePair<K, V> implements IKeyedValue<K, V> {
  private K key_;
  private V value_;

  public KeyValuePair() {
  }

  public KeyValuePair(K argKey, V argValue) {
    key_ = argKey;
    value_ = argValue;
  }

  @Override
  public K getKey() {
    return key_;
  }

  @Override
  public V getValue() {
    return value_;
  }

  @Override
  public String toString() {
    return key_ + "=" + value_;
  }
}
