// Host stand-in: how a prompt is shown; here only its entry field.
package dtv.pos.framework.ui.config;

public class PromptConfig {
  private DataFieldConfig dataFieldConfig_;

  public void setDataFieldConfig(DataFieldConfig argConfig) {
    dataFieldConfig_ = argConfig;
  }

  public DataFieldConfig getDataFieldConfig() {
    return dataFieldConfig_;
  }
}
