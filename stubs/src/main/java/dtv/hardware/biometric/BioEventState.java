// Host stand-in: BioEventState, declared as the project's code uses it.
package dtv.hardware.biometric;

import dtv.pos.iframework.type.AbstractCodeEnum;

public class BioEventState extends AbstractCodeEnum<BioEventState> {
  public static final BioEventState ENROLLMENT_SUCCESS = new BioEventState("ENROLLMENT_SUCCESS");
  protected BioEventState(String argName) {
    super(BioEventState.class, argName);
  }
  private boolean error_;
  public boolean isError() { return error_; }
}
