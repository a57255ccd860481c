// Host stand-in: DealSpace, declared as the project's code uses it.
package dtv.pricing2;

import java.util.List;

public class DealSpace<T> {
  public DealSpace() {}
  private List<boolean[]> collisionMap_;
  public <R> R getDealSpace() { return null; }
  public List<boolean[]> getCollisionMap() { return collisionMap_; }
}
