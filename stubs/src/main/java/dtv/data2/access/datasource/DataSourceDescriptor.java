// Host stand-in: DataSourceDescriptor, declared as the project's code uses it.
package dtv.data2.access.datasource;

import java.util.Properties;

public class DataSourceDescriptor {
  public DataSourceDescriptor() {}
  private Properties properties_;
  public Properties getProperties() { return properties_; }
}
