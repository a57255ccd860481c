// Host stand-in: a one-to-many relationship by name, with the id class of the child.
package dtv.data2.access.impl;

import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;

public class OneToManyRelationship implements IDataModelRelationship {
  private final String name_;
  private final Class<? extends IObjectId> childIdClass_;

  public OneToManyRelationship(String argName, Class<? extends IObjectId> argChildIdClass) {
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
    return true;
  }
}
