// Host stand-in: the kind of an input event.
package dtv.pos.iframework.event;

public interface IXstEventType {
  String getName();
}
