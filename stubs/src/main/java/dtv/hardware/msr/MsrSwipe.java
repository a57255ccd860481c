// Host stand-in: MsrSwipe, declared as the project's code uses it.
package dtv.hardware.msr;

public class MsrSwipe {
  public MsrSwipe() {}
  private String fullTrack2Data_;
  public String getFullTrack2Data() { return fullTrack2Data_; }
}
