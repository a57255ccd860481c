/*
 * Declares the custom tasks with taskdef in a generated build file, loads it into an in-process
 * Ant Project whose listener appends every logged message as "priority:message" to log, runs a
 * target and reads properties or log lines afterwards. Each test builds its projects in a fresh
 * temporary folder that also serves as the base directory. The exit task runs in a separate JVM
 * because it ends the process running it.
 */
package dtv.installx.ant.taskdefs;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.tools.ant.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs each task inside a real Ant project configured from a build file. */
public class TaskdefsTest {
  /**
   * JUnit gives each test method a new folder, and project() makes it the base directory, so
   * relative attributes such as a.txt or web resolve inside it.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Shared by every project one test builds, so messages from several targets or runs accumulate
   * here; its size also goes into build file names.
   */
  private final List<String> log = new ArrayList<>();

  private Project project(String body) throws Exception {
    // Log size plus nanoTime gives a new name for each project in a test, such as the three runs
    // in the version comparison test; TemporaryFolder.newFile throws if the file already exists.
    File f = tmp.newFile("build" + log.size() + System.nanoTime() + ".xml");
    StringBuilder defs = new StringBuilder();
    for (String t : new String[] {"CustomerId", "CustomerIdLc", "XstVersion", "XstRelVersion",
        "XstVersionGreaterThan", "FileInfo", "XenvPwd", "ExitBuild", "FailureListener", "ZipWithSummary",
        "WarWithSummary"}) {
      // Element names are the lowercased class names, e.g. CustomerIdLc becomes customeridlc.
      defs.append("<taskdef name='").append(t.toLowerCase()).append("' classname='dtv.installx.ant.taskdefs.")
          .append(t).append("'/>");
    }
    Files.writeString(f.toPath(), "<project default='t'>" + defs + body + "</project>");
    Project p = new Project();
    // The interface needs all seven methods, but only logged messages are recorded.
    p.addBuildListener(new BuildListener() {
      public void messageLogged(BuildEvent e) { log.add(e.getPriority() + ":" + e.getMessage()); }
      public void buildStarted(BuildEvent e) { }
      public void buildFinished(BuildEvent e) { }
      public void targetStarted(BuildEvent e) { }
      public void targetFinished(BuildEvent e) { }
      public void taskStarted(BuildEvent e) { }
      public void taskFinished(BuildEvent e) { }
    });
    // init loads Ant's built-in tasks such as property, echo and fail, which the bodies use, and
    // the base directory is set before the build file is parsed.
    p.init();
    p.setBasedir(tmp.getRoot().getPath());
    ProjectHelper.configureProject(p, f);
    return p;
  }

  private Project run(String target) throws Exception {
    // Wraps the fragment in target t, which is also the project default.
    Project p = project("<target name='t'>" + target + "</target>");
    p.executeTarget("t");
    return p;
  }

  @Test
  public void customerIdUpperAndLowerCaseAndMissingAttribute() throws Exception {
    // The first customerid reads "abcdef"; the second has no newProp.
    Project p = run("<property name='f' value='abcdef'/><customerid fileProp='f' newProp='n'/>"
        + "<customerid fileProp='f'/>");
    // The first three characters, uppercased, go to n and, lowercased, to n-lc.
    assertEquals("ABC", p.getProperty("n"));
    assertEquals("abc", p.getProperty("n-lc"));
    // The call without newProp logs an error at MSG_ERR priority instead of failing the build.
    assertTrue(log.contains(Project.MSG_ERR + ":Cannot set newProp as attribute was not given."));
    // Checks that the absent newProp did not become a property literally named "null".
    assertNull(p.getProperty("null"));
  }

  @Test
  public void customerIdLc() throws Exception {
    // customer.id CNA comes back lowercased as cna.
    assertEquals("cna", run("<property name='customer.id' value='CNA'/><customeridlc propName='c'/>").getProperty("c"));
  }

  @Test
  public void xstVersionAndRelVersion() throws Exception {
    Project p = run("<property name='v' value='abcdefg12.34x'/><xstversion fileProp='v' newProp='x'/>"
        + "<xstrelversion fullVersion='12.34.567' relVersion='r'/>");
    // From "abcdefg12.34x" the task keeps 12.34.
    assertEquals("12.34", p.getProperty("x"));
    // From 12.34.567 only the first two parts, 12.34, are kept.
    assertEquals("12.34", p.getProperty("r"));
  }

  @Test
  public void xstVersionGreaterThanComparesPartsAsDecimals() throws Exception {
    // 6.5.2 against 6.10.0 compares 5 with 10 as numbers, so it is lower and the property is
    // "true"; compared as text, "5" would sort after "1".
    assertEquals("true", run("<property name='x.version' value='6.5.2'/><xstversiongreaterthan baseline='6.10.0'/>")
        .getProperty("XstLowerVersion"));
    assertNull(run("<property name='x.version' value='7.0'/><xstversiongreaterthan baseline='6.10.0'/>")
        .getProperty("XstLowerVersion"));
    // 1.2 against 1.2.5 leaves the property unset, so a shorter version matching on its parts does
    // not count as lower.
    assertNull(run("<property name='x.version' value='1.2'/><xstversiongreaterthan baseline='1.2.5'/>")
        .getProperty("XstLowerVersion"));
  }

  @Test
  public void fileInfoOfPresentAndMissingFile() throws Exception {
    Files.writeString(new File(tmp.getRoot(), "a.txt").toPath(), "hello");
    Project p = run("<fileinfo file='a.txt' property='a'/><fileinfo file='none.txt' property='b'/>");
    assertEquals("a.txt", p.getProperty("a.name"));
    // "hello" is five bytes, reported as "5 bytes".
    assertEquals("5 bytes", p.getProperty("a.size"));
    assertNotNull(p.getProperty("a.lastmod"));
    // A missing file sets all three properties to FILE NOT FOUND instead of failing.
    for (String s : new String[] {"name", "size", "lastmod"}) {
      assertEquals("FILE NOT FOUND", p.getProperty("b." + s));
    }
  }

  @Test
  public void xenvPwdFromDate() throws Exception {
    Calendar c = Calendar.getInstance();
    // Concatenates (month + 1) × 2, the day × 2 padded to two digits, and the two-digit year × 2 +
    // 8; only the day part is padded.
    String expected = (c.get(Calendar.MONTH) + 1) * 2 + String.format("%02d", c.get(Calendar.DATE) * 2)
        + (c.get(Calendar.YEAR) % 100 * 2 + 8);
    assertEquals(expected, run("<xenvpwd propName='p'/>").getProperty("p"));
  }

  @Test
  public void exitBuildEndsForkedAntWithZero() throws Exception {
    File f = tmp.newFile("exit.xml");
    Files.writeString(f.toPath(), "<project default='t'><taskdef name='exitbuild' classname='"
        + ExitBuild.class.getName() + "'/><target name='t'><exitbuild message='bye now'/><echo message='after'/></target></project>");
    // Runs Ant's own Main in a new JVM on this test's class path, with stderr merged into stdout
    // so one stream holds all output.
    Process proc = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
        "org.apache.tools.ant.Main", "-f", f.getPath()).redirectErrorStream(true).start();
    // Reading to end of stream before waitFor keeps the child from blocking on a full output pipe.
    String out = new String(proc.getInputStream().readAllBytes());
    assertEquals(0, proc.waitFor());
    assertTrue(out, out.contains("bye now"));
    assertTrue(out, out.contains("BUILD SUCCESSFUL"));
    // The echo after exitbuild must not run, and the process still exits with 0 and reports
    // success.
    assertFalse(out, out.contains("after"));
  }

  @Test
  public void failureListenerRunsNestedTasksOnlyOnFailure() throws Exception {
    // Target t runs a failurelistener and then fails; target ok runs only the listener.
    Project p = project("<target name='t'><failurelistener><echo message='nested ran'/></failurelistener>"
        + "<fail message='boom'/></target><target name='ok'><failurelistener><echo message='nested ran'/>"
        + "</failurelistener></target>");
    p.executeTarget("ok");
    // executeTarget does not fire buildFinished, so the test fires it with a null exception to
    // stand for a successful build.
    p.fireBuildFinished(null);
    assertFalse(log.toString(), log.toString().contains("nested ran"));
    try {
      p.executeTarget("t");
      // Reached only if the fail task did not throw.
      fail();
    }
    catch (BuildException ex) {
      // Passing the exception reports a failed build, which is when the nested echo is expected to
      // run.
      p.fireBuildFinished(ex);
    }
    // Since log spans both targets, "nested ran" here can only come from the failure path.
    assertTrue(log.toString(), log.toString().contains("nested ran"));
  }

  @Test
  public void zipAndWarLogSummaryAfterWriting() throws Exception {
    new File(tmp.getRoot(), "web/WEB-INF").mkdirs();
    Files.writeString(new File(tmp.getRoot(), "web/index.html").toPath(), "x");
    Files.writeString(new File(tmp.getRoot(), "web/WEB-INF/web.xml").toPath(), "<web-app/>");
    // web.xml is excluded from basedir so the war gets it once, through webxml.
    run("<zipwithsummary destfile='w.zip' basedir='web'/>"
        + "<warwithsummary destfile='w.war' webxml='web/WEB-INF/web.xml' basedir='web' excludes='WEB-INF/web.xml'/>");
    assertTrue(new File(tmp.getRoot(), "w.zip").length() > 0);
    assertTrue(new File(tmp.getRoot(), "w.war").length() > 0);
    for (String a : new String[] {"w.zip", "w.war"}) {
      // An absent summary becomes "", so the next assertion fails and prints the whole log.
      String summary = log.stream().filter(l -> l.contains(a + " verbose summary")).findFirst().orElse("");
      assertTrue(log.toString(), summary.contains("adding entry index.html"));
      // The summary line must come after Ant's Building line for the same archive; get throws if
      // no such line was logged.
      int built = log.indexOf(log.stream().filter(l -> l.contains("Building") && l.contains(a)).findFirst().get());
      assertTrue(built < log.indexOf(summary));
    }
  }
}
