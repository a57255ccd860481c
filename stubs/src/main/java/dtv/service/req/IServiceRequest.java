// Host stand-in: IServiceRequest, declared as the project's code uses it.
package dtv.service.req;

public interface IServiceRequest {
}
