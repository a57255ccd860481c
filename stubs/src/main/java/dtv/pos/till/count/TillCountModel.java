// Host stand-in: TillCountModel, the count of a till: one count item per tender counted, stepped through in order.
package dtv.pos.till.count;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.till.types.TenderControlTransTypeCode;
import dtv.pos.till.types.TenderCountTypeCode;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ISessionTender;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import posshell.Settings;

/**
 * The count of a session's tenders. Each tender counted gets a count item whose system amount is the session's media
 * amount for it; the register cash map (by currency) is shown beside the items of that currency. How a tender is
 * counted is the setting "till.countMethod.<tender id>" (TOTAL_SHORT when not set). Shown on a form as the till name,
 * the summary view type and the count items.
 */
public class TillCountModel extends BasicEditModel {
  private final ISession session_;
  private final TillCountReferenceData referenceData_;
  private final List<CountSummaryItem> items_ = new ArrayList<>();
  private int currentCountIndex_;
  private CountViewSummaryType countViewSummaryType_;
  private DenominationCountListEditModel denominationListModel_;
  private TillCountTotalListEditModel totalListModel_;
  private UnitCountListEditModel unitListModel_;

  public TillCountModel(Object argUnused, ISession argSession, List<ITender> argTenders, Object argUnused2,
      boolean argUnused3, boolean argUnused4, TenderControlTransTypeCode argType, Map<String, BigDecimal> argRegisterCash) {
    session_ = argSession;
    referenceData_ = new TillCountReferenceData(argSession,
        (ITenderControlTransaction) TransactionScope.getInstance().getTransaction());
    for (ITender t : argTenders) {
      TenderCountTypeCode method = TenderCountTypeCode.forName(TenderCountTypeCode.class,
          Settings.get("till.countMethod." + t.getTenderId(), "TOTAL_SHORT"));
      items_.add(new CountSummaryItem(t, method, systemAmount(t.getTenderId()),
          argRegisterCash == null ? null : argRegisterCash.get(t.getCurrencyId())));
    }
    addField("tillName", String.class);
    addField("countViewSummaryType", CountViewSummaryType.class);
    addField("countSummaryList", List.class);
  }

  private BigDecimal systemAmount(String argTenderId) {
    if (session_ != null) {
      for (ISessionTender st : session_.getSessionTenders()) {
        if (st.getTenderId().equalsIgnoreCase(argTenderId)) {
          return st.getMediaAmount();
        }
      }
    }
    return BigDecimal.ZERO;
  }

  public TillCountReferenceData getReferenceData() { return referenceData_; }
  public int getCurrentCountIndex() { return currentCountIndex_; }
  public void setCountViewSummaryType(CountViewSummaryType argType) { countViewSummaryType_ = argType; }
  public CountViewSummaryType getCountViewSummaryType() { return countViewSummaryType_; }
  public void setDenominationListModel(DenominationCountListEditModel argModel) { denominationListModel_ = argModel; }
  public void setTotalListModel(TillCountTotalListEditModel argModel) { totalListModel_ = argModel; }
  public void setUnitListModel(UnitCountListEditModel argModel) { unitListModel_ = argModel; }
  public DenominationCountListEditModel getDenominationListModel() { return denominationListModel_; }
  public TillCountTotalListEditModel getTotalListModel() { return totalListModel_; }
  public UnitCountListEditModel getUnitListModel() { return unitListModel_; }
  public List<CountSummaryItem> getAllSummaryCountList() { return items_; }
  public List<CountSummaryItem> getCountSummaryList() { return items_; }
  public CountSummaryItem getCountSummaryItem(int argIndex) { return items_.get(argIndex); }
  public CountSummaryItem getCurrentCountObject() { return items_.get(currentCountIndex_); }
  public void nextCount() { currentCountIndex_ = (currentCountIndex_ + 1) % items_.size(); }
  public void previousCount() { currentCountIndex_ = (currentCountIndex_ + items_.size() - 1) % items_.size(); }

  public String getTillName() {
    if (session_ == null) {
      return null;
    }
    return session_.getTenderRepositoryId() != null ? session_.getTenderRepositoryId() : "session " + session_.getSessionId();
  }
}
