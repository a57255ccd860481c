// POS shell: the inventory area's part of the start (run as "shell.init"): a command, a request handler, model links.
package posshell.inventory;

import java.util.Arrays;
import java.util.List;

import dtv.pos.common.LocationFactory;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.register.AbstractMakeSelectedDataEvent;
import dtv.pos.register.ItemLocator;
import dtv.ui.model.ICombinedListModel;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.itm.IItem;
import posshell.Commands;
import posshell.Injector;
import posshell.ModelProxy;
import posshell.PosShell;
import posshell.RequestHandlers;
import posshell.Show;

/**
 * Registers the command "model <KEY> [<var>]": the station's model of that key becomes the list on screen (the current
 * list model) and is printed with its fields and rows (the selected row marked "*"); with a variable name it is also
 * kept in that shell variable. The chain runner answers a selected-data request with the selected row. An item's
 * parent item and a shipment's destination store are found by their ids. A line put on a carton of a document is one
 * of the document's lines (once), as in the host.
 */
public class InventoryShell implements Runnable {
  @Override
  public void run() {
    Commands.register("model", InventoryShell::model);
    RequestHandlers.register(AbstractMakeSelectedDataEvent.class,
        (req, runner) -> ((AbstractMakeSelectedDataEvent) req).makeEvent());
    ModelProxy.define("IItem.getParentItem", (item, args) -> {
      String parent = ((IItem) item).getParentItemId();
      return parent == null ? null : ItemLocator.getLocator().lookupItemRaw(parent);
    });
    ModelProxy.define("ICarton.addInventoryDocumentLineItem", (carton, args) -> {
      IInventoryDocumentLineItem line = (IInventoryDocumentLineItem) args[0];
      ((ICarton) carton).getLineItems().add(line);
      IInventoryDocument doc = ((ICarton) carton).getParentDocument();
      if (doc != null && !doc.getInventoryDocumentLineItems().contains(line)) {
        doc.addInventoryDocumentLineItem(line);
      }
      return null;
    });
    ModelProxy.define("IShipment.getDestinationRetailLocation", (shipment, args) -> {
      Object id = ModelProxy.props(shipment).get("DestinationRetailLocationId");
      return id == null ? null : LocationFactory.getInstance().getStoreById(((Number) id).longValue());
    });
  }

  private static void model(List<String> argWords, PosShell argShell) {
    IStationModel station = Injector.get(IModeController.class).getStationModel();
    ModelKey key = ModelKey.valueOf(argWords.get(1));
    Object model = station.getModel(key);
    if (model == null) {
      PosShell.out().println("no model " + key.getName());
      return;
    }
    station.setCurrentListModel(key);
    if (argWords.size() > 2) {
      argShell.vars().put(argWords.get(2), model);
    }
    PosShell.out().println("MODEL " + key.getName());
    if (model instanceof IEditModel) {
      for (IEditModelField<?> f : ((IEditModel) model).getFields()) {
        PosShell.out().println("  " + f.getFieldKey() + " = " + f.getValue());
      }
    }
    if (model instanceof ICombinedListModel) {
      ICombinedListModel<?> list = (ICombinedListModel<?>) model;
      int[] selected = list.getSelectionModel().getSelections();
      PosShell.out().println("  rows: " + list.getSize());
      for (int i = 0; i < list.getSize(); i++) {
        final int row = i;
        boolean sel = Arrays.stream(selected).anyMatch(s -> s == row);
        PosShell.out().println("  " + (sel ? "* " : "  ") + (i + 1) + ") " + Show.text(list.getElements().get(i)));
      }
    }
  }
}
