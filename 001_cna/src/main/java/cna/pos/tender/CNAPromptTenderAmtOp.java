package cna.pos.tender;

import dtv.pos.common.CommonHelper;
import dtv.pos.common.PromptKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.tender.PromptTenderAmtOp;
import dtv.util.NumberUtils;

import java.math.BigDecimal;

/**
 * Prompts the user to enter the amount for the applicable tender line.
 */
public class CNAPromptTenderAmtOp
        extends PromptTenderAmtOp {
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
 
	public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
		// The key is looked up by name and must exist in prompt configuration.
		return (PromptKey.valueOf("ENTER_CNA_CASH_TENDER_AMOUNT"));
	}

    // --------------------------------------------------------------------------
    /**
     * Steps:
     * <ol>
     * <li>Make sure we have the amount. If not, bail.
     *
     * <li>Round the amount to the currency.
     *
     * <li>Return it.
     * </ol>
     *
     * @param argEvent Source event containing the tender amount.
     * @return rounded tender amount, or null if not available.
     */
    @Override
    protected BigDecimal getTenderAmount(IXstEvent argEvent) {
        // A missing event or missing data gives null so the caller can treat it as no amount.
        if ((argEvent != null) && (argEvent.getData() != null)) {
            BigDecimal tenderAmount = NumberUtils.ZERO;
            // Types other than BigDecimal or Integer fall back to zero rather than failing.
            if (argEvent.getData() instanceof BigDecimal) {
                tenderAmount = ((BigDecimal) argEvent.getData());
            } else if (argEvent.getData() instanceof Integer) {
                tenderAmount = new BigDecimal(((Integer) argEvent.getData()).intValue());
            }

            // Round based on database setting
            tenderAmount = CommonHelper.getInstance().roundCurrency(tenderAmount);

            return tenderAmount;
        } else {
            return null;
        }
    }
}
