// Host stand-in: IQualifiedAddress, declared as the project's code uses it.
package dtv.pos.customer;

public interface IQualifiedAddress {
}
