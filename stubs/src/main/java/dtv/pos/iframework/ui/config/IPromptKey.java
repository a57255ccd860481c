// Host stand-in: the key of a PromptKey by name.
package dtv.pos.iframework.ui.config;

public interface IPromptKey {
  String getName();
}
