// Host stand-in: IAuthProcess, declared as the project's code uses it.
package dtv.tenderauth;

public interface IAuthProcess {
  boolean getAuthMethodCode();
}
