// Host stand-in: TrainingModeHelper, whether the register is in training mode (settings "training.mode").
package dtv.pos.assistance;

import posshell.Settings;

public class TrainingModeHelper {
  private static final TrainingModeHelper INSTANCE = new TrainingModeHelper();

  public TrainingModeHelper() {}
  public static TrainingModeHelper getInstance() { return INSTANCE; }
  public boolean isTrainingMode() { return Boolean.parseBoolean(Settings.get("training.mode", "false")); }
}
