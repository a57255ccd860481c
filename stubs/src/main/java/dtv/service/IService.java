// Host stand-in: IService, declared as the project's code uses it.
package dtv.service;

public interface IService {
}
