/*
 * Reads the project property whose name is given by fileProp and takes its first three characters
 * as an identifier. It stores that identifier upper-cased under newProp and lower-cased under
 * newProp + "-lc".
 */
package dtv.installx.ant.taskdefs;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class CustomerId extends Task {
  private String newProp = null;

  private String fileProp = null;

  /**
   * A missing or empty attribute only logs an error and returns, so the build carries on and
   * neither property is set.
   */
  public void execute() throws BuildException {
    if ((this.newProp == null) || (this.newProp.length() == 0)) {
      log("Cannot set newProp as attribute was not given.", Project.MSG_ERR);
    }
    else {
      if ((this.fileProp == null) || (this.fileProp.length() == 0)) {
        log("Cannot set fileProp as attribute was not given.", Project.MSG_ERR);
      }
      else {
        Project project = getProject();
        String custproj = project.getProperty(this.fileProp);
        // If the property value is "abcde", custId is "ABC". A value shorter than three characters
        // throws StringIndexOutOfBoundsException, and an unset property throws
        // NullPointerException.
        String custId = custproj.substring(0,3).toUpperCase();

        project.setProperty(this.newProp,custId);
        // With newProp "cust", this sets "cust" to "ABC" and "cust-lc" to "abc".
        project.setProperty(this.newProp + "-lc",custId.toLowerCase());
      }
    }
  }

  public String getNewProp() {
    return newProp;
  }

  public void setNewProp(String newProp) {
    this.newProp = newProp;
  }

  public String getFileProp() {
    return fileProp;
  }

  public void setFileProp(String fileProp) {
    this.fileProp = fileProp;
  }

}
