// Host stand-in: how a prompt is shown; here its entry field and its extra buttons.
package dtv.pos.framework.ui.config;

import java.util.ArrayList;
import java.util.List;

public class PromptConfig {
  private DataFieldConfig dataFieldConfig_;
  private final List<String> buttons_ = new ArrayList<>();

  public void setDataFieldConfig(DataFieldConfig argConfig) {
    dataFieldConfig_ = argConfig;
  }

  public DataFieldConfig getDataFieldConfig() {
    return dataFieldConfig_;
  }

  /** The labels of the buttons the prompt offers beside its entry field. */
  public List<String> getButtons() {
    return buttons_;
  }
}
