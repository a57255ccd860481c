// Host stand-in: posts the events of one source.
package dtv.event;

public class Eventor {
  private final Object source_;

  public Eventor(Object argSource) {
    source_ = argSource;
  }

  public void post(EventEnum argName, Object argPayload) {
    EventManager.getInstance().post(source_, argName, argPayload);
  }
}
