// Host stand-in: AttributeModel, declared as the project's code uses it.
package dtv.xst.crm.impl.attributes;

public class AttributeModel {
  public AttributeModel() {}
}
