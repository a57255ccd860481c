/*
 * Runs its nested tasks once the build has finished with an error. Ant hands each nested element
 * to addTask, and the tasks wait in nestedTasks. Executing the task only registers this object as
 * a build listener. When the build later finishes with an exception, buildFinished logs the
 * message and runs the stored tasks in the order they were added.
 */
package dtv.installx.ant.taskdefs;

import java.util.Iterator;
import java.util.Vector;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildListener;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.TaskContainer;

/**
 * Listens for build failures and executes tasks added as nested elements.
 */
public class FailureListener extends Task implements BuildListener, TaskContainer {

    /**
     * Filled only through addTask and read only in buildFinished.
     */
    private Vector nestedTasks = new Vector();

    public FailureListener() {
    }

    /** Accessed via TaskContainer interface */
    public void addTask(Task nestedTask) {
        nestedTasks.addElement(nestedTask);
    }

    public void buildFinished(BuildEvent evt) {
        // A successful build carries no exception, so the nested tasks run only after a failure.
        if (evt.getException() != null) {
            log(evt.getException().getMessage());
            for (Iterator i = nestedTasks.iterator(); i.hasNext();) {
                Task nestedTask = (Task) i.next();
                // perform() runs the task through Ant's full lifecycle, including task events.
                // Calling execute() directly would skip that.
                nestedTask.perform();
            }
        }
    }

    public void buildStarted(BuildEvent evt) {
    }

    public void execute() {
        // Nothing happens here beyond registration. The nested tasks wait until the build ends.
        getProject().addBuildListener(this);
    }

    public void messageLogged(BuildEvent evt) {
    }

    public void targetFinished(BuildEvent evt) {
    }

    public void targetStarted(BuildEvent evt) {
    }

    public void taskFinished(BuildEvent evt) {
    }

    public void taskStarted(BuildEvent evt) {
    }
}
