/*
 * Cuts fullVersion down to its first five characters and stores them in the property named by
 * relVersion. Unlike XstVersion, fullVersion is used as a literal value, not as a property name.
 */
package dtv.installx.ant.taskdefs;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class XstRelVersion extends Task {
  private String relVersion = null;

  private String fullVersion = null;

  /**
   * A missing attribute logs an error and leaves the property unset instead of failing the build.
   */
  public void execute() throws BuildException {
    if ((this.relVersion == null) || (this.relVersion.length() == 0)) {
      log("Cannot set newProp as attribute was not given.", Project.MSG_ERR);
    }
    else {
      if ((this.fullVersion == null) || (this.fullVersion.length() == 0)) {
        log("Cannot set fileProp as attribute was not given.", Project.MSG_ERR);
      }
      else {
        Project project = getProject();
        String version = this.fullVersion.substring(0,5);

        project.setProperty(this.relVersion,version);
      }
    }
  }

  public String getRelVersion() {
    return relVersion;
  }

  public void setRelVersion(String relVersion) {
    this.relVersion = relVersion;
  }

  public String getFullVersion() {
    return fullVersion;
  }

  public void setFullVersion(String fullVersion) {
    this.fullVersion = fullVersion;
  }

}
