// Host stand-in: Version, declared as the project's code uses it.
package dtv.pos;

import java.util.Date;

public class Version {
  public Version() {}
  private Date customerBuildDateImpl_;
  private String customerVersionImpl_;
  private String patchVersionImpl_;
  protected Date getCustomerBuildDateImpl() { return customerBuildDateImpl_; }
  protected String getCustomerVersionImpl() { return customerVersionImpl_; }
  protected String getPatchVersionImpl() { return patchVersionImpl_; }
}
