// Host stand-in: an object that posts events.
package dtv.event;

public interface IEventSource {
}
