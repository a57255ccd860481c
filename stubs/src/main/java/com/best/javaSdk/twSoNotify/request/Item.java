// Host stand-in: Item, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.request;

public class Item {
  public Item() {}
  private String fixStatusCode_;
  private String uomCode_;
  private boolean udfFlag_;
  private Object lineNo_;
  private Object itemSkuCode_;
  private double unitPrice_;
  private Object itemName_;
  private int itemQuantity_;
  private int packageCount_;
  public void setFixStatusCode(String arg) { fixStatusCode_ = arg; }
  public void setUomCode(String arg) { uomCode_ = arg; }
  public void setUdfFlag(boolean arg) { udfFlag_ = arg; }
  public void setLineNo(Object arg) { lineNo_ = arg; }
  public void setItemSkuCode(Object arg) { itemSkuCode_ = arg; }
  public void setUnitPrice(double arg) { unitPrice_ = arg; }
  public void setItemName(Object arg) { itemName_ = arg; }
  public void setItemQuantity(int arg) { itemQuantity_ = arg; }
  public void setPackageCount(int arg) { packageCount_ = arg; }
}
