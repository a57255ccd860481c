// Host stand-in: named attributes kept beside the screens.
package dtv.pos.iframework.type;

public interface IAttributeModel {
  <T> T getAttribute(Object argKey);

  void setAttribute(Object argKey, Object argValue);

  void removeAttribute(Object argKey);
}
