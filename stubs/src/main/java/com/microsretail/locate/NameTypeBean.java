// Host stand-in: NameTypeBean, declared as the project's code uses it.
package com.microsretail.locate;

public class NameTypeBean {
  public NameTypeBean() {}
  private Object prefix_;
  private Object middle_;
  private Object suffix_;
  private Object companyName_;
  private Object last_;
  private Object first_;
  public Object getPrefix() { return prefix_; }
  public Object getMiddle() { return middle_; }
  public Object getSuffix() { return suffix_; }
  public Object getCompanyName() { return companyName_; }
  public Object getLast() { return last_; }
  public Object getFirst() { return first_; }
}
