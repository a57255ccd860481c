// Host stand-in: UnitCount, a counted entry (with a serial number for unit counts).
package dtv.pos.till.count;

import java.math.BigDecimal;

public class UnitCount implements ICountable {
  private String serialNumber_;
  private Integer totalCount_;
  private BigDecimal totalValue_;

  public void setSerialNumber(String arg) { serialNumber_ = arg; }
  public String getSerialNumber() { return serialNumber_; }
  @Override public void setTotalCount(Integer arg) { totalCount_ = arg; }
  @Override public Integer getTotalCount() { return totalCount_; }
  @Override public void setTotalValue(BigDecimal arg) { totalValue_ = arg; }
  @Override public BigDecimal getTotalValue() { return totalValue_; }
  @Override public boolean isEmpty() { return totalCount_ == null && totalValue_ == null; }
}
