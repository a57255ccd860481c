// Host stand-in: Version, the register's version; the customer part comes from the class named in "version.class".
package dtv.pos;

import java.util.Date;

import posshell.Reflect;
import posshell.Settings;

/** Host stand-in: the customer version, patch and build date, answered by the configured subclass. */
public class Version {
  private static Version impl_;

  private static synchronized Version impl() {
    if (impl_ == null) {
      String c = Settings.get("version.class");
      impl_ = c == null ? new Version() : (Version) Reflect.newInstance(c);
    }
    return impl_;
  }

  public static String getCustomerVersion() {
    return impl().getCustomerVersionImpl();
  }

  public static String getPatchVersion() {
    return impl().getPatchVersionImpl();
  }

  public static Date getCustomerBuildDate() {
    return impl().getCustomerBuildDateImpl();
  }

  protected Date getCustomerBuildDateImpl() {
    return null;
  }

  protected String getCustomerVersionImpl() {
    return null;
  }

  protected String getPatchVersionImpl() {
    return null;
  }
}
