// POS shell: the host's report fill: a report template of the settings filled with JasperReports, as text.
package posshell.orders;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dtv.pos.reporting.ReportInfo;
import dtv.pos.reporting.fill.BackgroundPrintFillListener;
import dtv.pos.reporting.fill.IReportFill;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleTextReportConfiguration;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;
import posshell.PosShell;
import posshell.Settings;

/**
 * Fills the report named by the settings "report.<NAME>=<template resource>" (a JasperReports .jrxml, compiled once)
 * with the data source and parameters of its report info, and exports it as text (blank lines and trailing spaces
 * left out). A background fill hands the text to its print listeners; otherwise it is shown ("REPORT <NAME>").
 */
public class ReportFill implements IReportFill {
  private static final Map<String, JasperReport> COMPILED = new HashMap<>();

  private final String name_;
  private final ReportInfo info_;
  private final List<BackgroundPrintFillListener> listeners_ = new ArrayList<>();
  private boolean background_;

  public ReportFill(String argName, ReportInfo argInfo) {
    name_ = argName;
    info_ = argInfo;
  }

  @Override
  public void setIsBackground(boolean arg) {
    background_ = arg;
  }

  @Override
  public void addFillListener(BackgroundPrintFillListener argListener) {
    listeners_.add(argListener);
  }

  @Override
  public void fill() {
    try {
      JasperPrint print = JasperFillManager.fillReport(report(name_), new HashMap<>(info_.getParameterMap()), info_.getDataSource());
      JRTextExporter exporter = new JRTextExporter();
      exporter.setExporterInput(new SimpleExporterInput(print));
      StringWriter w = new StringWriter();
      exporter.setExporterOutput(new SimpleWriterExporterOutput(w));
      SimpleTextReportConfiguration c = new SimpleTextReportConfiguration();
      c.setCharWidth(6f);
      c.setCharHeight(14f);
      exporter.setConfiguration(c);
      exporter.exportReport();
      StringBuilder text = new StringBuilder();
      for (String line : w.toString().split("\\R")) {
        if (!line.isBlank()) {
          text.append(line.stripTrailing()).append('\n');
        }
      }
      if (background_) {
        listeners_.forEach(l -> l.fillFinished(name_, text.toString()));
      }
      else {
        PosShell.out().print("REPORT " + name_ + "\n" + text);
      }
    }
    catch (JRException ex) {
      throw new IllegalStateException("report " + name_ + " cannot be filled", ex);
    }
  }

  private static synchronized JasperReport report(String argName) throws JRException {
    JasperReport r = COMPILED.get(argName);
    if (r == null) {
      String resource = Settings.get("report." + argName);
      try (InputStream in = ReportFill.class.getClassLoader().getResourceAsStream(resource)) {
        if (in == null) {
          throw new JRException("no report template " + resource);
        }
        r = JasperCompileManager.compileReport(in);
      }
      catch (java.io.IOException ex) {
        throw new JRException(ex);
      }
      COMPILED.put(argName, r);
    }
    return r;
  }
}
