/*
 * Copies the project property customer.id, lower-cased, into the property named by propName.
 */
package dtv.installx.ant.taskdefs;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class CustomerIdLc extends Task {
  private String propName = null;

  public void execute() throws BuildException {

    Project project = getProject();
    // If customer.id is unset, custId is null and the next line throws NullPointerException.
    String custId = project.getProperty("customer.id");

    project.setProperty(propName, custId.toLowerCase());
  }

  public String getPropName() {
    return propName;
  }

  public void setPropName(String propName) {
    this.propName = propName;
  }

}
