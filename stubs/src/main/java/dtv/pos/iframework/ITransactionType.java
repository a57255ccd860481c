// Host stand-in: ITransactionType, declared as the project's code uses it.
package dtv.pos.iframework;

public interface ITransactionType<T> {
  Object getName();
}
