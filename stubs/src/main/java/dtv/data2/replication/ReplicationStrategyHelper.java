// Host stand-in: sets up data replication (nothing is replicated here).
package dtv.data2.replication;

public class ReplicationStrategyHelper {
  public static void initialize() {
  }
}
