// Host stand-in: DataSourceFactory, the data sources of the settings ("datasource.<name>.<property>=<value>").
package dtv.data2.access.datasource;

import java.util.Properties;

import posshell.Settings;

public class DataSourceFactory {
  private static final DataSourceFactory INSTANCE = new DataSourceFactory();
  public DataSourceFactory() {}
  public static DataSourceFactory getInstance() { return INSTANCE; }

  /** The data source's properties as the settings give them now; null when the settings name none. */
  public DataSourceDescriptor getDataSourceDescriptor(String argName) {
    String prefix = "datasource." + argName + ".";
    Properties props = new Properties();
    for (String k : Settings.all().stringPropertyNames()) {
      if (k.startsWith(prefix)) {
        props.setProperty(k.substring(prefix.length()), Settings.get(k));
      }
    }
    return props.isEmpty() ? null : new DataSourceDescriptor(argName, props);
  }
}
