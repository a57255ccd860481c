// Host stand-in: CountSummaryItem, the count of one tender: its counted entries against the system amount.
package dtv.pos.till.count;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.till.types.TenderCountTypeCode;
import dtv.xst.dao.tnd.ITender;

/**
 * The count of one tender (named by its tender id): how it is counted, the entries counted, the amount the system
 * expects (the session's media amount) and the register cash still out for its currency (shown beside it). The
 * declared amount is the sum of the entries in the currency's decimals.
 */
public class CountSummaryItem {
  private final ITender tender_;
  private final TenderCountTypeCode countMethod_;
  private final BigDecimal totalSystemAmount_;
  private final BigDecimal registerCashAmount_;
  private final List<ICountable> countObjectList_ = new ArrayList<>();

  public CountSummaryItem(ITender argTender, TenderCountTypeCode argMethod, BigDecimal argSystemAmount,
      BigDecimal argRegisterCash) {
    tender_ = argTender;
    countMethod_ = argMethod;
    totalSystemAmount_ = argSystemAmount;
    registerCashAmount_ = argRegisterCash;
    countObjectList_.add(new UnitCount());
  }

  public TenderCountTypeCode getCountMethod() { return countMethod_; }
  public List<ICountable> getCountObjectList() { return countObjectList_; }
  public String getName() { return tender_.getTenderId(); }
  public String getDescription() { return tender_.getDescription() != null ? tender_.getDescription() : getName(); }
  public BigDecimal getTotalSystemAmount() { return totalSystemAmount_; }
  public BigDecimal getRegisterCashAmount() { return registerCashAmount_; }

  public List<ITender> getTenders() {
    List<ITender> l = new ArrayList<>();
    l.add(tender_);
    return l;
  }

  public BigDecimal getTotalDeclaredAmount() {
    BigDecimal sum = BigDecimal.ZERO;
    for (ICountable c : countObjectList_) {
      sum = c.getTotalValue() == null ? sum : sum.add(c.getTotalValue());
    }
    return sum.setScale(ConfigurationMgr.getCurrency().getDefaultFractionDigits(), RoundingMode.HALF_UP);
  }

  public BigDecimal getDifferenceAmount() {
    return getTotalDeclaredAmount().subtract(totalSystemAmount_ == null ? BigDecimal.ZERO : totalSystemAmount_);
  }

  public UnitCount createUnitCount() {
    UnitCount c = new UnitCount();
    countObjectList_.add(c);
    return c;
  }

  @Override
  public String toString() {
    return getName() + " " + countMethod_ + " declared " + getTotalDeclaredAmount() + " system " + totalSystemAmount_
        + (registerCashAmount_ == null ? "" : " register cash " + registerCashAmount_);
  }
}
