// Host stand-in: a one-to-one relationship by name, with the id class of the child.
package dtv.data2.access.impl;

import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;

public class OneToOneRelationship implements IDataModelRelationship {
  private final String name_;
  private final Class<? extends IObjectId> childIdClass_;

  public OneToOneRelationship(String argName, Class<? extends IObjectId> argChildIdClass) {
    name_ = argName;
    childIdClass_ = argChildIdClass;
  }

  @Override
  public String getName() {
    return name_;
  }

  @Override
  public Class<? extends IObjectId> getChildIdClass() {
    return childIdClass_;
  }

  @Override
  public boolean isToMany() {
    return false;
  }
}
