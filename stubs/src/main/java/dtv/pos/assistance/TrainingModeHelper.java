// Host stand-in: TrainingModeHelper, whether the register is in training mode.
package dtv.pos.assistance;

public class TrainingModeHelper {
  private static final TrainingModeHelper INSTANCE = new TrainingModeHelper();

  private boolean trainingMode_;

  public static TrainingModeHelper getInstance() {
    return INSTANCE;
  }

  public boolean isTrainingMode() {
    return trainingMode_;
  }

  public void setTrainingMode(boolean argTrainingMode) {
    trainingMode_ = argTrainingMode;
  }
}
