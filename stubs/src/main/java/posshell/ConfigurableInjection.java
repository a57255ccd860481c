// POS shell: the host container's injection of @Configurable objects made with new (an aspect woven into 001/002).
package posshell;

import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;

/** Once an object of a @Configurable class is constructed (with new or otherwise), the injector fills its fields. */
@Aspect
public class ConfigurableInjection {
  /**
   * Fields are always filled after the constructor has run, even with preConstruction = true, for
   * which Spring fills them before the constructor body.
   */
  @AfterReturning(value = "initialization((@org.springframework.beans.factory.annotation.Configurable *).new(..))"
      + " && this(argBean)", argNames = "argBean")
  public void inject(Object argBean) {
    Injector.inject(argBean);
  }
}
