// Host stand-in: the data caches (the stand-in keeps none).
package dtv.data2.cache;

public class CacheManager {
  private static final CacheManager INSTANCE = new CacheManager();

  public static CacheManager getInstance() {
    return INSTANCE;
  }

  public void clear() {
  }
}
