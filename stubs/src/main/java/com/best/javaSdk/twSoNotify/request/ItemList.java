// Host stand-in: ItemList, declared as the project's code uses it.
package com.best.javaSdk.twSoNotify.request;

import java.util.List;

public class ItemList {
  public ItemList() {}
  private List<Item> item_;
  public void setItem(List<Item> list) { item_ = list; }
}
