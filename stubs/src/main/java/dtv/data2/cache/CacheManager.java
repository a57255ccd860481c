// Host stand-in: CacheManager, declared as the project's code uses it.
package dtv.data2.cache;

public class CacheManager {
  public CacheManager() {}
  public static CacheManager getInstance() { return null; }
  public void clear() {}
}
