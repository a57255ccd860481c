// Host stand-in: IHistoricalPrice, declared as the project's code uses it.
package dtv.pricing2;

public interface IHistoricalPrice {
}
