// Host stand-in: IServiceResponse, declared as the project's code uses it.
package dtv.service.req;

public interface IServiceResponse {
}
