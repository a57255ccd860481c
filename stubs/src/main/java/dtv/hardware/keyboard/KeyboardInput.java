// Host stand-in: KeyboardInput, declared as the project's code uses it.
package dtv.hardware.keyboard;

import dtv.pos.iframework.hardware.IInput;

public class KeyboardInput implements IInput {
  public KeyboardInput() {}
  public KeyboardInput(String arg) {}
}
