// POS shell: fills a report template of the project's resources with JasperReports and renders the pages as text.
package posshell.ship;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import dtv.pos.reporting.ReportInfo;
import dtv.pos.reporting.fill.BackgroundPrintFillListener;
import dtv.pos.reporting.fill.IReportFill;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

/**
 * The report "reports/<name>.jrxml" (compiled once) filled with the report info's data source; its text elements are
 * laid out as lines (by position on the page), which go to the listeners, else straight to the printer.
 */
public class JasperReportFill implements IReportFill {
  private static final Logger LOG = Logger.getLogger(JasperReportFill.class);
  private static final Map<String, JasperReport> COMPILED = new HashMap<>();

  private final String name_;
  private final ReportInfo info_;
  private final List<BackgroundPrintFillListener> listeners_ = new ArrayList<>();
  private boolean background_;

  public JasperReportFill(String argName, ReportInfo argInfo) {
    name_ = argName;
    info_ = argInfo;
  }

  @Override
  public void setIsBackground(boolean argBackground) {
    background_ = argBackground;
  }

  @Override
  public void addFillListener(BackgroundPrintFillListener argListener) {
    listeners_.add(argListener);
  }

  @Override
  public void fill() {
    if (background_) {
      Printer.background(name_, this::fillNow);
    }
    else {
      fillNow();
    }
  }

  private void fillNow() {
    try {
      JasperPrint print = JasperFillManager.fillReport(report(name_), new HashMap<>(), info_.getDataSource());
      String text = text(print);
      if (listeners_.isEmpty()) {
        Printer.print(name_, text);
      }
      listeners_.forEach(l -> l.fillComplete(name_, text));
    }
    catch (Exception ex) {
      LOG.error("report " + name_ + " not filled", ex);
      Printer.print(name_, "(not filled: " + ex + ")");
    }
  }

  private static synchronized JasperReport report(String argName) throws Exception {
    JasperReport r = COMPILED.get(argName);
    if (r == null) {
      try (InputStream in = JasperReportFill.class.getClassLoader().getResourceAsStream("reports/" + argName + ".jrxml")) {
        if (in == null) {
          throw new IllegalArgumentException("no report template reports/" + argName + ".jrxml");
        }
        r = JasperCompileManager.compileReport(in);
      }
      COMPILED.put(argName, r);
    }
    return r;
  }

  /** The pages' texts, a line per position from the top, left to right. */
  static String text(JasperPrint argPrint) {
    StringBuilder sb = new StringBuilder();
    for (JRPrintPage page : argPrint.getPages()) {
      TreeMap<Integer, List<int[]>> rows = new TreeMap<>();
      List<String> texts = new ArrayList<>();
      collect(page.getElements(), 0, 0, rows, texts);
      for (List<int[]> row : rows.values()) {
        row.sort(Comparator.comparingInt(a -> a[0]));
        StringBuilder line = new StringBuilder();
        for (int[] e : row) {
          line.append(line.length() == 0 ? "" : "  ").append(texts.get(e[1]));
        }
        sb.append("  ").append(line).append('\n');
      }
    }
    return sb.toString().replaceAll("\\s+$", "");
  }

  private static void collect(List<JRPrintElement> argElements, int argX, int argY, TreeMap<Integer, List<int[]>> argRows,
      List<String> argTexts) {
    for (JRPrintElement e : argElements) {
      if (e instanceof JRPrintFrame) {
        collect(((JRPrintFrame) e).getElements(), argX + e.getX(), argY + e.getY(), argRows, argTexts);
      }
      else if (e instanceof JRPrintText && ((JRPrintText) e).getFullText() != null) {
        argTexts.add(((JRPrintText) e).getFullText());
        argRows.computeIfAbsent(argY + e.getY(), k -> new ArrayList<>()).add(new int[] {argX + e.getX(), argTexts.size() - 1});
      }
    }
  }
}
