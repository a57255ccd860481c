// Host stand-in: a prompt key, made by name; the configuration tells what it shows or runs.
package dtv.pos.common;

import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.ui.config.IPromptKey;

public class PromptKey extends AbstractCodeEnum<PromptKey> implements IPromptKey {
  protected PromptKey(String argName) {
    super(PromptKey.class, argName);
  }

  public static IPromptKey valueOf(String argName) {
    PromptKey key = forName(PromptKey.class, argName);
    return key != null ? key : new PromptKey(argName);
  }
}
