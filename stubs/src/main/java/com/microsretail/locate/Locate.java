// Host stand-in: the order broker's SOAP port (the WSDL-generated client the host ships), as a JAX-WS interface.
package com.microsretail.locate;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "Locate", targetNamespace = Locate.NS)
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Locate {
  String NS = "http://microsretail.com/Locate";

  @WebMethod
  @WebResult(name = "StatusUpdateResponseMessage", targetNamespace = NS)
  StatusUpdateResponseMessageTypeBean statusUpdate(
      @WebParam(name = "StatusUpdateRequestMessage", targetNamespace = NS) StatusUpdateRequestMessageTypeBean argRequest);

  @WebMethod
  @WebResult(name = "StatusInquiryResponseMessage", targetNamespace = NS)
  StatusInquiryResponseMessageTypeBean statusInquiry(
      @WebParam(name = "StatusInquiryRequestMessage", targetNamespace = NS) StatusInquiryRequestMessageTypeBean argRequest);
}
