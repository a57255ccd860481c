// Host stand-in: KeyboardInput, text typed at the keyboard.
package dtv.hardware.keyboard;

import dtv.pos.iframework.hardware.IInput;

public class KeyboardInput implements IInput {
  private String text_;

  public KeyboardInput() {}

  public KeyboardInput(String argText) {
    text_ = argText;
  }

  public String getText() {
    return text_;
  }

  @Override
  public String toString() {
    return "keyboard " + text_;
  }
}
