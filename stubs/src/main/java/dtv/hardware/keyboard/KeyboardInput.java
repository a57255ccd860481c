// Host stand-in: KeyboardInput, declared as the project's code uses it.
package dtv.hardware.keyboard;

import dtv.pos.iframework.hardware.IInput;

public class KeyboardInput implements IInput {
  private String data_;
  public KeyboardInput() {}
  public KeyboardInput(String arg) { data_ = arg; }
  @Override
  public String getData() { return data_; }
}
