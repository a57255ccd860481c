// Host stand-in: IOrderEditModel, declared as the project's code uses it.
package dtv.pos.order.maint;

import dtv.xst.dao.xom.IOrder;

public interface IOrderEditModel {
  IOrder getModeledOrder();
}
