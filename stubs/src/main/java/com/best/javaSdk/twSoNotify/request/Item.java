// Replacement SDK: the BEST Express SDK's item of a sales order notice.
package com.best.javaSdk.twSoNotify.request;

public class Item {
  private int lineNo;
  private String itemSkuCode;
  private String itemName;
  private int itemQuantity;
  private int packageCount;
  private double unitPrice;
  private String fixStatusCode;
  private String uomCode;
  private boolean udfFlag;

  public void setLineNo(int arg) { lineNo = arg; }
  public void setItemSkuCode(String arg) { itemSkuCode = arg; }
  public void setItemName(String arg) { itemName = arg; }
  public void setItemQuantity(int arg) { itemQuantity = arg; }
  public void setPackageCount(int arg) { packageCount = arg; }
  public void setUnitPrice(double arg) { unitPrice = arg; }
  public void setFixStatusCode(String arg) { fixStatusCode = arg; }
  public void setUomCode(String arg) { uomCode = arg; }
  public void setUdfFlag(boolean arg) { udfFlag = arg; }
}
