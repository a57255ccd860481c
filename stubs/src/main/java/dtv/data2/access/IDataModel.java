// Host stand-in: a business object (data model); host models are declarations answered by the stand-in store.
package dtv.data2.access;

public interface IDataModel extends IPersistable, dtv.event.IEventSource {
  IObjectId getObjectId();

  void startTransaction();

  void rollbackChanges();

  void commitTransaction();
}
