/*
 * Publishes facts about one file as three project properties named from a base name: .name, .size
 * and .lastmod. When the file is missing, all three properties are set to "FILE NOT FOUND".
 */
package dtv.installx.ant.taskdefs;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class FileInfo extends Task {

  File file;
  String property;

  public void execute() throws BuildException {

    Project project = getProject();

    // Without a base property name, the task returns without setting anything.
    if ((property == null) || (property.length() < 1)) {
      return;
    }

    // If no file attribute was given, file is null and this line throws NullPointerException.
    if (file.exists()) {

      log("FILE INFO: " + file.getName(), Project.MSG_DEBUG);

      project.setProperty(property + ".name",file.getName());

      java.text.NumberFormat nf = NumberFormat.getInstance();
      // The size is grouped by the default locale. In a US locale, 1234567 becomes "1,234,567
      // bytes".
      project.setProperty(property + ".size",nf.format(file.length()) + " bytes");

      SimpleDateFormat df = new SimpleDateFormat("EEE dd MMMMM yyyy HH:mm:ss Z");
      // lastModified is in milliseconds since the epoch. SimpleDateFormat accepts it as a Number
      // and formats it with the local time zone offset.
      project.setProperty(property + ".lastmod",df.format(new Long(file.lastModified())));

    }
    else {
      project.setProperty(property + ".name","FILE NOT FOUND");
      project.setProperty(property + ".size","FILE NOT FOUND");
      project.setProperty(property + ".lastmod","FILE NOT FOUND");
    }

  }

  public void setFile(File file) {
    this.file = file;
  }

  public void setProperty(String prop) {
    this.property = prop;
  }
}
