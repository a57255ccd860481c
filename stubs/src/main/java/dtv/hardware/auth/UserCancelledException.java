// Host stand-in: UserCancelledException, declared as the project's code uses it.
package dtv.hardware.auth;

public class UserCancelledException extends RuntimeException {
  public UserCancelledException() {}
}
