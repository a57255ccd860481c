/*
 * Shuts the application down with ExitType.UNABLE_TO_START and a message saying it will close for
 * database synchronization, then returns a complete response. The operation applies only outside
 * development mode, so in development the exit is skipped.
 */
package cna.pos.appmanagement.preflight.check.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.XstApplication;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.type.ExitType;
import dtv.util.ApplicationMode;

public class ExitAppOnDBSync extends Operation {

  private static final long serialVersionUID = 1L;
  /**
   * {@inheritDoc}
   */
  @Override
  public IOpResponse handleOpExec(IXstEvent argEvent) {
      StringBuilder userMessage =
              new StringBuilder( "Xstore will be close for DB synchronization.");
      XstApplication.annihilate(ExitType.UNABLE_TO_START, userMessage.toString());
      return HELPER.completeResponse();
  }


  @Override
  public boolean isOperationApplicable() {
      if (ApplicationMode.isDevelopment()) {
          return false;
      } else {
          return true;
      }
  }
}
