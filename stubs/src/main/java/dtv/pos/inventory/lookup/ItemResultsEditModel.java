// Host stand-in: ItemResultsEditModel, declared as the project's code uses it.
package dtv.pos.inventory.lookup;

import dtv.xst.dao.inv.ISerializedStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.query.results.BasicItemQueryResult;
import java.util.List;

public class ItemResultsEditModel {
  public ItemResultsEditModel() {}
  private AddItemOptions addItemOptions_;
  private Object gridModel_;
  private int currentPage_;
  private List<IItemCrossReference> upcList_;
  private String styleMessage_;
  private List<BasicItemQueryResult> similarItemList_;
  private List<IItem> substituteItemsList_;
  private List<Object> priceHistoryList_;
  private List<ISerializedStockLedger> serialNumberList_;
  private List<ItemTaxRateData> itemTaxRatesList_;
  private Object style_;
  private Object kitComponentsList_;
  public void setAddItemOptions(AddItemOptions addItemOptions) { addItemOptions_ = addItemOptions; }
  public void setGridModel(Object arg) { gridModel_ = arg; }
  public void setCurrentPage(int arg) { currentPage_ = arg; }
  public void setUpcList(List<IItemCrossReference> list) { upcList_ = list; }
  public void setStyleMessage(String arg) { styleMessage_ = arg; }
  public void setSimilarItemList(List<BasicItemQueryResult> list) { similarItemList_ = list; }
  public void setSubstituteItemsList(List<IItem> list) { substituteItemsList_ = list; }
  public void setPriceHistoryList(List<Object> list) { priceHistoryList_ = list; }
  public void setSerialNumberList(List<ISerializedStockLedger> list) { serialNumberList_ = list; }
  public void setItemTaxRatesList(List<ItemTaxRateData> list) { itemTaxRatesList_ = list; }
  public void setStyle(Object arg) { style_ = arg; }
  public void setDimension1(Object arg, Object arg2) {}
  public void setDimension2(Object arg, Object arg2) {}
  public void setDimension3(Object arg, Object arg2) {}
  public void setKitComponentsList(Object arg) { kitComponentsList_ = arg; }
}
