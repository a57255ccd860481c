// Host stand-in: IDocElementFactory, declared as the project's code uses it.
package dtv.docbuilding;

public interface IDocElementFactory {
}
