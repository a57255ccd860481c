// Host stand-in: AccessLevel, granted or denied.
package dtv.pos.iframework.visibilityrules;

public class AccessLevel implements IAccessLevel {
  public static final IAccessLevel DENIED = new AccessLevel(false);
  public static final IAccessLevel GRANTED = new AccessLevel(true);
  private final boolean granted_;
  public AccessLevel() { this(false); }
  private AccessLevel(boolean argGranted) { granted_ = argGranted; }
  @Override
  public boolean isGranted() { return granted_; }
  @Override
  public String toString() { return granted_ ? "GRANTED" : "DENIED"; }
}
