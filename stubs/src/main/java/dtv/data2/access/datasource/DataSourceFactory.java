// Host stand-in: DataSourceFactory, declared as the project's code uses it.
package dtv.data2.access.datasource;

public class DataSourceFactory {
  public DataSourceFactory() {}
  public static DataSourceFactory getInstance() { return null; }
  public DataSourceDescriptor getDataSourceDescriptor(String arg) { return null; }
}
