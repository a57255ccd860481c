// Replacement SDK: the BEST Express SDK's item list of a sales order notice.
package com.best.javaSdk.twSoNotify.request;

import java.util.List;

public class ItemList {
  private List<Item> item;

  public void setItem(List<Item> arg) { item = arg; }
}
