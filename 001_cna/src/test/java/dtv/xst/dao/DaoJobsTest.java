/*
 * Exercises persistence through PosShell and the project database. Inventory documents of three
 * table families are written, reloaded, updated and trimmed, and a CRM request-queue row is
 * stored. It also covers the MasterDataModelTest mapping check with one table renamed away, SQL
 * timing lines at DEBUG, and the two table lists handed out by Injector. logged() captures log4j
 * messages while a script or action runs.
 */
package dtv.xst.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import dtv.data2.access.impl.daogen.IHasConfigElementTables;
import dtv.data2.access.impl.daogen.IHasOrgHierarchyTables;
import posshell.Injector;
import posshell.PosShell;
import posshell.ProjectDb;

/** The inventory-document store, the CRM request queue, the mapping self-check, the SQL timing hook, the table lists. */
public class DaoJobsTest {
  @BeforeClass
  public static void start() throws Exception {
    PosShell.start();
  }

  /** A document of the family with one line, one carton and one shipment with its address, persisted. */
  private static String document(String argFam, String argDoc) {
    // %1$s is the family prefix in every type name and %2$s the document id. For example, SAP and
    // SAPD1 give ISAPInventoryDocument with key SAPD1::RECEIVING::1::101, which is organization 1
    // and store 101.
    return String.format("new d cna.xst.dao.inv.I%1$sInventoryDocument cna.xst.dao.inv.%1$sInventoryDocumentId %2$s::RECEIVING::1::101\n"
        + "call $d.setCreateDateTime \"2024-05-01 10:30:15\"\n"
        + "new l cna.xst.dao.inv.I%1$sInventoryDocumentLineItem\ncall $l.setInventoryDocumentLineNumber 1\n"
        + "call $l.setStatusCode OPEN\ncall $d.add%1$sInventoryDocumentLineItem $l\n"
        + "new c cna.xst.dao.inv.I%1$sCarton\ncall $c.setCartonId C1\ncall $d.add%1$sCarton $c\n"
        + "new s cna.xst.dao.inv.I%1$sShipment\ncall $s.setShipmentSequence 1\ncall $d.add%1$sShipment $s\n"
        + "new a cna.xst.dao.inv.I%1$sShipmentAddress\ncall $a.setCity Shanghai\ncall $s.setAddress $a\npersist $d\n", argFam, argDoc);
  }

  private static String load(String argFam, String argDoc) {
    // Reloads the document by the same key into $d and prints its tree, which the assertions
    // search.
    return String.format("load d cna.xst.dao.inv.%1$sInventoryDocumentId %2$s::RECEIVING::1::101\ntree $d\n", argFam, argDoc);
  }

  @Test
  public void storesAndReloadsADocumentOfEachFamily() throws Exception {
    for (String fam : new String[] {"SAP", "TMS", "WMS"}) {
      String out = PosShell.runScript(document(fam, fam + "D1") + "rows " + fam + "_inv_invctl_document\nrows " + fam
          + "_inv_invctl_document_lineitm\nrows " + fam + "_inv_carton\nrows " + fam + "_inv_shipment\nrows " + fam
          + "_inv_shipment_address\n" + load(fam, fam + "D1"));
      // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the id's
      // occurrences: one row in each of the five dumped tables. The trailing space keeps longer
      // ids from matching.
      assertEquals(out, 5, out.split("invctl_document_id=" + fam + "D1 ", -1).length - 1);
      assertTrue(out, out.contains(fam + "InventoryDocumentModel " + fam + "D1::RECEIVING::1::101 {DocumentId=" + fam + "D1"));
      assertTrue(out, out.contains("CreateDateTime=2024-05-01T10:30:15.000")); // the time of day is kept
      assertTrue(out, out.contains("InventoryDocumentLineItems: 1\n    " + fam + "InventoryDocumentLineItemModel " + fam + "D1::RECEIVING::1::1::101"));
      assertTrue(out, out.contains("Cartons: 1\n    " + fam + "CartonModel " + fam + "D1::RECEIVING::C1::1::101"));
      // The braces are escaped for the regex, and the address must appear nested under the
      // shipment.
      assertTrue(out, out.matches("(?s).*Shipments: 1\n    " + fam + "ShipmentModel 1::101::" + fam + "D1::RECEIVING::1 .*\n"
          + "      Address: 1\n        " + fam + "ShipmentAddressModel 1::101::" + fam + "D1::RECEIVING::1 \\{.*City=Shanghai\\}.*"));
    }
  }

  @Test
  public void updateAndDeleteTouchOnlyTheirRow() throws Exception {
    String out = PosShell.runScript(document("SAP", "UPD") + "new l cna.xst.dao.inv.ISAPInventoryDocumentLineItem\n"
        + "call $l.setInventoryDocumentLineNumber 2\ncall $l.setStatusCode OPEN\ncall $d.addSAPInventoryDocumentLineItem $l\npersist $d\n"
        + load("SAP", "UPD") + "call lines = $d.getInventoryDocumentLineItems\ncall l1 = $lines.get 0\n"
        + "call $l1.setStatusCode CLOSED\npersist $d\n" + load("SAP", "UPD")
        + "call lines = $d.getInventoryDocumentLineItems\ncall l1 = $lines.get 0\n"
        + "call $d.removeSAPInventoryDocumentLineItem $l1\npersist $d\n" + load("SAP", "UPD"));
    // Piece 0 is the text before the first tree, so pieces 1 to 3 are the three loads in order.
    String[] loads = out.split("\\$ tree");
    assertTrue(out, loads[1].contains("InventoryDocumentLineItems: 2"));
    assertTrue(out, loads[2].contains("InventoryDocumentLineNumber=1, OrganizationId=1, RetailLocationId=101, StatusCode=CLOSED"));
    assertTrue(out, loads[2].contains("InventoryDocumentLineNumber=2, OrganizationId=1, RetailLocationId=101, StatusCode=OPEN"));
    assertTrue(out, loads[3].contains("InventoryDocumentLineItems: 1\n    SAPInventoryDocumentLineItemModel UPD::RECEIVING::2::1::101"));
    // Removing a line leaves the carton and the shipment in place.
    assertTrue(out, loads[3].contains("Cartons: 1") && loads[3].contains("Shipments: 1"));
  }

  @Test
  public void crmRequestQueueRowIsStoredAndReadBack() throws Exception {
    String out = PosShell.runScript("new q cna.xst.dao.crm.ICnaCrmRequestQueue cna.xst.dao.crm.CnaCrmRequestQueueId 1::12::3::Q2\n"
        + "call $q.setApiname member/add\ncall $q.setRequestData mobile=13800000000\npersist $q\n"
        + "load q2 cna.xst.dao.crm.CnaCrmRequestQueueId 1::12::3::Q2\ntree $q2\n");
    assertTrue(out, out.contains("CnaCrmRequestQueueModel 1::12::3::Q2 {OrganizationId=1, RetailLocationId=12, WorkstationId=3, "
        + "RequestId=Q2, Apiname=member/add, RequestData=mobile=13800000000}"));
  }

  /** Log messages of the logger (and its children) at the level or above while the script runs. */
  private static List<String> logged(String argLogger, Level argLevel, String argScript, Runnable argRun) throws Exception {
    // Filled by the appender while it is attached, and returned once it is detached.
    List<String> msgs = new ArrayList<>();
    AppenderSkeleton a = new AppenderSkeleton() {
      @Override
      protected void append(LoggingEvent argEvent) {
        // The logger's own level decides which events arrive here at all, so a caller that wants
        // DEBUG must raise it in its script.
        if (argEvent.getLevel().isGreaterOrEqual(argLevel)) {
          msgs.add(argEvent.getRenderedMessage());
        }
      }

      @Override
      public void close() {
      }

      @Override
      public boolean requiresLayout() {
        return false;
      }
    };
    Logger.getLogger(argLogger).addAppender(a);
    try {
      PosShell.runScript(argScript);
      // argRun runs while the appender is still attached, so its log lines are captured too.
      argRun.run();
    }
    finally {
      // Detaching in finally means a failing run leaves no appender behind on the logger.
      Logger.getLogger(argLogger).removeAppender(a);
    }
    return msgs;
  }

  @Test
  public void mappingSelfCheckLogsAnErrorOnlyForAFailingTable() throws Exception {
    PosShell.runScript(document("TMS", "D3"));
    // The calls below pass an empty script, so only this check runs while logging is captured.
    Runnable check = () -> MasterDataModelTest.main(new String[] {"Local"});
    // With every table in place, the check logs no error.
    assertEquals(0, logged(MasterDataModelTest.class.getName(), Level.ERROR, "", check).size());
    try (Connection c = ProjectDb.connection(); Statement s = c.createStatement()) {
      // Renaming the carton table makes the TMSCarton mapping fail on its own. The finally below
      // renames it back so later tests find the table.
      s.execute("ALTER TABLE TMS_inv_carton RENAME TO TMS_inv_carton_away");
      try {
        List<String> errors = logged(MasterDataModelTest.class.getName(), Level.ERROR, "", check);
        assertEquals(errors.toString(), 1, errors.size());
        assertTrue(errors.get(0).startsWith("Error while processing TMSCarton"));
      }
      finally {
        s.execute("ALTER TABLE TMS_inv_carton_away RENAME TO TMS_inv_carton");
      }
    }
  }

  @Test
  public void eachStatementIsLoggedWithItsTimeWhenDebugIsOn() throws Exception {
    String hook = "dtv.data2.access.impl.jdbc.DtvPreparedStatement";
    // The script raises the hook logger to DEBUG only around writing and loading one WMS document,
    // then sets it back to WARN.
    List<String> msgs = logged(hook, Level.DEBUG, "set log.level." + hook + " DEBUG\n" + document("WMS", "D4") + load("WMS", "D4")
        + "set log.level." + hook + " WARN\n", () -> {});
    // The first message is the document's INSERT, prefixed with its time in ms.
    assertTrue(msgs.toString(), msgs.get(0).matches("execute \\[\\d{4}\\.\\d{3} ms\\] INSERT INTO WMS_inv_invctl_document\\(.*'D4'.*"));
    // Five INSERTs are expected, one for each WMS table the document fills.
    assertEquals(msgs.toString(), 5, msgs.stream().filter(m -> m.contains("] INSERT INTO WMS_")).count());
    assertTrue(msgs.toString(), msgs.stream().anyMatch(m -> m.matches("execute \\[.* ms\\] SELECT .*FROM WMS_inv_shipment_address.*'D4'.*")));
  }

  @Test
  public void theEmptyTableListsAreHandedOut() {
    assertTrue(Injector.get(IHasConfigElementTables.class).getConfigElementTables().isEmpty());
    assertTrue(Injector.get(IHasOrgHierarchyTables.class).getOrgHierarchyTables().isEmpty());
    // The org-hierarchy list comes from OrgHierarchyTableListCustomer.
    assertTrue(Injector.get(IHasOrgHierarchyTables.class) instanceof OrgHierarchyTableListCustomer);
  }
}
