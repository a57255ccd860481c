// Host stand-in: LocationIdentification, declared as the project's code uses it.
package dtv.pos;

public class LocationIdentification {
  public LocationIdentification() {}
  private Object description_;
  public Object getDescription() { return description_; }
}
