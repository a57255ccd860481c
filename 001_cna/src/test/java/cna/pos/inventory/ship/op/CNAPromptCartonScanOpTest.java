/*
 * Drives carton scanning on a shipping document through the shell. It covers the PO number prompt,
 * the carton prompt and the control number prompt, and how scanned quantities land on the document
 * line and its shipment line. doc() puts the document in scope and on the screen models. The tests
 * then run either the whole chain or the carton op alone, and read the document back with show.
 */
package cna.pos.inventory.ship.op;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dtv.pos.framework.security.DatabaseAuthenticationModuleTest;
import posshell.PosShell;

public class CNAPromptCartonScanOpTest {
  /**
   * ENTERED_CARTON_ID is cleared so the carton op prompts instead of reusing an id left in scope.
   */
  static String doc(String argId, String argCreatedBy) {
    return "new doc dtv.xst.dao.inv.IInventoryDocument dtv.xst.dao.inv.InventoryDocumentId " + argId + "::12::SHIPPING\n"
        + "call $doc.setDocumentSubtypeCode STORE_TRANSFER\ncall $doc.setTempStatusCode OPEN\n"
        + "call $doc.setRecordCreationType " + argCreatedBy + "\n"
        + "model SHIPPING_DOCUMENT m\ncall $m.setShippingDocument $doc\nmodel SHIPPING_CARTON\n"
        + "scope CURRENT_INV_DOC $doc\nscope ENTERED_CARTON_ID null\n";
  }

  /** PO number, an unknown carton added (store document), then a known carton's control number; 3 + 2 = 5. */
  @Test
  public void testShippingScan() throws Exception {
    String out = PosShell.runScript(doc("SHIP50", "STORE")
        + "new c dtv.xst.dao.inv.ICarton dtv.xst.dao.inv.CartonId SHIP50::C1::12\ncall $c.setControlNumber CN-1\n"
        + "call $c.setCartonStatusCode OPEN\ncall $doc.addCarton $c\n"
        + "new l dtv.xst.dao.inv.IInventoryDocumentLineItem dtv.xst.dao.inv.InventoryDocumentLineItemId "
        + "SHIP50::SHIPPING::1::12\ncall $l.setTempUnitCount 3\ncall $l.setTempStatusCode OPEN\n"
        + "call $doc.addInventoryDocumentLineItem $l\nnew sp dtv.xst.dao.inv.IShipment\ncall $doc.addShipment $sp\n"
        + "new sl dtv.xst.dao.inv.IShipmentLineItem\ncall $sl.setInventoryLineItem $l\ncall $sl.setTempShipQuantity 3\n"
        + "call $sp.addLineItems $sl\nscope CURRENT_INV_DOC_LINE $l\nscope ENTERED_ITEM_QUANTITY 2\n"
        + "chain SHIPPING_SCAN\nPO50\nC9\nshow $l\nshow $sl\nshow $doc\n"
        + "scope ENTERED_CARTON_ID null\nchain SHIPPING_SCAN\nc1\nCN-1\nshow $l\n");
    assertTrue(out, out.contains("PROMPT SHIPPING_PO_NUMBER\n> PO50\n"));
    // C9 is a new carton, so the control number op reports not applicable.
    assertTrue(out, out.contains("> C9\n  op CNAPromptCartonScanOp: COMPLETE\n  op CNAPromptControlNumberOp: not applicable\n"));
    assertTrue(out, out.contains("TempUnitCount=5, TempStatusCode=IN_PROCESS}"));
    assertTrue(out, out.contains("IShipmentLineItem {InventoryLineItem=IInventoryDocumentLineItemSHIP50::SHIPPING::1::12::1, "
        + "TempShipQuantity=5}"));
    assertTrue(out, out.contains("TempStatusCode=IN_PROCESS, RecordCreationType=STORE, Cartons=[ICartonSHIP50::C1::12::1, "
        + "ICartonSHIP50::C9::12::1]"));
    assertTrue(out, out.contains("PoReferenceNumber=PO50}"));
    // Once PO50 is on the document, the second run skips the PO prompt.
    assertTrue(out, out.contains("  op CNAPromptPONumberOp: not applicable\n"));
    // The lowercase c1 still finds carton C1, and its control number CN-1 is then asked for.
    assertTrue(out, out.contains("PROMPT CARTON_CONTROL_NUM_SCAN\n> CN-1\n"));
    assertTrue(out, out.contains("TempUnitCount=7, TempStatusCode=IN_PROCESS}"));
  }

  /** An unknown carton on a document the store did not create is asked about: NO leaves it out, YES adds it; a new
   * carton on a closed document is refused (OK, or an override that fails, leaves it out); an override granted adds it. */
  @Test
  public void testUnknownCartonOnHostDocument() throws Exception {
    String op = "op cna.pos.inventory.ship.op.CNAPromptCartonScanOp\n";
    // Setting the creation type to STORE and a PO number before the C8 scans leaves the closed
    // status as the only reason for refusal.
    String out = PosShell.runScript(doc("SHIP51", "HOST") + op + "C7\nNO\n" + op + "C7\nYES\nshow $doc\n"
        + DatabaseAuthenticationModuleTest.employee("6201", "MANAGER")
        + "call $doc.setTempStatusCode CLOSED\ncall $doc.setRecordCreationType STORE\ncall $doc.setPoReferenceNumber PO51\n"
        + "scope ENTERED_CARTON_ID null\nchain SHIPPING_SCAN\nC8\nOK\nshow $doc\n" + op + "C8\nOVERRIDE\n6201 wrong\n"
        + "show $doc\n" + op + "C8\nOVERRIDE\n6201 secret\nshow $doc\n");
    assertTrue(out, out.contains("PROMPT CARTON_NOT_FOUND | C7\n> NO\n  op CNAPromptCartonScanOp: ERROR_HALT\n"));
    assertTrue(out, out.contains("PROMPT CARTON_NOT_FOUND | C7\n> YES\n  op CNAPromptCartonScanOp: COMPLETE\n"));
    assertTrue(out, out.contains("Cartons=[ICartonSHIP51::C7::12::1]"));
    assertTrue(out, out.contains("> C8\n  op CNAPromptCartonScanOp: INCOMPLETE_HALT\n"
        + "PROMPT SHIPPING_CHANGING_CLOSED_DOCUMENT_NOT_ALLOWED\n> OK\n  op CNAPromptCartonScanOp: ERROR_HALT\n"));
    assertTrue(out, out.contains("SECURITY 6201: INVALID_PASSWORD (Wrong password.)\n  op CNAPromptCartonScanOp: ERROR_HALT\n"));
    assertTrue(out, out.contains("SECURITY 6201: authenticated\n  op CNAPromptCartonScanOp: COMPLETE\n"));
    String[] shown = out.split("\\$ show \\$doc\n");
    // Splitting on the show command puts each show's output first in its piece. Pieces 2 and 3
    // follow the OK and the failed override; piece 4 follows the granted override, which also
    // reopens the document as IN_PROCESS.
    for (int i = 2; i <= 4; i++) {
      String doc = shown[i].split("\n")[0];
      assertTrue(out, doc.contains(i < 4 ? "TempStatusCode=CLOSED" : "TempStatusCode=IN_PROCESS"));
      assertTrue(out, doc.contains(i < 4 ? "Cartons=[ICartonSHIP51::C7::12::1]"
          : "Cartons=[ICartonSHIP51::C7::12::1, ICartonSHIP51::C8::12::1]"));
    }
  }

  /** The id remembered for an added or a refused carton is not taken for the next scan. */
  @Test
  public void testNextScanAfterAddedOrRefusedCarton() throws Exception {
    String op = "op cna.pos.inventory.ship.op.CNAPromptCartonScanOp\n";
    // C2 after C1, and C1 after the refused C8, must each use the id just scanned.
    String out = PosShell.runScript(doc("SHIP52", "STORE") + op + "C1\n" + op + "C2\nshow $doc\n"
        + "call $doc.setTempStatusCode CLOSED\n" + op + "C8\nOK\n" + op + "C1\nshow $doc\nscoped SHIPPING_CARTON\n");
    String[] shown = out.split("\\$ show \\$doc\n");
    // Both shows list only C1 and C2: C8 was not added, and C1 was not added twice.
    for (int i = 1; i <= 2; i++) {
      assertTrue(out, shown[i].split("\n")[0].contains("Cartons=[ICartonSHIP52::C1::12::1, ICartonSHIP52::C2::12::1]"));
    }
    // The carton in scope is C1, from the last scan, not the refused C8.
    assertTrue(out, out.contains("SHIPPING_CARTON = ICartonSHIP52::C1::12::1"));
  }
}
