// Host stand-in: IVoucherTenderLineItemModel, declared as the project's code uses it.
package dtv.xst.dao.ttr;

public interface IVoucherTenderLineItemModel {
  Object getFaceValueAmount();
  String getTenderId();
  IVoucher getVoucher();
  void setUnspentBalanceAmount(Object arg);
}
