// Host stand-in: the plain command a chain runs with; named values in a map, this store and register.
package dtv.pos.register;

import java.util.HashMap;
import java.util.Map;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.hardware.op.IPrintReceiptsCmd;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.ISearchFormCmd;

public class DefaultCmd implements IEditModelCmd, IPrintReceiptsCmd, ISaleItemCmd, ISearchFormCmd {
  private final Map<String, Object> values_ = new HashMap<>();
  private IEditModel editModel_;
  private Object receiptSource_;
  private IRcpt[] receipts_;

  @Override
  public Object getValue(String argKey) {
    return values_.get(argKey);
  }

  @Override
  public void setValue(String argKey, Object argValue) {
    values_.put(argKey, argValue);
  }

  @Override
  public long getRetailLocationId() {
    return ConfigurationMgr.getRetailLocationId();
  }

  @Override
  public long getWorkstationId() {
    return ConfigurationMgr.getWorkstationId();
  }

  @Override
  public Object getReceiptSource() {
    return receiptSource_;
  }

  @Override
  public void setReceiptSource(Object argSource) {
    receiptSource_ = argSource;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends IEditModel> T getEditModel() {
    return (T) editModel_;
  }

  @Override
  public void setEditModel(IEditModel argModel) {
    editModel_ = argModel;
  }

  @Override
  public void setReceipts(IRcpt[] argReceipts) {
    receipts_ = argReceipts;
  }

  public IRcpt[] getReceipts() {
    return receipts_;
  }

  @Override
  public boolean getSkipDetail() {
    return false;
  }
}
