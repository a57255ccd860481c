// Host stand-in: IOrderEditModel, a form model over an order.
package dtv.pos.order.maint;

import dtv.pos.iframework.form.IEditModel;
import dtv.xst.dao.xom.IOrder;

public interface IOrderEditModel extends IEditModel {
  IOrder getModeledOrder();
}
