// Host stand-in: Base64EncoderService, declared as the project's code uses it.
package dtv.util.service;

public class Base64EncoderService {
  public Base64EncoderService() {}
}
