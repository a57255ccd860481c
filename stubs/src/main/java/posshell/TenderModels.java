// Host stand-in: the tender data model's behaviour (line keys on add, account number hash) and the query of refund lines by original.
package posshell;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

/**
 * Run at start (settings "shell.init.tender"). A line added to a transaction takes the transaction's key fields and
 * the next line number and knows its transaction; a tender line given a tender takes its id; a card line keeps the
 * hash of its account number beside it. Query
 * PGS_RETURN_TENDER_LINES (argOrgTxnNo) answers the tender lines of the held transactions whose OrgTxnNo is that one.
 */
public class TenderModels implements Runnable {
  @Override
  public void run() {
    ModelProxy.define("IPosTransaction.addRetailTransactionLineItem", (proxy, args) -> {
      IPosTransaction trans = (IPosTransaction) proxy;
      @SuppressWarnings("unchecked")
      List<Object> lines = (List<Object>) ModelProxy.props(proxy).computeIfAbsent("RetailTransactionLineItems", k -> new ArrayList<>());
      lines.add(args[0]);
      if (ModelProxy.isModel(args[0]) && args[0] instanceof IRetailTransactionLineItem) {
        Map<String, Object> line = ModelProxy.props(args[0]);
        line.put("OrganizationId", trans.getOrganizationId());
        line.put("RetailLocationId", trans.getRetailLocationId());
        line.put("BusinessDate", trans.getBusinessDate());
        line.put("WorkstationId", trans.getWorkstationId());
        line.put("TransactionSequence", trans.getTransactionSequence());
        line.putIfAbsent("RetailTransactionLineItemSequence", lines.size());
      }
      Beans.setParent(args[0], proxy);
      return null;
    });
    ModelProxy.define("ITenderLineItem.setTender", (proxy, args) -> {
      ModelProxy.props(proxy).put("Tender", args[0]);
      ModelProxy.props(proxy).put("TenderId", args[0] == null ? null : ((ITender) args[0]).getTenderId());
      return null;
    });
    ModelProxy.define("ICreditDebitTenderLineItem.setAccountNumber", (proxy, args) -> {
      ModelProxy.props(proxy).put("AccountNumber", args[0]);
      ModelProxy.props(proxy).put("AccountNumberHash", args[0] == null ? null : sha256((String) args[0]));
      return null;
    });
    Store.register("PGS_RETURN_TENDER_LINES", (params, type) -> {
      List<ITenderLineItem> found = new ArrayList<>();
      for (IPosTransaction trans : Store.all(IPosTransaction.class)) {
        for (ITenderLineItem line : trans.getLineItems(ITenderLineItem.class)) {
          if (params.get("argOrgTxnNo") != null && params.get("argOrgTxnNo").equals(line.getStringProperty("OrgTxnNo"))) {
            found.add(line);
          }
        }
      }
      return found;
    });
  }

  private static String sha256(String argText) {
    try {
      byte[] d = MessageDigest.getInstance("SHA-256").digest(argText.getBytes(StandardCharsets.UTF_8));
      return String.format("%064x", new BigInteger(1, d));
    }
    catch (NoSuchAlgorithmException ex) {
      throw new IllegalStateException(ex);
    }
  }
}
