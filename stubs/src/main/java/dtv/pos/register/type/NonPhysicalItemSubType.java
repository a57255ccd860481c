// Host stand-in: NonPhysicalItemSubType, declared as the project's code uses it.
package dtv.pos.register.type;

public class NonPhysicalItemSubType {
  public NonPhysicalItemSubType() {}
  private Object name_;
  public Object getName() { return name_; }
}
