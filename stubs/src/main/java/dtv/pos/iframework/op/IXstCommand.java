// Host stand-in: the command a chain runs with: named values, the store and register, a receipt source.
package dtv.pos.iframework.op;

public interface IXstCommand {
  Object getValue(String argKey);

  void setValue(String argKey, Object argValue);

  long getRetailLocationId();

  long getWorkstationId();

  Object getReceiptSource();

  void setReceiptSource(Object argSource);
}
