// Host stand-in: AbstractBuildShippingLabelOp, the base of the ops that get a carrier's waybill for the current shipment.
package dtv.pos.inventory.ship.label;

import javax.inject.Inject;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IShipment;

/**
 * The current shipment is the last shipment of the current inventory document. A failed call offers a retry
 * (prompt SHIPPING_LABEL_RETRY with the carrier, state RETRY_PROMPT); a carrier's error is shown with prompt
 * SHIPPING_LABEL_ERROR.
 */
public abstract class AbstractBuildShippingLabelOp extends Operation {
  protected static final FormattableFactory FF = FormattableFactory.getInstance();
  protected static final IOpState LABEL_ERROR = new OpState("LABEL_ERROR");
  protected static final IOpState RETRY_PROMPT = new OpState("RETRY_PROMPT");

  @Inject
  private InventoryHelper inventoryHelper_;

  protected abstract IOpResponse handleProcessShippingLabel();

  protected abstract AbstractShipLabelHelper getCarrierHelper();

  public IShipment getCurrentShipment() {
    return inventoryHelper_.lastShipment((IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC));
  }

  protected IPromptKey getErrorPromptKey() {
    return PromptKey.valueOf("SHIPPING_LABEL_ERROR");
  }

  protected IOpResponse handleRetryPrompt() {
    setOpState(RETRY_PROMPT);
    return HELPER.getPromptResponse(PromptKey.valueOf("SHIPPING_LABEL_RETRY"),
        getCarrierHelper().getShipCarrierFormatted(getCurrentShipment()));
  }

  /** Without a search service of the carrier, an error that asks for a search is shown as an error. */
  protected IOpResponse handleSearchPrompt(IFormattable[] argArgs) {
    setOpState(LABEL_ERROR);
    return HELPER.getPromptResponse(getErrorPromptKey(), argArgs);
  }
}
