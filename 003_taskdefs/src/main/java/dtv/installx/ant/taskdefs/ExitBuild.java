package dtv.installx.ant.taskdefs;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * Ends the current build, immediately stopping execution and discarding any
 * targets that have been defined (but not yet executed).
 *
 *
 * <p><b>Example:</b></p><pre>&lt;exitbuild message="Skip build, no changes."/&gt;</pre>
 * @ant.task category="control"
 */
public class ExitBuild extends Task {
	private String _message = "Exiting build."; 
    /**
     * Logs the message unless it is null or empty, then ends the whole JVM with status 0.
     */
    public void execute() {
        if (_message != null && _message.length() > 0) {
            log("\n" + _message, Project.MSG_INFO);
        }
		// Listeners are told the build finished before the exit, because nothing runs after it.
		getProject().fireBuildFinished(null);
		System.exit(0);
    }
	public void setMessage(String message) {
		_message = message;
	}
	
}
