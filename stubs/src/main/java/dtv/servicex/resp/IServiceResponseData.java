// Host stand-in: IServiceResponseData, declared as the project's code uses it.
package dtv.servicex.resp;

public interface IServiceResponseData {
  Object getRawResponse();
  void setResponseCode(String arg);
  void setResponseMessage(Object arg);
}
