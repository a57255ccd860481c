// Host stand-in: a command that carries receipts to print.
package dtv.pos.hardware.op;

import dtv.hardware.rcptbuilding.IRcpt;
import dtv.pos.iframework.op.IXstCommand;

public interface IPrintReceiptsCmd extends IXstCommand {
  void setReceipts(IRcpt[] argReceipts);
}
