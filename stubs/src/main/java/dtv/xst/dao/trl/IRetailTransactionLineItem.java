// Host stand-in: IRetailTransactionLineItem, declared as the project's code uses it.
package dtv.xst.dao.trl;

import java.util.Date;
import java.util.List;

public interface IRetailTransactionLineItem extends dtv.data2.access.IDataModel {
  List<IRetailTransLineItemProperty> getProperties();
  void removeRetailTransLineItemProperty(IRetailTransLineItemProperty retailTransLineItemProperty);
  void addRetailTransLineItemProperty(IRetailTransLineItemProperty retailTransLineItemProperty);
  String getLineItemTypeCode();
  void setLineItemTypeCode(String arg);
  boolean getVoid();
  Date getBusinessDate();
  long getTransactionSequence();
  long getWorkstationId();
  long getRetailLocationId();
  Object getVoidLineItemReasonCode();
  int getTLogSequence();
  void setStringProperty(Object arg, Object arg2);
  int getRetailTransactionLineItemSequence();
  long getOrganizationId();
  void setTLogSequence(int arg);
  String getStringProperty(String arg);
}
