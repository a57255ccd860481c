/*
 * Locks the register until someone passes an authentication check for the UNLOCK_OTHERS_REGISTER
 * privilege, then lets the op chain roll back past the lock. handleOpExec chooses its path from
 * this op's own state. With no state, or after an error, it shows the lock forms and the security
 * prompt. While LOCKED it waits for an ISecurityResponse, and once UNLOCKED it completes with a
 * rollback request.
 */
package cna.pos.register.lock;

import dtv.pos.common.FormKey;
import dtv.pos.common.PrivilegeType;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.op.OpChainProcessor;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.op.req.AbstractCustomOpRequest;
import dtv.pos.framework.op.req.ShowFormRequest;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.framework.security.SecurityRequest;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventListener;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.op.req.IOpRequest;
import dtv.pos.iframework.security.ISecurityResponse;

/**
 * Displays the register locked form and waits for a supervisor to authenticate.
 * <p>
 * Handles initial OpExec and ISecurityResponse events.
 * 
 * <table cellpadding="2" cellspacing="0" border="1">
 *     <tr>
 *         <th>State</th><th>Response</th><th>New State</th>
 *     </tr>
 *     <tr>
 *         <td><code>null</code></td>
 *         <td>
 *             &lt;&lt;register_locked_message&gt;&gt;
 *             &lt;&lt;register_locked_tran&gt;&gt;
 *             &lt;&lt;security_auth&gt;&gt;
 *         </td>
 *         <td>LOCKED</td>
 *     </tr>
 *     <tr>
 *         <td>LOCKED with failed Security Response</td>
 *         <td>
 *             &lt;&lt;login_failed&gt;&gt;
 *         </td>
 *         <td>SHOWING_ERROR</td>
 *     </tr>
 *     <tr>
 *         <td>LOCKED with successful Security Response</td>
 *         <td>
 *             [IOpRequest that removes the register locked form from back of the stack] 
 *         </td>
 *         <td>UNLOCKED</td>
 *     </tr>
 * </table>           
 */
public class CNALockRegisterOp extends Operation {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * These states are per-instance OpState objects that handleOpExec tests with ==, so a state
     * only matches these same fields of this op.
     */
    private final IOpState LOCKED = new OpState("LOCKED");
    private final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");
    private final IOpState UNLOCKED = new OpState("UNLOCKED");
    
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IOpResponse response = null;

        IOpState state = getOpState();
        // SHOWING_ERROR is handled like the first run: after the login-failed prompt, the next
        // exec shows the lock forms and the authentication request again and sets LOCKED once
        // more.
        if ((state == null) || (state == SHOWING_ERROR)) {
            response = handleInitialState();
        }
        else if (state == UNLOCKED) {
            response = handleUnlocked();
        }
        else {            
            Object eventData = argEvent == null ? null : argEvent.getData();
            if (eventData instanceof ISecurityResponse) {
                response = handleSecurityResponse((ISecurityResponse) eventData);
            }
            else {
                // While LOCKED, any event that does not carry a security response leaves the lock
                // in place and keeps waiting.
                response = HELPER.waitResponse();
            }
        }

        return response;
    }
    
    private IOpResponse handleInitialState() {        
        setOpState(LOCKED);
        
        IEditModel editModel = new BasicEditModel(null, null) {};
        
        // CNALockEditModel reads the authenticated operator's name when it is constructed, so the
        // message form shows who was signed in when the lock was set. If that lookup fails, the
        // name stays null.
        IEditModel messageModel = new CNALockEditModel() {};

        IOpRequest multiFormReq = new ShowFormRequest(
                FormKey.valueOf("REGISTER_LOCKED_MESSAGE"), messageModel, null, false, null);
        IOpRequest tranFormReq = new ShowFormRequest(
                FormKey.valueOf("REGISTER_LOCKED_TRAN"), editModel, null, false, null);
        SecurityRequest securityRequest = SecurityRequest.getAuthenticateRequest(
                PrivilegeType.valueOf("UNLOCK_OTHERS_REGISTER"));
        // INCOMPLETE_HALT leaves the op unfinished, so the next exec with state LOCKED takes the
        // branch that checks for a security response. The requests are the message form, the
        // transaction form and the authentication prompt, in that order.
        return new OpResponse(
                OpStatus.INCOMPLETE_HALT, new IOpRequest[]{multiFormReq, tranFormReq, securityRequest});
    }
    
    private IOpResponse handleSecurityResponse(ISecurityResponse argSecurityResponse) {
        // The lock stays only when the response failed and its user is not the user already
        // authenticated. A successful response, or a failed one for the user already signed in,
        // goes on to unlock.
        if (!argSecurityResponse.successful() 
                && !SecurityMgr.getInstance().isAuthenticatedUser(argSecurityResponse.getSystemUser())) {
            
            setOpState(SHOWING_ERROR);
            
            return HELPER.getPromptResponse(
                    PromptKey.valueOf("LOGIN_FAILED"), argSecurityResponse.getFailureReason());
        }            
        
        return handleUnlocked();
    }
    
    private IOpResponse handleUnlocked() {
        setOpState(UNLOCKED);
        
        IOpRequest rollbackReq = new AbstractCustomOpRequest() {
            private static final long serialVersionUID = 1L;

            public void handleRequest(IXstEventListener listener) {
                // Only an OpChainProcessor listener is acted on, and it is asked to roll back
                // twice in a row. Any other listener is ignored.
                if (listener instanceof OpChainProcessor) {                             
                    ((OpChainProcessor) listener).processRollback();                          
                    ((OpChainProcessor) listener).processRollback();  
                }
            }
        };
        
        return new OpResponse(OpStatus.COMPLETE, new IOpRequest[]{rollbackReq});        
    }
}
