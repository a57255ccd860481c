// Host stand-in: IDataServices, declared as the project's code uses it.
package dtv.data2x;

public interface IDataServices {
  <T> T create(Class arg);
  <T> T create();
}
