// Host stand-in: TaxesTypeBean, the taxes of an order broker item.
package com.microsretail.locate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxesType")
public class TaxesTypeBean {
  private List<TaxTypeBean> tax = new ArrayList<>();

  public TaxesTypeBean() {}
  public List<TaxTypeBean> getTaxes() { return tax; }
}
