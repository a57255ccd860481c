// Host stand-in: what carries out an operation's requests (the chain runner).
package dtv.pos.iframework.event;

public interface IXstEventListener {
}
