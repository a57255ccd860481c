package dtv.installx.ant.taskdefs;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.War;

/**
 * Generates a summary of files written to the War archive
 */
public class WarWithSummary extends War {

    /**
     * Each buffer holds the lines collected at one log level while the archive is written. execute
     * logs each summary once, after the archive is finished.
     */
    StringBuffer _infoString = new StringBuffer();

    StringBuffer _verboseString = new StringBuffer();

    StringBuffer _debugString = new StringBuffer();

    public void execute() throws BuildException {
        // The summary is built during super.execute(), so logging must come after it.
        super.execute();
        String zipFileName = zipFile.getAbsolutePath();
        // An empty buffer means nothing was written at that level, so its summary is skipped.
        if (_infoString.length() > 0) {
            log(zipFileName + " summary: \n" + _infoString.toString(), Project.MSG_INFO);
        }
        if (_verboseString.length() > 0) {
            log(zipFileName + " verbose summary: \n" + _verboseString.toString(), Project.MSG_VERBOSE);
        }
        if (_debugString.length() > 0) {
            log(zipFileName + " debug summary: \n" + _debugString.toString(), Project.MSG_DEBUG);
        }
    }

    /**
     * Collects msg while writing the archive. The <code>String</code>s
     * are concatenated into _infoString, _verboseString, or _debugString
     * to construct a summary of all files written to the archive
     */
    protected void logWhenWriting(String msg, int level) {
        // Messages are dropped when writing is skipped, so the summary lists only entries actually
        // written.
        if (!skipWriting) {
            // Ant levels run from ERR=0 to DEBUG=4. Every level up to INFO goes into the info
            // summary.
            if (level <= Project.MSG_INFO) {
                _infoString.append(msg).append("\n");
            } else if (level == Project.MSG_VERBOSE) {
                _verboseString.append(msg).append("\n");
            } else {
                _debugString.append(msg).append("\n");
            }
        }
    }

}
