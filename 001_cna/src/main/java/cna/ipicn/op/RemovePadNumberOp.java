/*
 * Clears this register's pad pairing locally and contacts no remote service. It looks up the
 * PAD_NO code value keyed by "pad_no" plus the four-digit store code and three-digit register
 * number, then sets its description to null and persists it. A missing row, or one with no
 * description, ends with PAD_NO_NOT_EXIT.
 */
package cna.ipicn.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.xst.dao.com.CodeValueId;
import dtv.xst.dao.com.ICodeValue;

import org.apache.log4j.Logger;

public class RemovePadNumberOp extends Operation {
    
    private static final Logger logger_ = Logger.getLogger(RemovePadNumberOp.class);
    private static final long serialVersionUID = 1L;
    private final static String PAD_NO = "PAD_NO";
    /**
     * Static, so these values are rewritten on every run and shared by every instance; PAD_NUMBER
     * is only used here to test whether a code is stored.
     */
    private static String PAD_CODE;
    private static String PAD_NUMBER;
    public RemovePadNumberOp() {
        super(true);
    }

    private static String getRegisterNo() {
        //d:逻辑终端编码，补位3
        return String.format("%03d", ConfigurationMgr.getWorkstationId());
    }
    
    private static String getStoreCode() {
        //店代码
        return String.format("%04d", ConfigurationMgr.getRetailLocationId());
    }
    
    /**
     * @see dtv.pos.framework.op.Operation#handleOpExec(dtv.pos.iframework.event.IXstEvent)
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        
        // This is the same key format PairingPadOp uses, e.g. "pad_no0042007" for location 42 and
        // workstation 7, so it reaches the row that op writes.
        PAD_CODE = new StringBuilder("pad_no")
                .append(getStoreCode()).append(getRegisterNo()).toString();
        CodeValueId code = new CodeValueId();
        code.setOrganizationId(ConfigurationMgr.getOrganizationId());
        code.setCategory("PAD_NO");
        code.setCode(PAD_CODE);
        ICodeValue value = null;
        try {
            // A missing row throws ObjectNotFoundException; it is logged and value stays null, so
            // the else branch reports PAD_NO_NOT_EXIT.
            value = DataFactory.getObjectById(code);
        } catch (ObjectNotFoundException e) {
            logger_.warn(new StringBuilder("Could not find Pairing [").append(code.getCode())
                    .append("]").toString());
        }
        if (value != null) {
            PAD_NUMBER  = value.getDescription();
            if (PAD_NUMBER == null) {
                return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("PAD_NO_NOT_EXIT"));
            }
            // The row is kept with a null description rather than deleted, so a later PairingPadOp
            // finds it and takes its update branch.
            value.setDescription(null);
            DataFactory.makePersistent(value);
            return HELPER.getPromptResponse(OpStatus.COMPLETE, PromptKey.valueOf("REMOVE_PAIRING_SUCCESS"));
        } else {
            return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("PAD_NO_NOT_EXIT"));
            
        }
    }

}
