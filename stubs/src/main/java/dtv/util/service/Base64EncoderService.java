// Host stand-in: the persistent field service that stores fields Base64 encoded.
package dtv.util.service;

public class Base64EncoderService {
  @Override
  public String toString() {
    return "base64";
  }
}
