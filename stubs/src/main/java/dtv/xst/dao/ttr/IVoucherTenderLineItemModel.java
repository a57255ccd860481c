// Host stand-in: IVoucherTenderLineItemModel, a tender line paid with a voucher (its face value and unspent balance).
package dtv.xst.dao.ttr;

import java.math.BigDecimal;

public interface IVoucherTenderLineItemModel extends ITenderLineItem {
  BigDecimal getFaceValueAmount();
  void setFaceValueAmount(BigDecimal arg);
  BigDecimal getUnspentBalanceAmount();
  void setUnspentBalanceAmount(BigDecimal arg);
  IVoucher getVoucher();
  void setVoucher(IVoucher arg);
}
