// Host stand-in: IResponseAdapter, declared as the project's code uses it.
package dtv.servicex.resp;

public interface IResponseAdapter {
  void setParameter(String paramString, Object paramObject);
  IServiceResponseData adaptResponse(IServiceResponseData argResponseData);
}
