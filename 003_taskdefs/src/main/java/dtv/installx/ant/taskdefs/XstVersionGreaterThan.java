/*
 * Compares the dotted version in property x.version with the baseline attribute, one component at
 * a time. It sets XstLowerVersion to "true" when the first unequal component is lower in
 * x.version. Equal or higher versions leave the property unset.
 */
package dtv.installx.ant.taskdefs;

import java.math.BigDecimal;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class XstVersionGreaterThan extends Task {

  protected String relVersion = null;
  protected String baseline = null;

  /**
   * The relVersion attribute is always overwritten from x.version, so only baseline comes from the
   * task's own attributes.
   */
  public void execute() throws BuildException {

    Project project = getProject();
    setRelVersion(project.getProperty("x.version"));

    log("CURRENTLY BUILDING: " + getRelVersion());
    log("IS IT GREATER THAN: " + getBaseline());

    // Both strings are split on dots. The loop is driven by relVersion's components.
    StringTokenizer rv = new StringTokenizer(relVersion, ".");
    StringTokenizer bv = new StringTokenizer(baseline, ".");

    BigDecimal b;
    Integer i;

    while (rv.hasMoreElements() == true) {
      // BigDecimal compares the components as numbers, so "10" is higher than "9". A non-numeric
      // component throws NumberFormatException.
      b = new BigDecimal((String)rv.nextElement());
      // If baseline has fewer components and the earlier ones match, nextElement throws
      // NoSuchElementException. If relVersion is the shorter one, the loop just ends and nothing
      // is set.
      i = new Integer(b.compareTo(new BigDecimal((String)bv.nextElement())));
      if (i.intValue() < 0) {
        // With x.version 6.5.3 and baseline 6.7: the first components 6 and 6 give 0, so the loop
        // continues. Then 5 and 7 give -1, which sets the flag.
        project.setProperty("XstLowerVersion","true");
        break;
      }
      else {
        log("RESULT: " + i.toString());
        // a higher component decides the comparison; later parts don't matter
        if (i.intValue() > 0) {
          break;
        }
      }
    }
  }

  /**
   * Prints each element of the array on its own line to standard output, between two dashed
   * separator lines.
   */
  public void dump(String[] s) {
    System.out.println("------------");
    for (int i = 0; i < s.length; i++) {
      System.out.println(s[i]);
    }

    System.out.println("------------");
  }

  public String getRelVersion() {
    return relVersion;
  }

  public void setRelVersion(String relVersion) {
    this.relVersion = relVersion;
  }

  public String getBaseline() {
    return baseline;
  }

  public void setBaseline(String baseline) {
    this.baseline = baseline;
  }

}
