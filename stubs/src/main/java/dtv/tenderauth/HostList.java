// Host stand-in: HostList, declared as the project's code uses it.
package dtv.tenderauth;

public class HostList {
  public HostList() {}
  public boolean hasNext() { return false; }
  public void reset() {}
  public String next() { return null; }
}
