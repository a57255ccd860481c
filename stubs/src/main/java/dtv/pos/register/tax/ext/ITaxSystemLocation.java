// Host stand-in: ITaxSystemLocation, declared as the project's code uses it.
package dtv.pos.register.tax.ext;

public interface ITaxSystemLocation {
}
