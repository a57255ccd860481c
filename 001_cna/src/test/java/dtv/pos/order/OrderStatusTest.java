/*
 * Checks how local orders follow the order broker. Each script seeds broker orders with server
 * orderbroker, written as item:quantity:status, and builds matching local orders and lines. It
 * then runs an order chain or a refresh and compares the printed order dumps. Status lines give a
 * broker line's new state, optionally with carrier and tracking number.
 */
package dtv.pos.order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import posshell.PosShell;

/**
 * Order status with the order broker: update, refused update, refresh from status inquiries (scheduled and at store
 * close), auto-accept.
 */
public class OrderStatusTest {
  @Test
  public void updatesAndShowsTheBrokersReasonForARefusal() throws Exception {
    // R81 is polled at the broker and gets accepted through ORDER_ACCEPT. R82 is still a new order
    // there, so reserving it asks the broker for a change it refuses.
    String out = PosShell.runScript("server orderbroker order R81 900:1:polled\norders new o OS1 STANDARD_DELIVERY\n"
        + "orders line l $o R81 900 1 POLLED\nscope SELECTED_ORDER $o\nchain ORDER_ACCEPT\nACCEPT\norders show\n"
        + "server orderbroker order R82 901:1:new_order\norders new p OS2 STANDARD_DELIVERY\n"
        + "orders line l $p R82 901 1 ACCEPTED\nscope SELECTED_ORDER $p\nchain ORDER_RESERVE\nACCEPT\norders show $p\n"
        + "server orderbroker\n");
    assertTrue(out, out.contains("ORDER OS1 STANDARD_DELIVERY OPEN\n  1) R81/1 900 x1 ACCEPTED\n"));
    assertTrue(out, out.contains("PROMPT ORDER_UPDATE_FAILURE_PROMPT | Line 1 of order R82 cannot go from new order to picked\n"
        + "CHAIN ERROR_HALT"));
    // The refused reserve leaves the local line of R82 at ACCEPTED.
    assertTrue(out, out.contains("ORDER OS2 STANDARD_DELIVERY OPEN\n  1) R82/1 901 x1 ACCEPTED\n"));
    // server orderbroker with no arguments prints the broker's side, where R81 is now accepted.
    assertTrue(out, out.contains("  order R81 (accepted)\n    1) 900 x1 accepted @12\n"));
  }

  @Test
  public void refreshesHeldOrdersAndAcceptsPolledOrders() throws Exception {
    // Three cases run in one script: an explicit refresh of a held pickup order, the closing-time
    // status requests, and the polled-order chain.
    String out = PosShell.runScript("server orderbroker order R83 902:1:picked 903:1:picked\n"
        + "orders new q OS3 DELAYED_PICKUP\norders line l $q R83 902 1 RESERVED\norders line l $q R83 903 1 RESERVED\n"
        + "server orderbroker status R83 1 received SF SF1001\nserver orderbroker status R83 2 received\n"
        + "orders refresh\norders show $q\nserver orderbroker order R85 905:1:picked\n"
        + "orders new s OS5 STANDARD_DELIVERY\norders line l $s R85 905 1 RESERVED\nserver orderbroker status R85 1 intransit\n"
        + "chain ORDER_CLOSING_STATUS_REQUESTS\norders show $s\nserver orderbroker order R84 904:1:polled\n"
        + "orders new r OS4 STANDARD_DELIVERY\norders line l $r R84 904 1 POLLED\nchain ORDER_POLLED\norders show $r\n");
    assertTrue(out, out.contains("ORDER OS3 DELAYED_PICKUP READY_FOR_PICK_UP\n  1) R83/1 902 x1 RECEIVED ship SF tracking SF1001\n"
        + "  2) R83/2 903 x1 RECEIVED\n"));
    // In transit changes the line but leaves the order OPEN.
    assertTrue(out, out.contains("ORDER OS5 STANDARD_DELIVERY OPEN\n  1) R85/1 905 x1 IN_TRANSIT\n"));
    assertTrue(out, out.contains("  op CNAUpdatePolledOrderStatusToAcceptedOp: COMPLETE\n"));
    assertTrue(out, out.contains("ORDER OS4 STANDARD_DELIVERY OPEN\n  1) R84/1 904 x1 ACCEPTED\n"));
  }

  /**
   * A refresh with receiving documents on makes the receiving document of the lines in transit to this store, from
   * this store (its name and address as held); a second refresh adds nothing: the carton's lines are the document's.
   */
  @Test
  public void makesTheReceivingDocumentOfLinesInTransit() throws Exception {
    String out = PosShell.runScript("set config.Store/SystemConfig/Order/CreateReceivingDocument true\n"
        + "new s dtv.xst.dao.loc.IRetailLocation dtv.xst.dao.loc.RetailLocationId 12\ncall $s.setStoreName Nanjing\n"
        + "call $s.setAddress1 \"1 Nanjing Road\"\ncall $s.setCity Shanghai\npersist $s\n"
        + "server orderbroker order R86 906:2:picked\norders new v OS6 DELAYED_PICKUP\norders line l $v R86 906 2 RESERVED\n"
        + "server orderbroker status R86 1 intransit\norders refresh\norders refresh\n"
        + "load d dtv.xst.dao.inv.InventoryDocumentId OS6::12::RECEIVING\nshow $d\ncall cs = $d.getCartons\n"
        + "call c = $cs.get 0\ncall ls = $c.getLineItems\ncall li = $ls.get 0\nshow $li\n"
        + "call a = $d.getOriginatorAddress\nshow $a\n");
    assertTrue(out, out.contains("DocumentTypeCode=RECEIVING"));
    assertTrue(out, out.contains("DocumentSubtypeCode=ORDER, Description=Order receiving, StatusCode=OPEN"));
    assertTrue(out, out.contains("OriginatorId=12, OriginatorName=Nanjing , OriginatorAddress=IAddress"));
    // A single carton after two refreshes shows that the second refresh added nothing.
    assertTrue(out, out.contains("Cartons=[ICartonOS6::1::12::1], InventoryDocumentLineItems=[IInventoryDocumentLineItem]}"));
    // ExpectedCount 2 is the broker quantity of item 906.
    assertTrue(out, out.contains("IInventoryDocumentLineItem {ItemId=906, StatusCode=OPEN, ExpectedCount=2, ControlNumber=R861}"));
    assertTrue(out, out.contains("IAddress {Address1=1 Nanjing Road, Address2=, City=Shanghai,"));
  }

  /** A refresh takes the broker's balance due of an order once, however many of its items this store fulfils. */
  @Test
  public void takesTheBalanceDueOfAnOrderOnce() throws Exception {
    String out = PosShell.runScript("server orderbroker order R87 907:1:picked:12:10.00 908:1:picked:12:20.00\n"
        + "orders new w OS7 DELAYED_PICKUP\norders line l $w R87 907 1 RESERVED\norders line l $w R87 908 1 RESERVED\n"
        + "orders refresh\nshow $w\n");
    // 30.000000 is 10.00 plus 20.00, the last fields of the two broker items, taken once for the
    // order rather than once per item.
    assertTrue(out, out.contains("TotalDeposit=0.000000, BalanceDue=30.000000,"));
  }
}
