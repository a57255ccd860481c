// Host stand-in: show a prompt by key, with its arguments.
package dtv.pos.framework.op.req;

import java.util.Arrays;

import dtv.i18n.IFormattable;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.iframework.ui.config.IPromptKey;

public class PromptRequest implements IOpRequest {
  private final IPromptKey key_;
  private final IFormattable[] args_;
  private final PromptConfig config_;

  public PromptRequest(IPromptKey argKey, IFormattable[] argArgs, PromptConfig argConfig) {
    key_ = argKey;
    args_ = argArgs == null ? new IFormattable[0] : argArgs;
    config_ = argConfig;
  }

  public PromptRequest(IPromptKey argKey, PromptConfig argConfig) {
    this(argKey, null, argConfig);
  }

  public PromptRequest(IPromptKey argKey, IFormattable... argArgs) {
    this(argKey, argArgs, null);
  }

  public IPromptKey getPromptKey() {
    return key_;
  }

  public IFormattable[] getPromptArgs() {
    return args_;
  }

  public PromptConfig getPromptConfig() {
    return config_;
  }

  @Override
  public String toString() {
    return "PROMPT " + key_ + " " + Arrays.toString(args_);
  }
}
