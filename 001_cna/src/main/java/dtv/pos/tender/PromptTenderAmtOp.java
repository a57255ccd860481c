package dtv.pos.tender;

import dtv.i18n.IFormattable;
import dtv.i18n.LocaleManager;
import dtv.i18n.OutputContextType;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.ui.config.DataFieldConfig;
import dtv.pos.framework.ui.config.PromptConfig;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.type.AttributeKey;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.util.NumberUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

import javax.inject.Inject;

import org.apache.log4j.Logger;

/**
 * This is the operation to prompt for the amount of a
 * <code>TenderLineItem</code>.
 * 
 */
public class PromptTenderAmtOp extends AbstractPromptOp
{
    /**
     * Prompts for a tender line amount, handling return tenders and foreign currency conversion.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Local logger
     */
    private static final Logger logger_ = Logger.getLogger(PromptTenderAmtOp.class);

    @Inject protected TenderHelper _tenderHelper;

    /**
     * Retrieve the prompt key for tender amounts.
     * 
     * {@inheritDoc}
     */
    @Override
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd)
    {
        return PromptKey.valueOf("ENTER_TENDER_AMOUNT");
    }

    /**
     * Retrieves the <code>IOpResponse</code> for the current prompt. Variable
     * number of prompt arguments may be passed in the call.
     * 
     * {@inheritDoc}
     */
    @Override
    public IOpResponse getPromptResponse(IXstCommand argCmd, IXstEvent argEvent, IPromptKey argPromptKey, IFormattable[] promptArgs)
    {
        // Do setup, on the bean
        ITenderLineItem tenderLine = (ITenderLineItem)getScopedValue(ValueKeys.CURRENT_TENDER_LINE);

        // Built per call so subclasses can supply a more specific config.
        PromptConfig config = createPromptConfig();


        // Setup the default value
        if (tenderLine.getTender().getOptions().getDfltToAmountDue())
        {
            // A fresh field config replaces any existing one so the default amount can be set on
            // it.
            config.setDataFieldConfig(new DataFieldConfig());
            // abs() keeps the default positive even when the amount due is negative, as on a
            // refund.
            BigDecimal maxAllowed  = getDefaultAmountDue();
            config.getDataFieldConfig().setDefaultValue(maxAllowed == null ? null : maxAllowed.abs());
        }

        return HELPER.getPromptResponse(argPromptKey, promptArgs, config);
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent)
    {
        // Clears the stored tender input event before the entered amount is applied.
        getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
        BigDecimal tenderAmount;
        ITenderLineItem tenderLine = (ITenderLineItem)getScopedValue(ValueKeys.CURRENT_TENDER_LINE);

        TenderAmountData amountData = (TenderAmountData)getScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA);
        // The amount data was stored in scope by handlePromptEvent before this handler runs.
        tenderAmount = amountData.getEnteredAmount(); 
        
        // Round tender value to store local currency
        tenderAmount = CommonHelper.getInstance().roundCurrency(tenderAmount);

        // Only lines with TENDER status keep the entered sign; any other status is stored negated.
        if (tenderLine.getTenderStatusCode().equalsIgnoreCase(TenderStatus.TENDER.getName()))
        {
            // A foreign tender without a held rate cannot be valued, so it is not taken.
            if (_tenderHelper.isForeignTender(tenderLine.getTender())
                    && _tenderHelper.getExchangeRate(tenderLine.getTender().getCurrencyId()) == null)
            {
                return HELPER.errorNotifyResponse();
            }
            tenderLine.setAmount(tenderAmount);
            
            //Calculate the foreign amount for tender entry, if necessary
            if (_tenderHelper.isForeignTender(tenderLine.getTender()))
            {
                //Get the default rounding digits for the local currency
                int localRoundingDigits = Currency.getInstance(LocaleManager.getInstance().getLocale(OutputContextType.DEFAULT)).getDefaultFractionDigits();

                //Get the rate for the foreign currency
                BigDecimal exchangeRate = _tenderHelper.getExchangeRate(tenderLine.getTender().getCurrencyId());                
                tenderLine.setExchangeRate(exchangeRate);

                //Set the foreign amount to the entered amount
                BigDecimal amt = getBigDecimal(argEvent);
                // The foreign amount comes straight from the event and is not rounded to local
                // currency.
                tenderLine.setForeignAmount(amt);
                
                // Calculate and set local amount
                amt = amt.divide(exchangeRate, localRoundingDigits, RoundingMode.UP);
                tenderLine.setAmount(amt);
            }
        }
        else
        {
            // The amount passed in for 'return' tenders shall be negated and
            // set on the line item.
            tenderLine.setAmount(tenderAmount.negate());
        }


        return HELPER.completeResponse();
    }

    /**
    * Override isOperationApplicable to prompt for amounts only if an amount has not already been applied.
    */
    @Override
    public boolean isOperationApplicable()
    {
        ITenderLineItem tenderLineItem = (ITenderLineItem)getScopedValue(ValueKeys.CURRENT_TENDER_LINE);

        // The prompt is skipped once the line has any amount, including zero.
        if (tenderLineItem.getAmount() == null)
        {
            return true;
        }

        return false;
    }

    /**
    * Creates a new prompt configuration.  Subclasses can override this to create more specific prompt configs.
    * 
    * @return
    */
    protected PromptConfig createPromptConfig()
    {
        return new PromptConfig();
    }

    /**
    * Gets the amount due so that defaults and validations can be set.  Subclasses can override to get different type of amount due.
    * @param argTran
    * @return
    */
    protected BigDecimal getAmountDue(IPosTransaction argTran)
    {
        return argTran.getAmountDue();
    }
    /**
     * Gets the default value that should be entered into the amount prompt
     * @return
     */
    protected BigDecimal getDefaultAmountDue()
    {
        BigDecimal dftAmtDue  = BigDecimal.ZERO;
        ITenderLineItem tenderLine = (ITenderLineItem)getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        TenderUsageCodeType tenderUsage = (TenderUsageCodeType) getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);
        ITender tender = tenderLine.getTender();
        Currency currency = Currency.getInstance(tender.getCurrencyId());

        // The default starts from the maximum the helper allows for this tender, usage and
        // transaction, not simply the amount due.
        dftAmtDue = _tenderHelper.getMaxPromptAmount(tender, tenderUsage, _transactionScope.getTransaction());
        if (dftAmtDue == null)
        {
            return null;
        }

        dftAmtDue = getDefaultValue(tender,dftAmtDue);

        // Scaled to the tender's own currency digits with the store's local rounding mode.
        dftAmtDue =  dftAmtDue.setScale(currency.getDefaultFractionDigits(), ConfigurationMgr.getLocalCurrencyRoundingMode());

        return dftAmtDue;
    }
    /**
     * Subclasses can override this to adjust the prompt default value.
     * @param argTender
     * @param argMaxAllowed
     * @return
     */
    protected BigDecimal getDefaultValue(ITender argTender,BigDecimal argMaxAllowed)
    {
        return argMaxAllowed;
    }
    /**
     * {@inheritDoc}
     * It returns the tender description as the prompt argument.
     */
    @Override
    protected IFormattable[] getPromptArgs(IXstCommand argCmd, IXstEvent argEvent)
    {
        ITenderLineItem tender = (ITenderLineItem)getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        return new IFormattable[] {ff_.getSimpleFormattable(tender.getTender().getDescription())};
    }

    /**
     * Gets the tender amount from the event. Returns null if no tender amount
     * was entered.
     */
    protected BigDecimal getTenderAmount(IXstEvent argEvent)
    {
        // For instances where this prompt's setdata has been called with
        // null, return null.
        if (argEvent != null && argEvent.getData() != null)
        {
            // Data that is not a BigDecimal gives zero instead of null.
            BigDecimal tenderAmount = NumberUtils.ZERO;

            if (argEvent.getData() instanceof BigDecimal)
            {
                tenderAmount = (BigDecimal)argEvent.getData();
            }

            // Round tender value to store local currency
            tenderAmount = CommonHelper.getInstance().roundCurrency(tenderAmount);

            return tenderAmount;
        }
        else
        {
            return null;
        }
    }

    /**
     * Gets a tender amount data object.  This test for bin ranged tenders.
     * @param argEvent
     * @return
     */
    protected TenderAmountData getTenderAmountData(IXstEvent argEvent)
    {
        ITenderLineItem tenderLine = (ITenderLineItem)getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
        IPosTransaction transaction = _transactionScope.getTransaction();


        // With BIN smart lookup enabled, use the debit card tender when no tender is set yet
        if (ConfigurationMgr.isBINSmartLookupEnabled() && tenderLine.getTender() == null)
        {
            tenderLine.setTender(_tenderHelper.getTender("DEBIT_CARD",null));
        }

        BigDecimal enteredAmount = getTenderAmount(argEvent);
        BigDecimal tenderedAmt = _tenderHelper.getTotalForTender(tenderLine.getTender(), transaction);
        BigDecimal amountDue = getAmountDue(transaction);

        TenderAmountData amountData = new TenderAmountData(enteredAmount,tenderedAmt,amountDue);


        // Builds one log line of the three amounts, writing NULL for any that are missing.
        String tenderAmountMessage = "";
        if (tenderedAmt != null)
        {
            tenderAmountMessage += " tenderedAmt="+tenderedAmt.toString();
        }
        else
        {
            tenderAmountMessage += " tenderedAmt="+"NULL";
        }
        if (amountDue != null)
        {
            tenderAmountMessage += " amountDue="+amountDue.toString();
        }
        else
        {
            tenderAmountMessage += " amountDue="+"NULL";
        }
        if (enteredAmount != null)
        {
            tenderAmountMessage += " enteredAmount="+enteredAmount.toString();
        }
        else
        {
            tenderAmountMessage += " enteredAmount="+"NULL";
        }


        logger_.info(tenderAmountMessage);

        return amountData;

    }
    /**
     * Builds the tender amount data from the event and stores it in scope before handling the prompt event.
     * {@inheritDoc}
     */
    @Override
    protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent)
    {
        // The amount data must be in scope before the superclass handles the event, because
        // handlePromptResponse reads it from there.
        TenderAmountData amountData = getTenderAmountData(argEvent);
        setScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA, amountData);
        return super.handlePromptEvent(argCmd, argEvent);
    }
}
