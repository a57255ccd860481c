// Host stand-in: ItemResultsEditModel, the found-item screen's model.
package dtv.pos.inventory.lookup;

import java.util.List;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pricing2.IHistoricalPrice;
import dtv.xst.dao.inv.ISerializedStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.query.results.BasicItemQueryResult;

/**
 * Host stand-in: the item's id, description and price (mapped from the item), its style and dimension labels, the
 * style's grid and page, and the lists the screen loads.
 */
public class ItemResultsEditModel extends BasicEditModel implements IItemResultsEditModel {
  private IItem item_;
  private AddItemOptions addItemOptions_;
  private ItemGridModel gridModel_;
  private int currentPage_;
  private List<IItemCrossReference> upcList_;
  private String styleMessage_;
  private List<BasicItemQueryResult> similarItemList_;
  private List<IItem> substituteItemsList_;
  private List<? extends IHistoricalPrice> priceHistoryList_;
  private List<ISerializedStockLedger> serialNumberList_;
  private List<ItemTaxRateData> itemTaxRatesList_;
  private String style_;
  private String dimension1_;
  private String dimension2_;
  private String dimension3_;
  private Object kitComponentsList_;

  public ItemResultsEditModel() {
    this(null);
  }

  public ItemResultsEditModel(IItem argItem) {
    item_ = argItem;
    for (String f : new String[] {"itemId", "description", "style", "dimension1", "dimension2", "dimension3",
        "styleMessage", "gridModel", "currentPage", "serialNumberList"}) {
      addField(f, Object.class);
    }
  }

  public IItem getItem() { return item_; }
  public String getItemId() { return item_ == null ? null : item_.getItemId(); }
  public String getDescription() { return item_ == null ? null : item_.getDescription(); }
  public AddItemOptions getAddItemOptions() { return addItemOptions_; }
  public void setAddItemOptions(AddItemOptions addItemOptions) { addItemOptions_ = addItemOptions; }
  public ItemGridModel getGridModel() { return gridModel_; }
  public void setGridModel(ItemGridModel arg) { gridModel_ = arg; }
  public int getCurrentPage() { return currentPage_; }
  public void setCurrentPage(int arg) { currentPage_ = arg; }
  public List<IItemCrossReference> getUpcList() { return upcList_; }
  public void setUpcList(List<IItemCrossReference> list) { upcList_ = list; }
  public String getStyleMessage() { return styleMessage_; }
  public void setStyleMessage(String arg) { styleMessage_ = arg; }
  public List<BasicItemQueryResult> getSimilarItemList() { return similarItemList_; }
  public void setSimilarItemList(List<BasicItemQueryResult> list) { similarItemList_ = list; }
  public List<IItem> getSubstituteItemsList() { return substituteItemsList_; }
  public void setSubstituteItemsList(List<IItem> list) { substituteItemsList_ = list; }
  public List<? extends IHistoricalPrice> getPriceHistoryList() { return priceHistoryList_; }
  public void setPriceHistoryList(List<? extends IHistoricalPrice> list) { priceHistoryList_ = list; }
  public List<ISerializedStockLedger> getSerialNumberList() { return serialNumberList_; }
  public void setSerialNumberList(List<ISerializedStockLedger> list) { serialNumberList_ = list; }
  public List<ItemTaxRateData> getItemTaxRatesList() { return itemTaxRatesList_; }
  public void setItemTaxRatesList(List<ItemTaxRateData> list) { itemTaxRatesList_ = list; }
  public String getStyle() { return style_; }
  public void setStyle(String arg) { style_ = arg; }
  public String getDimension1() { return dimension1_; }
  public String getDimension2() { return dimension2_; }
  public String getDimension3() { return dimension3_; }
  public void setDimension1(Object argLabel, Object argValue) { dimension1_ = argLabel + ": " + argValue; }
  public void setDimension2(Object argLabel, Object argValue) { dimension2_ = argLabel + ": " + argValue; }
  public void setDimension3(Object argLabel, Object argValue) { dimension3_ = argLabel + ": " + argValue; }
  public Object getKitComponentsList() { return kitComponentsList_; }
  public void setKitComponentsList(Object arg) { kitComponentsList_ = arg; }
}
