// Host stand-in: an input event with its type and data.
package dtv.pos.framework.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dtv.pos.iframework.event.IXstEvent;

public class XstEvent implements IXstEvent {
  private final Object type_;
  private Object data_;

  public XstEvent(Object argType, Object argData) {
    type_ = argType;
    data_ = argData;
  }

  @Override
  public Object getType() {
    return type_;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getData() {
    return (T) data_;
  }

  @Override
  public void setData(Object argData) {
    data_ = argData;
  }

  @Override
  public List<Object> getDataSet() {
    List<Object> l = new ArrayList<>();
    if (data_ instanceof Collection) {
      l.addAll((Collection<?>) data_);
    }
    else if (data_ instanceof Object[]) {
      l.addAll(java.util.Arrays.asList((Object[]) data_));
    }
    else if (data_ != null) {
      l.add(data_);
    }
    return l;
  }

  @Override
  public String getStringData() {
    return data_ == null ? null : data_.toString();
  }

  @Override
  public String toString() {
    return type_ + (data_ == null ? "" : ":" + data_);
  }
}
