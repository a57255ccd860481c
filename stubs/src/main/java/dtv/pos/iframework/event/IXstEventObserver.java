// Host stand-in: IXstEventObserver, declared as the project's code uses it.
package dtv.pos.iframework.event;

public interface IXstEventObserver {
}
