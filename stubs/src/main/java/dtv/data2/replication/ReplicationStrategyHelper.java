// Host stand-in: ReplicationStrategyHelper, declared as the project's code uses it.
package dtv.data2.replication;

public class ReplicationStrategyHelper {
  public ReplicationStrategyHelper() {}
  public static void initialize() {}
}
