// Host stand-in: TrainingModeHelper, declared as the project's code uses it.
package dtv.pos.assistance;

public class TrainingModeHelper {
  public TrainingModeHelper() {}
  private boolean trainingMode_;
  public static TrainingModeHelper getInstance() { return null; }
  public boolean isTrainingMode() { return trainingMode_; }
}
