// Host stand-in: PreFlightCheckConfigHelper, reads the pre-flight checks from the settings.
package dtv.pos.appmanagement.preflight.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import dtv.pos.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.appmanagement.preflight.check.CheckLevel;
import dtv.pos.iframework.type.AbstractCodeEnum;
import posshell.Chains;
import posshell.Reflect;
import posshell.Settings;

/**
 * Host stand-in: the checks configured as "preflight.<NAME>=<check class>(level=FATAL, message=<key>)", in name
 * order; initialize() makes each anew.
 */
public class PreFlightCheckConfigHelper {
  private PreFlightCheckConfig[] allChecks_ = new PreFlightCheckConfig[0];

  public void initialize() {
    List<PreFlightCheckConfig> l = new ArrayList<>();
    for (String k : new TreeSet<>(Settings.all().stringPropertyNames())) {
      if (!k.startsWith("preflight.")) {
        continue;
      }
      String name = k.substring("preflight.".length());
      String spec = Settings.get(k).trim();
      int p = spec.indexOf('(');
      AbstractPreFlightCheck check = (AbstractPreFlightCheck) Reflect.newInstance(p < 0 ? spec : spec.substring(0, p));
      check.setName(name);
      Map<String, String> params = Chains.params(p < 0 ? "" : spec.substring(p + 1, spec.lastIndexOf(')')));
      if (params.containsKey("level")) {
        check.setLevel(AbstractCodeEnum.forName(CheckLevel.class, params.get("level")));
      }
      check.setFailureMessage(params.get("message"));
      l.add(new PreFlightCheckConfig(name, check));
    }
    allChecks_ = l.toArray(new PreFlightCheckConfig[0]);
  }

  public PreFlightCheckConfig[] getAllChecks() {
    return allChecks_;
  }
}
