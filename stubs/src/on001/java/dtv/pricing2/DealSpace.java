// Host stand-in: the deals in force and their collision map (one boolean[] per group of deals that collide, by position).
package dtv.pricing2;

import java.util.ArrayList;
import java.util.List;

public class DealSpace<D> {
  private final List<PricingDeal<D>> deals_;
  private final List<boolean[]> collisionMap_ = new ArrayList<>();

  public DealSpace(List<PricingDeal<D>> argDeals) {
    deals_ = argDeals;
    int n = argDeals.size();
    int[] group = new int[n];
    java.util.Arrays.fill(group, -1);
    for (int d = 0; d < n; d++) {
      if (group[d] >= 0) {
        continue;
      }
      boolean[] members = new boolean[n];
      List<Integer> todo = new ArrayList<>(List.of(d));
      group[d] = collisionMap_.size();
      while (!todo.isEmpty()) {
        int x = todo.remove(0);
        members[x] = true;
        for (int y = 0; y < n; y++) {
          if (group[y] < 0 && (argDeals.get(x).collides(argDeals.get(y)) || argDeals.get(y).collides(argDeals.get(x)))) {
            group[y] = group[d];
            todo.add(y);
          }
        }
      }
      collisionMap_.add(members);
    }
  }

  public List<PricingDeal<D>> getDealSpace() {
    return deals_;
  }

  public List<boolean[]> getCollisionMap() {
    return collisionMap_;
  }
}
