// Host stand-in: CreateTenderLineItemOp, base of the ops that make a line for the tender of the op's parameters.
package dtv.pos.tender;

import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.scope.ValueKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.type.AbstractCodeEnum;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderCategory;
import dtv.xst.dao.tnd.TenderId;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

public class CreateTenderLineItemOp extends Operation {
  public static final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");
  private static final ValueKey<TenderUsageCodeType> CURRENT_TENDER_USAGE_CODE =
      new ValueKey<>(TenderUsageCodeType.class, "CURRENT_TENDER_USAGE_CODE");
  protected ITender _tender;
  protected TenderCategory _tenderCategory;
  protected TenderStatus _tenderStatus;

  /** The tender of parameter "TenderId" (held in the store), its category, and the status of "TenderStatus" (TENDER). */
  public void initialize(IXstEvent argEvent) {
    IConfigObject id = getParameter("TenderId");
    TenderId tenderId = new TenderId();
    tenderId.setTenderId(id == null ? null : id.toString());
    tenderId.setOrganizationId(ConfigurationMgr.getOrganizationId());
    _tender = DataFactory.getObjectByIdNoThrow(tenderId);
    _tenderCategory = _tender == null ? null : TenderCategory.forName(_tender.getTenderType().getTenderTypecode());
    IConfigObject status = getParameter("TenderStatus");
    _tenderStatus = status == null ? TenderStatus.TENDER : AbstractCodeEnum.forName(TenderStatus.class, status.toString());
  }

  /** True when the transaction holds a live tender line. */
  public boolean getTendersAlreadyPresent() {
    IPosTransaction trans = _transactionScope.getTransaction();
    if (trans != null) {
      for (ITenderLineItem line : trans.getLineItems(ITenderLineItem.class)) {
        if (!line.getVoid()) {
          return true;
        }
      }
    }
    return false;
  }

  public void setUsageCode() {
    setScopedValue(CURRENT_TENDER_USAGE_CODE, TenderUsageCodeType.SALE);
  }
}
