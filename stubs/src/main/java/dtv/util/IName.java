// Host stand-in: IName, declared as the project's code uses it.
package dtv.util;

public interface IName {
}
