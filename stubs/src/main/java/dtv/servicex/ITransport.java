// Host stand-in: the transport step of a service handler (sends the prepared request, answers the raw reply).
package dtv.servicex;

/** Sends the request a handler's preparer and adapters made; the reply goes on to the handler's response steps. */
public interface ITransport {
  /** A parameter of the handler's configuration. */
  void setParameter(String argName, Object argValue);

  Object send(Object argRequest);
}
