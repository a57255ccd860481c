// Host stand-in: AbstractBuildShippingLabelOp, declared as the project's code uses it.
package dtv.pos.inventory.ship.label;

import dtv.i18n.IFormattable;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.ui.config.IPromptKey;

public class AbstractBuildShippingLabelOp extends Operation {
  public static final AbstractBuildShippingLabelOp FF = null;
  public static final IOpState LABEL_ERROR = null;
  public static final IOpState RETRY_PROMPT = null;
  public AbstractBuildShippingLabelOp() {}
  private IPromptKey errorPromptKey_;
  private AbstractShipLabelHelper carrierHelper_;
  public <T> T getCurrentShipment() { return null; }
  protected IOpResponse handleProcessShippingLabel() { return null; }
  public IOpResponse handleRetryPrompt() { return null; }
  public IPromptKey getErrorPromptKey() { return errorPromptKey_; }
  protected IOpResponse handleSearchPrompt(IFormattable[] arg) { return null; }
  protected AbstractShipLabelHelper getCarrierHelper() { return carrierHelper_; }
  public IFormattable getLiteral(String arg) { return null; }
}
