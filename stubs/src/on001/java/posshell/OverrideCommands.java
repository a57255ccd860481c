// POS shell: commands for the host parts the project replaces: deals and pricing, events, the prompt header, the
// config value tool and the mobile server start.
package posshell;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.Action;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.event.Event;
import dtv.event.EventDescriptor;
import dtv.event.EventEnum;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.pos.framework.xstorem.CheetahContextListener;
import dtv.pos.iframework.ShutdownManager;
import dtv.pos.pricing.DealCalculator;
import dtv.pos.ui.component.PosTitledInstructionPanel;
import dtv.pos.ui.plaf.component.PosTitledInstructionPanelUI;
import dtv.pricing2.ActionCurrencyOff;
import dtv.pricing2.ActionNewPrice;
import dtv.pricing2.DealAction;
import dtv.pricing2.ItemField;
import dtv.pricing2.ItemMatch;
import dtv.pricing2.PricingDeal;
import dtv.pricing2.PricingItemAdapter;
import dtv.pricing2.Result;
import dtv.ui.DtvUIManager;
import dtv.util.config.DecryptedStringConfig;
import dtv.util.crypto.DtvEncrypter;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransactionDealLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.pricing.XSTPricingDescriptor;

/**
 * POS shell commands (see the README):
 * <ul>
 * <li>{@code deal <id> <FIELD>=<v>[,<v>...] qty=<units> off=<amount>|price=<amount> [each] [times=<n>] [trigger=<t>]}
 * defines a deal ({@code deal clear} drops all); {@code price $tran [resort]} prices the transaction with them;</li>
 * <li>{@code events listen <name> <hierarchy>|$var}, {@code events post <hierarchy> <event>};</li>
 * <li>{@code header new "<title>" "<instruction>"}, {@code header crumbs <name>...}, {@code header instruction "<text>"},
 * {@code header paint [file.png]};</li>
 * <li>{@code encrypt <cipher> <text>}, {@code decrypt <arguments of DecryptedStringConfig's main>};</li>
 * <li>{@code mobile start}: the mobile server's context listener in a servlet container, started and stopped.</li>
 * </ul>
 */
public class OverrideCommands implements Runnable {
  private PosTitledInstructionPanel panel_;

  @Override
  public void run() {
    ModelProxy.define("ISaleReturnLineItem.getRetailPriceModifierByTypeCode", (p, a) -> ((ISaleReturnLineItem) p)
        .getRetailPriceModifiers().stream().filter(m -> a[0].equals(m.getRetailPriceModifierReasonCode())).collect(Collectors.toList()));
    Commands.register("deal", (w, s) -> deal(w));
    Commands.register("price", (w, s) -> price((IPosTransaction) s.value(w.get(1)), w.contains("resort")));
    Commands.register("events", this::events);
    Commands.register("header", this::header);
    Commands.register("encrypt", (w, s) -> PosShell.out().println(DtvEncrypter.getInstance(w.get(1)).encrypt(rest(w, 2))));
    Commands.register("decrypt", (w, s) -> decrypt(w.subList(1, w.size())));
    Commands.register("mobile", (w, s) -> mobile());
  }

  private static String rest(List<String> argWords, int argFrom) {
    return argWords.subList(argFrom, argWords.size()).stream().map(t -> t.replace("\"", "")).collect(Collectors.joining(" "));
  }

  // ---- deals

  private static void deal(List<String> argWords) {
    DealCalculator calc = DealCalculator.getInstance();
    if ("clear".equals(argWords.get(1))) {
      calc.getDeals().clear();
      PosShell.out().println("deals cleared");
      return;
    }
    PricingItemAdapter<IRetailTransactionLineItem> ia = calc.getAdapter().getItemAdapter();
    ItemField field = null;
    long[] values = null;
    long qty = ia.translateItemField(ItemField.QUANTITY, BigDecimal.ONE);
    long one = qty;
    DealAction action = null;
    int times = 1;
    String trigger = null;
    boolean each = false;
    for (String t : argWords.subList(2, argWords.size())) {
      String k = t.contains("=") ? t.substring(0, t.indexOf('=')) : t;
      String v = t.substring(t.indexOf('=') + 1);
      switch (k) {
        case "qty": qty = ia.translateItemField(ItemField.QUANTITY, new BigDecimal(v)); break;
        case "off": action = new ActionCurrencyOff(ia.translateItemField(ItemField.PRICE, new BigDecimal(v))); break;
        case "price": action = new ActionNewPrice(ia.translateItemField(ItemField.PRICE, new BigDecimal(v))); break;
        case "times": times = Integer.parseInt(v); break;
        case "trigger": trigger = v; break;
        case "each": each = true; break;
        default:
          field = ItemField.valueOf(k);
          ItemField f = field;
          values = java.util.Arrays.stream(v.split(",")).mapToLong(x -> ia.translateItemField(f, x)).toArray();
      }
    }
    XSTPricingDescriptor d = new XSTPricingDescriptor(argWords.get(1), "deal " + argWords.get(1), RetailPriceModifierReasonCode.DEAL);
    PricingDeal<XSTPricingDescriptor> deal = new PricingDeal<>(calc.getAdapter(), d)
        .setItemSet(new ItemMatch(field, values, qty, qty, each ? one : qty))
        .setItemActions(action)
        .setIterationCap(times)
        .setTriggers(trigger == null ? new String[0] : new String[] {trigger});
    calc.getDeals().add(deal);
    PosShell.out().println("deal " + d.getDealId() + " defined (" + calc.getDeals().size() + " in force)");
  }

  private static void price(IPosTransaction argTrans, boolean argResorting) {
    PrintStream out = PosShell.out();
    Result<IRetailTransactionLineItem, XSTPricingDescriptor> r = DealCalculator.getInstance().calculate(argTrans, argResorting);
    out.println("TOTAL DISCOUNT " + (r == null ? "none" : r.getTotalDiscountBrokered()));
    for (IRetailTransactionDealLineItem dl : argTrans.getLineItems(IRetailTransactionDealLineItem.class)) {
      out.println("DEAL LINE " + dl.getDealId() + " COUPON_ID=" + dl.getStringProperty("COUPON_ID") + " CRM_Coupon="
          + dl.getStringProperty("CRM_Coupon"));
    }
    for (ISaleReturnLineItem line : argTrans.getLineItems(ISaleReturnLineItem.class)) {
      out.println("LINE SKU " + line.getItem().getItemId() + " qty " + line.getQuantity() + " unit price " + line.getUnitPrice());
      for (IRetailPriceModifier m : line.getRetailPriceModifiers()) {
        out.println("  MODIFIER " + m.getRetailPriceModifierReasonCode() + " deal " + m.getDealId() + " amount " + m.getAmount()
            + " serial " + m.getSerialNumber());
      }
    }
  }

  // ---- events

  private void events(List<String> argWords, PosShell argShell) {
    String where = argWords.get(argWords.size() - 1);
    if ("listen".equals(argWords.get(1))) {
      String name = argWords.get(2);
      Object at = where.startsWith("$") ? argShell.value(where) : where;
      EventManager.getInstance().registerEventHandler(new PrintingHandler(name), new EventDescriptor(at));
      PosShell.out().println("listening " + name + " at " + at);
    }
    else {
      String name = argWords.get(3);
      EventManager.getInstance().post(new EventDescriptor(argWords.get(2), null), new EventEnum(name), null);
      PosShell.out().println("posted " + name + " below " + argWords.get(2));
    }
  }

  /** Prints the events it receives, and once the dispatch has settled, that it has. */
  private static final class PrintingHandler extends EventHandler {
    private final String name_;
    private final SettledNotifier settled_;

    PrintingHandler(String argName) {
      name_ = argName;
      settled_ = () -> PosShell.out().println("SETTLED " + name_);
    }

    @Override
    public SettledNotifier _event(Event argEvent) {
      handle(argEvent);
      return settled_;
    }

    @Override
    protected void handle(Event argEvent) {
      PosShell.out().println("EVENT " + name_ + " got '" + argEvent.getName() + "' from " + argEvent.getSource().getClass().getSimpleName()
          + (argEvent.getSource() instanceof String ? " " + argEvent.getSource() : ""));
    }
  }

  // ---- prompt header

  private void header(List<String> argWords, PosShell argShell) throws Exception {
    switch (argWords.get(1)) {
      case "new":
        DtvUIManager.install();
        panel_ = new PosTitledInstructionPanel();
        panel_.setTitle((String) argShell.value(argWords.get(2)));
        panel_.setInstruction((String) argShell.value(argWords.get(3)));
        BufferedImage icon = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = icon.createGraphics();
        g.setColor(Color.WHITE);
        g.fillOval(4, 4, 32, 32);
        g.dispose();
        panel_.setIcon(new ImageIcon(icon));
        panel_.setSize(640, 240);
        layout(panel_);
        break;
      case "crumbs":
        List<PosTitledInstructionPanelUI.BreadCrumb> crumbs = new ArrayList<>();
        for (String n : argWords.subList(2, argWords.size())) {
          Action a = new AbstractAction(n) {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent argEvent) {
              PosShell.out().println("crumb " + n + " pressed");
            }
          };
          crumbs.add(new PosTitledInstructionPanelUI.BreadCrumb(n, a));
        }
        panel_.setBreadCrumbs(crumbs);
        break;
      case "instruction":
        panel_.setInstruction((String) argShell.value(argWords.get(2)));
        break;
      case "paint":
        layout(panel_);
        BufferedImage img = new BufferedImage(panel_.getWidth(), panel_.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D pg = img.createGraphics();
        panel_.paint(pg);
        pg.dispose();
        if (argWords.size() > 2) {
          javax.imageio.ImageIO.write(img, "png", new File(argWords.get(2)));
          PosShell.out().println("painted to " + argWords.get(2));
        }
        break;
      default:
    }
    PosShell.out().println(describeHeader());
  }

  private static void layout(Container argContainer) {
    argContainer.doLayout();
    for (Component c : argContainer.getComponents()) {
      if (c instanceof Container) {
        layout((Container) c);
      }
    }
  }

  /** What the header draws: its title, instruction and icon (the fields its paint reads) and the crumbs it holds. */
  private String describeHeader() throws ReflectiveOperationException {
    Object ui = panel_.getUI();
    java.lang.reflect.Method m = PosTitledInstructionPanelUI.class.getDeclaredMethod("getTitlePanel");
    m.setAccessible(true);
    Container header = (Container) m.invoke(ui);
    List<String> crumbs = new ArrayList<>();
    collectCrumbs(header, crumbs);
    return "HEADER title=" + field(header, "title_") + " instruction=" + field(header, "instruction_") + " icon="
        + (field(header, "icon_") != null ? "yes" : "no") + " crumbs=" + String.join(" > ", crumbs);
  }

  private static void collectCrumbs(Container argContainer, List<String> argCrumbs) {
    for (Component c : argContainer.getComponents()) {
      if (c instanceof PosTitledInstructionPanelUI.BreadCrumb) {
        argCrumbs.add(c.toString());
      }
      else if (c instanceof Container) {
        collectCrumbs((Container) c, argCrumbs);
      }
    }
  }

  private static Object field(Object argObject, String argName) throws ReflectiveOperationException {
    java.lang.reflect.Field f = argObject.getClass().getDeclaredField(argName);
    f.setAccessible(true);
    return f.get(argObject);
  }

  // ---- config value tool

  private static void decrypt(List<String> argArgs) throws Exception {
    PrintStream old = System.out;
    System.setOut(PosShell.out());
    try {
      DecryptedStringConfig.main(argArgs.toArray(new String[0]));
    }
    finally {
      System.setOut(old);
    }
  }

  // ---- mobile server start

  private static void mobile() throws Exception {
    PrintStream out = PosShell.out();
    Logger log = Logger.getLogger("dtv.pos.framework.xstorem");
    Level level = log.getLevel();
    AppenderSkeleton printer = new AppenderSkeleton() {
      @Override
      protected void append(LoggingEvent argEvent) {
        String[] lines = String.valueOf(argEvent.getMessage()).split("\n");
        out.println("LOG " + argEvent.getLevel() + " " + lines[0] + (argEvent.getThrowableInformation() == null ? ""
            : " " + argEvent.getThrowableInformation().getThrowable()));
      }

      @Override
      public void close() {
      }

      @Override
      public boolean requiresLayout() {
        return false;
      }
    };
    log.setLevel(Level.INFO);
    log.setAdditivity(false);
    log.addAppender(printer);
    Server server = new Server(0);
    try {
      ServletContextHandler context = new ServletContextHandler();
      context.setContextPath("/mobile");
      context.setInitParameter("contextClass", "org.springframework.web.context.support.AnnotationConfigWebApplicationContext");
      context.addEventListener(new CheetahContextListener());
      server.setHandler(context);
      server.start();
      out.println("MOBILE container on port " + ((org.eclipse.jetty.server.ServerConnector) server.getConnectors()[0]).getLocalPort()
          + ", context " + (context.isAvailable() ? "available" : "not available"));
      out.println("system properties from " + System.getProperty("dtv.system.properties.location") + ", exit listeners "
          + ShutdownManager.getInstance().getExitListeners().size() + ", field services "
          + AbstractDataModelImpl.getPersistentFieldServices() + ", header UI " + javax.swing.UIManager.get("PosTitledInstructionPanelUI"));
    }
    finally {
      server.stop();
      log.removeAppender(printer);
      log.setAdditivity(true);
      log.setLevel(level);
      out.println("MOBILE stopped");
    }
  }
}
