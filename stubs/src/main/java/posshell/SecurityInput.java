// POS shell: answers security requests from the input: a "user-id password" line is signed on through SecurityMgr.
package posshell;

import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.security.SecurityCmd;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.framework.security.SecurityRequest;
import dtv.pos.framework.security.SecurityResponse;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;

/**
 * Registered at start ("shell.init.&lt;name&gt;"): a security request shows the prompt SECURITY_LOGIN and reads the
 * answer (a request for a privilege is an override: the user must hold it, see SecurityMgr.authorize); the
 * SecurityResponse, printed as "SECURITY &lt;user&gt;: &lt;result&gt;", comes back as the event's data.
 * Another action (CANCEL, ...) comes back as it is.
 */
public class SecurityInput implements Runnable {
  @Override
  public void run() {
    RequestHandlers.register(SecurityRequest.class, (req, runner) -> {
      IXstEvent answer = runner.getUi().prompt(PromptKey.valueOf("SECURITY_LOGIN"), new IFormattable[0], null, true);
      if (((IXstDataAction) answer).getActionKey() != XstDataActionKey.ACCEPT) {
        return answer;
      }
      String[] w = String.valueOf((Object) answer.getData()).trim().split("\\s+", 2);
      SecurityCmd cmd = new SecurityCmd(w[0], w.length > 1 ? w[1] : null, ((SecurityRequest) req).getRetryCount());
      Object privilege = ((SecurityRequest) req).getPrivilege();
      SecurityResponse r = privilege == null ? SecurityMgr.getInstance().authenticate(cmd)
          : SecurityMgr.getInstance().authorize(cmd, privilege instanceof dtv.pos.iframework.type.AbstractCodeEnum
              ? ((dtv.pos.iframework.type.AbstractCodeEnum<?>) privilege).getName() : privilege.toString());
      runner.getUi().print("  SECURITY " + w[0] + ": " + r);
      return new XstDataAction(XstDataActionKey.ACCEPT, r);
    });
  }
}
