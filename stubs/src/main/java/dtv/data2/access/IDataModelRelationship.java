// Host stand-in: a relationship of a data model to its children (by name and the children's id class).
package dtv.data2.access;

public interface IDataModelRelationship {
  String getName();

  Class<? extends IObjectId> getChildIdClass();

  boolean isToMany();
}
