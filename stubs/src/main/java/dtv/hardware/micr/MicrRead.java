// Host stand-in: MicrRead, declared as the project's code uses it.
package dtv.hardware.micr;

public class MicrRead {
  public MicrRead() {}
}
