// Host stand-in: TaxTypeBean, one tax of an order broker item.
package com.microsretail.locate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxType")
public class TaxTypeBean {
  private String description;

  public TaxTypeBean() {}
  public String getDescription() { return description; }
  public void setDescription(String arg) { description = arg; }
}
