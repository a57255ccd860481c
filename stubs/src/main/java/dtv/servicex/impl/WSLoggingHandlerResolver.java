// Host stand-in: WSLoggingHandlerResolver, adds a handler that logs each SOAP message of a port under a label.
package dtv.servicex.impl;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.PortInfo;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.log4j.Logger;

public class WSLoggingHandlerResolver implements HandlerResolver {
  private final HandlerResolver wrapped_;
  private final String label_;

  public WSLoggingHandlerResolver(HandlerResolver argWrapped, String argLabel) {
    wrapped_ = argWrapped;
    label_ = argLabel;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public List<Handler> getHandlerChain(PortInfo argPortInfo) {
    List<Handler> chain = new ArrayList<>(wrapped_ == null ? List.of() : wrapped_.getHandlerChain(argPortInfo));
    chain.add(new SOAPHandler<SOAPMessageContext>() {
      @Override
      public boolean handleMessage(SOAPMessageContext argContext) {
        log(argContext);
        return true;
      }

      @Override
      public boolean handleFault(SOAPMessageContext argContext) {
        log(argContext);
        return true;
      }

      @Override
      public void close(MessageContext argContext) {
      }

      @Override
      public Set<QName> getHeaders() {
        return null;
      }
    });
    return chain;
  }

  private void log(SOAPMessageContext argContext) {
    Logger log = Logger.getLogger("ws." + label_);
    if (log.isDebugEnabled()) {
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        argContext.getMessage().writeTo(out);
        log.debug((Boolean.TRUE.equals(argContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY)) ? "sent " : "received ") + out);
      }
      catch (Exception ex) {
        log.debug("message not readable", ex);
      }
    }
  }
}
