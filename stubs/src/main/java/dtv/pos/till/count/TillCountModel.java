// Host stand-in: TillCountModel, declared as the project's code uses it.
package dtv.pos.till.count;

import dtv.xst.dao.tsn.ISession;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class TillCountModel {
  public TillCountModel() {}
  public TillCountModel(Object arg, ISession session, Object arg2, Object arg3, boolean arg4, boolean arg5, Object arg6, Map<String, BigDecimal> map) {}
  private Object referenceData_;
  private int currentCountIndex_;
  private DenominationCountListEditModel denominationListModel_;
  private TillCountTotalListEditModel totalListModel_;
  private UnitCountListEditModel unitListModel_;
  private List<CountSummaryItem> allSummaryCountList_;
  private List<CountSummaryItem> countSummaryList_;
  private Object tillName_;
  private CountSummaryItem currentCountObject_;
  public Object getReferenceData() { return referenceData_; }
  public int getCurrentCountIndex() { return currentCountIndex_; }
  public void setDenominationListModel(DenominationCountListEditModel denominationCountListEditModel) { denominationListModel_ = denominationCountListEditModel; }
  public void setTotalListModel(TillCountTotalListEditModel tillCountTotalListEditModel) { totalListModel_ = tillCountTotalListEditModel; }
  public void setUnitListModel(UnitCountListEditModel unitCountListEditModel) { unitListModel_ = unitCountListEditModel; }
  public List<CountSummaryItem> getAllSummaryCountList() { return allSummaryCountList_; }
  public DenominationCountListEditModel getDenominationListModel() { return denominationListModel_; }
  public TillCountTotalListEditModel getTotalListModel() { return totalListModel_; }
  public UnitCountListEditModel getUnitListModel() { return unitListModel_; }
  public List<CountSummaryItem> getCountSummaryList() { return countSummaryList_; }
  public Object getTillName() { return tillName_; }
  public CountSummaryItem getCountSummaryItem(int arg) { return null; }
  public void nextCount() {}
  public void previousCount() {}
  public CountSummaryItem getCurrentCountObject() { return currentCountObject_; }
}
