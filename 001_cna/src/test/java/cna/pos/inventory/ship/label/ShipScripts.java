package cna.pos.inventory.ship.label;

/** Shell lines for the courier tests: this store with the SF carrier, a shipped document, an order. */
public final class ShipScripts {
  /**
   * This is store 12, the sender in the label tests. Address4 reappears as the store code in the
   * CN mail code request.
   */
  public static final String STORE = "new s dtv.xst.dao.loc.IRetailLocation dtv.xst.dao.loc.RetailLocationId 12\n"
      + "call $s.setAddress1 \"1 Nanjing Road\"\ncall $s.setAddress4 \"880012\"\npersist $s\n"
      + "new sh dtv.xst.dao.inv.IShipper\ncall $sh.setShipperId SF\ncall $sh.setShipperDesc \"SF Express\"\npersist $sh\n";

  private ShipScripts() {
  }

  /** Document (an ORDER) in scope with a line of 2 and its SHIPPED shipment of the carrier to the name (may be null). */
  public static String shipment(String argDoc, String argCarrier, String argName, String argStreet) {
    // Binds $doc, $l, $sp, $a and $sl, and each call rebinds them, so later lines act on the
    // newest document. A null name or street omits that setter, which is what the error tests rely
    // on. The line and the shipped quantity are both 2.
    return "new doc dtv.xst.dao.inv.IInventoryDocument dtv.xst.dao.inv.InventoryDocumentId " + argDoc + "::12::SHIPPING\n"
        + "call $doc.setDocumentSubtypeCode ORDER\nnew l dtv.xst.dao.inv.IInventoryDocumentLineItem "
        + "dtv.xst.dao.inv.InventoryDocumentLineItemId " + argDoc + "::SHIPPING::1::12\ncall $l.setItemDescription Scarf\n"
        + "call $l.setTempUnitCount 2\ncall $doc.addInventoryDocumentLineItem $l\n"
        + "new sp dtv.xst.dao.inv.IShipment dtv.xst.dao.inv.ShipmentId " + argDoc + "::1::12\ncall $sp.setShippingCarrier "
        + argCarrier + "\ncall $sp.setTempShipmentStatusCode SHIPPED\n"
        + (argName == null ? "" : "call $sp.setDestinationName \"" + argName + "\"\n") + "new a dtv.xst.dao.inv.IShipmentAddress\n"
        + (argStreet == null ? "" : "call $a.setAddress1 \"" + argStreet + "\"\n") + "call $a.setCity Shanghai\n"
        + "call $a.setState Shanghai\ncall $a.setTelephone1 \"13900000001\"\ncall $sp.setAddress $a\ncall $doc.addShipment $sp\n"
        + "new sl dtv.xst.dao.inv.IShipmentLineItem\ncall $sl.setInventoryLineItem $l\ncall $sl.setShipQuantity 2\n"
        + "call $sp.addLineItems $sl\nscope CURRENT_INV_DOC $doc\n";
  }

  /** A Tmall order in scope (SELECTED_ORDER) with one line. */
  public static String order(String argRef) {
    // Builds one order line of quantity 1, whose EAN code is the reference number followed by -1.
    return "new o dtv.xst.dao.xom.IOrder\ncall $o.setReferenceNumber " + argRef + "\ncall $o.setOrderLocationId TMALL\n"
        + "new ol dtv.xst.dao.xom.IOrderLine\ncall $ol.setQuantity 1\ncall $ol.setItemUpcCode \"6901234567892\"\n"
        + "call $ol.setItemEanCode " + argRef + "-1\ncall $o.addOrderLine $ol\nscope SELECTED_ORDER $o\n";
  }
}
