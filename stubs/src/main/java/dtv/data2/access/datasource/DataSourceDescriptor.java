// Host stand-in: DataSourceDescriptor, a data source's name and properties.
package dtv.data2.access.datasource;

import java.util.Properties;

public class DataSourceDescriptor {
  private String name_;
  private Properties properties_ = new Properties();
  public DataSourceDescriptor() {}
  public DataSourceDescriptor(String argName, Properties argProperties) { name_ = argName; properties_ = argProperties; }
  public String getName() { return name_; }
  public Properties getProperties() { return properties_; }
}
