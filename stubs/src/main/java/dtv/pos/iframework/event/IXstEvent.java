// Host stand-in: an event that reaches an operation: an answer typed or scanned, or a chosen action.
package dtv.pos.iframework.event;

import java.util.List;

public interface IXstEvent {
  <T> T getData();

  void setData(Object argData);

  /** The data as a list (a list answer), or a one-element list. */
  List<Object> getDataSet();

  String getStringData();

  Object getType();
}
