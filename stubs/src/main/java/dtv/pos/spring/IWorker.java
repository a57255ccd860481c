// Host stand-in: IWorker, declared as the project's code uses it.
package dtv.pos.spring;

public interface IWorker {
  void performWork();
}
