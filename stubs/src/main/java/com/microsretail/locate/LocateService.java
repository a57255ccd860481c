// Host stand-in: the order broker's SOAP client service; a port on the address the service settings name.
package com.microsretail.locate;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;

public final class LocateService {
  private static final QName SERVICE = new QName(Locate.NS, "LocateService");
  private static final QName PORT = new QName(Locate.NS, "LocatePort");
  private static final Map<String, Locate> PORTS = new HashMap<>();

  private LocateService() {
  }

  /** A port that calls the order broker at the address (its WSDL read from there once). */
  public static synchronized Locate getPort(String argAddress) {
    Locate port = PORTS.get(argAddress);
    if (port == null) {
      try {
        port = Service.create(new URL(argAddress + "?wsdl"), SERVICE).getPort(PORT, Locate.class);
      }
      catch (MalformedURLException ex) {
        throw new WebServiceException(ex);
      }
      PORTS.put(argAddress, port);
    }
    return port;
  }
}
