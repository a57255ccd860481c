// Host stand-in: IDataProperty, declared as the project's code uses it.
package dtv.data2.access;

public interface IDataProperty {
  Object getPropertyCode();
  Object getBooleanValue(boolean arg);
}
