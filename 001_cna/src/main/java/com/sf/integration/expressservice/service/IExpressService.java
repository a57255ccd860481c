package com.sf.integration.expressservice.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * The SF Express web service: one operation that takes the request XML and its verify code and
 * answers with the response XML.
 */
@WebService(name = "IExpressService", targetNamespace = "http://service.expressservice.integration.sf.com/")
public interface IExpressService {

    /**
     * The parameter names arg0 and arg1, the result name Return and their empty namespaces make up
     * the SOAP message; renaming any changes the wire contract.
     */
    @WebMethod
    @WebResult(name = "Return", targetNamespace = "")
    String sfexpressService(
        @WebParam(name = "arg0", targetNamespace = "") String xml,
        @WebParam(name = "arg1", targetNamespace = "") String verifyCode);
}
