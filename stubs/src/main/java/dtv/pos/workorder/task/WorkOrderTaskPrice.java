// Host stand-in: WorkOrderTaskPrice, declared as the project's code uses it.
package dtv.pos.workorder.task;

public class WorkOrderTaskPrice {
  public WorkOrderTaskPrice() {}
}
