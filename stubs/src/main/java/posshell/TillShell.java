// POS shell: till and cash: text cash drawers, till data commands, the till queries the host answers.
package posshell;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dtv.data2.access.DataFactory;
import dtv.hardware.HardwareMgr;
import dtv.hardware.cashdrawer.IDtvCashDrawer;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderOptions;
import dtv.xst.dao.tnd.ITenderType;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ISessionTender;
import dtv.xst.dao.tsn.ISessionWorkstation;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.tsn.SessionId;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.query.results.RegisterRemainingCashResult;

/**
 * Registers (settings "shell.init.till"):
 * <ul>
 * <li>{@code drawer <name> open|closed} - a cash drawer of this register (a text device), made on first use;</li>
 * <li>{@code till-tender <id> <type code> [currency=<code>] [suggestDeposit]} - a tender, held by its id;</li>
 * <li>{@code till-session <var> <session id> <TILL|STOREBANK> [loc=<store>] [wkstn=<n>] [<tender id>=<amount> ...]} - a
 * session of this store (or the one given) with its repository and session tenders, attached to register n when given,
 * held;</li>
 * <li>{@code till-tenders <$var>} - prints a session's tenders (media amount and count);</li>
 * <li>{@code till-line <var> <tender id> <status> <amount> [<property>=<amount> ...]} - adds a tender line (a
 * credit/debit line for CREDIT_CARD tenders) to the transaction of the variable, made on first use;</li>
 * </ul>
 * the till queries the project's TillHelper runs, and TillHelper.getInstance() as the TillHelper injected.
 */
public class TillShell implements Runnable {
  @Override
  public void run() {
    Commands.register("drawer", (w, shell) -> {
      IDtvCashDrawer d = HardwareMgr.getCurrentHardwareMgr().getCashDrawer(w.get(1));
      if (d == null) {
        d = new TextCashDrawer(w.get(1));
        HardwareMgr.getCurrentHardwareMgr().addDevice(d);
      }
      ((TextCashDrawer) d).setOpen("open".equals(w.get(2)));
      PosShell.out().println("drawer " + d.getDeviceName() + (d.isOpen() ? " open" : " closed"));
    });
    Commands.register("till-tender", (w, shell) -> tender(w));
    Commands.register("till-session", (w, shell) -> shell.vars().put(w.get(1), session(w)));
    Commands.register("till-tenders", (w, shell) -> {
      for (ISessionTender st : ((ISession) shell.value(w.get(1))).getSessionTenders()) {
        PosShell.out().println("  " + st.getTenderId() + " media " + st.getMediaAmount() + " count " + st.getMediaCount());
      }
    });
    Commands.register("till-line", (w, shell) -> {
      IPosTransaction t = (IPosTransaction) shell.vars().computeIfAbsent(w.get(1), k -> DataFactory.createObject(IPosTransaction.class));
      t.addRetailTransactionLineItem(line(w));
      PosShell.out().println(w.get(1) + ": " + w.get(3) + " " + w.get(4) + " " + w.get(2));
    });
    ModelProxy.define("IPosTransaction.getLineItemsByTypeCode", (t, a) -> {
      List<IRetailTransactionLineItem> l = new ArrayList<>();
      for (IRetailTransactionLineItem line : ((IPosTransaction) t).getRetailTransactionLineItems()) {
        if (String.valueOf(a[0]).equals(line.getLineItemTypeCode())) {
          l.add(line);
        }
      }
      return l;
    });
    Store.register("ATTACHED_TILLS_BY_WKSTN", (p, c) -> {
      List<ISession> l = new ArrayList<>();
      for (ISession s : sessions(p.get("argLocId"))) {
        for (ISessionWorkstation sw : s.getSessionWorkstations()) {
          if (sw.getAttached() && String.valueOf(sw.getWorkstationId()).equals(String.valueOf(p.get("argWorkStationId")))) {
            l.add(s);
          }
        }
      }
      return l;
    });
    Store.register("STORE_BANK_SESSION", (p, c) -> repositorySessions(p.get("argLocId"), true));
    Store.register("TOTAL_REGISTER_REMAINING_CASH", (p, c) -> registerCash(p.get("argRetailLocId")));
    Store.register("TENDER_REPOSITORIES_BY_TYPE", (p, c) -> {
      List<ITenderRepository> l = new ArrayList<>();
      for (ISession s : sessions(p.get("argLocId"))) {
        if (s.getTenderRepository() != null && s.getTenderRepository().getTypeCode().equals(p.get("argTypeCode"))) {
          l.add(s.getTenderRepository());
        }
      }
      return l;
    });
    try {
      // the till helper bean of this store (the project's TillHelper is built for the configured location)
      Class<?> helper = Class.forName("dtv.pos.till.TillHelper");
      Injector.put(helper, helper.getMethod("getInstance").invoke(null));
    }
    catch (ReflectiveOperationException ex) {
      throw new IllegalStateException(ex);
    }
  }

  private static void tender(List<String> argWords) {
    TenderId id = new TenderId();
    id.setTenderId(argWords.get(1));
    ITender t = DataFactory.createObject(id, ITender.class);
    ITenderType type = DataFactory.createObject(ITenderType.class);
    type.setTenderTypecode(argWords.get(2));
    t.setTenderType(type);
    t.setDescription(argWords.get(1));
    ITenderOptions options = DataFactory.createObject(ITenderOptions.class);
    t.setOptions(options);
    for (String a : argWords.subList(3, argWords.size())) {
      if (a.startsWith("currency=")) {
        t.setCurrencyId(a.substring(9));
      }
      options.setSuggestDeposit(options.getSuggestDeposit() || "suggestDeposit".equals(a));
    }
    DataFactory.makePersistent(t);
    PosShell.out().println("tender " + t.getTenderId() + " " + type.getTenderTypecode() + " " + t.getCurrencyId());
  }

  private static ISession session(List<String> argWords) {
    SessionId id = new SessionId();
    id.setRetailLocationId(dtv.pos.common.ConfigurationMgr.getRetailLocationId());
    for (String a : argWords) {
      if (a.startsWith("loc=")) {
        id.setRetailLocationId(Long.parseLong(a.substring(4)));
      }
    }
    id.setSessionId(Long.parseLong(argWords.get(2)));
    ISession s = DataFactory.createObject(id, ISession.class);
    s.setRetailLocationId(id.getRetailLocationId());
    s.setSessionId(id.getSessionId());
    ITenderRepository repo = DataFactory.createObject(ITenderRepository.class);
    repo.setTypeCode(argWords.get(3));
    s.setTenderRepository(repo);
    ModelProxy.props(s).put("TenderRepositoryId", argWords.get(3) + argWords.get(2));
    for (String a : argWords.subList(4, argWords.size())) {
      int eq = a.indexOf('=');
      if (a.startsWith("loc=")) {
        continue;
      }
      if (a.startsWith("wkstn=")) {
        ISessionWorkstation sw = DataFactory.createObject(ISessionWorkstation.class);
        sw.setWorkstationId(Integer.parseInt(a.substring(6)));
        sw.setAttached(true);
        s.addSessionWorkstation(sw);
      }
      else if (eq > 0) {
        ISessionTender st = DataFactory.createObject(ISessionTender.class);
        st.setTenderId(a.substring(0, eq));
        st.setMediaAmount(new BigDecimal(a.substring(eq + 1)));
        s.addSessionTender(st);
      }
    }
    DataFactory.makePersistent(s);
    PosShell.out().println(argWords.get(1) + " = session " + s.getSessionId() + " " + s.getTenderRepositoryId());
    return s;
  }

  private static ITenderLineItem line(List<String> argWords) {
    TenderId id = new TenderId();
    id.setTenderId(argWords.get(2));
    ITender tender = DataFactory.getObjectById(id);
    boolean card = "CREDIT_CARD".equals(tender.getTenderType().getTenderTypecode());
    Class<? extends ITenderLineItem> type = card ? ICreditDebitTenderLineItem.class : ITenderLineItem.class;
    ITenderLineItem l = DataFactory.createObject(type);
    l.setTender(tender);
    ModelProxy.props(l).put("TenderId", tender.getTenderId());
    l.setLineItemTypeCode("TENDER");
    l.setTenderStatusCode(argWords.get(3));
    l.setAmount(new BigDecimal(argWords.get(4)));
    for (String a : argWords.subList(5, argWords.size())) {
      l.setDecimalProperty(a.substring(0, a.indexOf('=')), new BigDecimal(a.substring(a.indexOf('=') + 1)));
    }
    return l;
  }

  private static List<ISession> sessions(Object argLocId) {
    List<ISession> l = new ArrayList<>();
    for (ISession s : Store.all(ISession.class)) {
      if (String.valueOf(s.getRetailLocationId()).equals(String.valueOf(argLocId))) {
        l.add(s);
      }
    }
    return l;
  }

  private static List<ISession> repositorySessions(Object argLocId, boolean argStoreBank) {
    List<ISession> l = new ArrayList<>();
    for (ISession s : sessions(argLocId)) {
      String type = s.getTenderRepository() == null ? null : s.getTenderRepository().getTypeCode();
      if (argStoreBank == ("STOREBANK".equals(type))) {
        l.add(s);
      }
    }
    return l;
  }

  /** The cash (CURRENCY tenders) held in the store's register tills, summed by currency. */
  private static List<RegisterRemainingCashResult> registerCash(Object argLocId) {
    Map<String, BigDecimal> sums = new LinkedHashMap<>();
    for (ISession s : repositorySessions(argLocId, false)) {
      if ("BANK".equals(s.getTenderRepository() == null ? null : s.getTenderRepository().getTypeCode())) {
        continue;
      }
      for (ISessionTender st : s.getSessionTenders()) {
        TenderId id = new TenderId();
        id.setTenderId(st.getTenderId());
        ITender t = DataFactory.getObjectByIdNoThrow(id);
        if (t != null && "CURRENCY".equals(t.getTenderType().getTenderTypecode()) && st.getMediaAmount() != null) {
          sums.merge(t.getCurrencyId(), st.getMediaAmount(), BigDecimal::add);
        }
      }
    }
    List<RegisterRemainingCashResult> l = new ArrayList<>();
    for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
      RegisterRemainingCashResult r = new RegisterRemainingCashResult();
      r.setCurrencyId(e.getKey());
      r.setAmount(e.getValue());
      l.add(r);
    }
    return l;
  }
}
