/*
 * Builds a digit string from today's month, day and two-digit year and stores it in the property
 * named by propName. Each part is doubled, and the year also has 8 added.
 */
package dtv.installx.ant.taskdefs;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class XenvPwd extends Task {
  private String propName = null;

  public void execute() throws BuildException {
    Calendar cal = Calendar.getInstance();
    SimpleDateFormat yr = new SimpleDateFormat("yy");
    NumberFormat dy = new DecimalFormat("00");

    // MONTH counts from zero, so it is shifted first. Month index 2 gives 3 * 2 = "6". There is no
    // padding, so this part is one or two digits.
    String pmonth = new Integer((cal.get(Calendar.MONTH) + 1) * 2).toString();
    // The "00" pattern pads to two digits, so day 5 gives "10". The largest day, 31, gives 62.
    String pday = dy.format(cal.get(Calendar.DATE) * 2);
    // A two-digit year of 30 gives 30 * 2 + 8 = "68". The result ranges from 8 to 206, so its
    // length varies. With the values above, the property becomes "61068".
    String pyear = new Integer((new Integer((yr.format(cal.getTime()))).intValue() * 2) + 8).toString();
    Project project = getProject();
    project.setProperty(propName,pmonth + pday + pyear);
  }

  public String getPropName() {
    return propName;
  }

  public void setPropName(String propName) {
    this.propName = propName;
  }

}
