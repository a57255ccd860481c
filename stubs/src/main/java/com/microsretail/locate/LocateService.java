// Host stand-in: the order broker's SOAP client service; a port on the address the service settings name.
package com.microsretail.locate;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

public final class LocateService {
  private static final QName SERVICE = new QName(Locate.NS, "LocateService");
  private static final QName PORT = new QName(Locate.NS, "LocatePort");

  private LocateService() {
  }

  /** A port that calls the order broker at the address. */
  public static Locate getPort(String argAddress) {
    Service service = Service.create(SERVICE);
    service.addPort(PORT, SOAPBinding.SOAP11HTTP_BINDING, argAddress);
    return service.getPort(PORT, Locate.class);
  }
}
