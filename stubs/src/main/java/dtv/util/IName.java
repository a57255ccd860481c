// Host stand-in: IName, a person's name.
package dtv.util;

public interface IName {
  String getFirstName();
  String getLastName();
}
