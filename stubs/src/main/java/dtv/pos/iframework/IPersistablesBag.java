// Host stand-in: IPersistablesBag, declared as the project's code uses it.
package dtv.pos.iframework;

public interface IPersistablesBag {
}
