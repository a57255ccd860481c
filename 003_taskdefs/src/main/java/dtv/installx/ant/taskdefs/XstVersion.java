/*
 * Looks up the project property named by fileProp and stores characters 7 through 11 of its value
 * in the property named by newProp.
 */
package dtv.installx.ant.taskdefs;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class XstVersion extends Task {
  private String newProp = null;

  private String fileProp = null;

  /**
   * If either attribute is missing, an error is logged and nothing is set. The build still
   * continues.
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
        String fv = project.getProperty(this.fileProp);
        // The end index is exclusive, so exactly five characters are taken. "abcdefg5.0.1xyz"
        // gives "5.0.1". The value must be at least 12 characters long, and an unset property
        // throws NullPointerException.
        String version = fv.substring(7,12);

        project.setProperty(this.newProp,version);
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
