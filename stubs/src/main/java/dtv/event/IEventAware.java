// Host stand-in: an object that receives events.
package dtv.event;

public interface IEventAware {
}
