package cna.pos.tender.voucher;

import cna.ipicn.customer.IpicnWsHelper;
import cna.ipicn.customer.IpicnlotteryResponse;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.hardware.events.IVoucherEvent;
import dtv.hardware.inputrules.EventDiscriminator;
import dtv.hardware.keyboard.KeyboardInput;
import dtv.hardware.msr.MsrSwipe;
import dtv.hardware.types.InputType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.XstDataAction;
import dtv.pos.framework.action.type.XstDataActionType;
import dtv.pos.framework.event.XstEvent;
import dtv.pos.framework.op.OpResponseHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.hardware.IInput;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.type.AttributeKey;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.register.type.LineItemType;
import dtv.pos.spring.ValueKeys;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.pos.tender.voucher.config.ActivityConfig;
import dtv.pos.tender.voucher.config.VoucherConfig;
import dtv.pos.tender.voucher.config.VoucherConfigHelper;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.config.IConfigObject;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.IVoucherLineItem;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.dao.ttr.VoucherId;
import dtv.xst.daocommon.ExchangeRateHelper;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class PromptMallCertificateNumberOp extends AbstractPromptOp implements IXstEventObserver {

    private static final long serialVersionUID = 1L;

    private static final Logger logger_ = Logger.getLogger(PromptVoucherNumberOp.class);

    //==========================================================================
    // Load the events we support.
    //==========================================================================

    private static final Class<?>[] EVENT_TYPES = {IVoucherEvent.class};

    //==========================================================================
    // Parameters of the Op.
    //==========================================================================

    private static final String PARAM_LINE_ITEM_TYPE = "LineItemType";
	/**
	 * Voucher type codes compared against SELECTED_VOUCHER_TYPE. All five skip the balance and
	 * date checks in handlePromptResponse and go to handleNewVoucher. Only POINT and
	 * MALL_CERTIFICATE also get the store, workstation and transaction prefix in
	 * handlePromptEvent.
	 */
	private static final String MALL_CERTIFICATE = "MALL_CERTIFICATE";
	private static final String POINT = "POINT";
	private static final String MALL_CERTIFICATE_OLD = "MALL_CERTIFICATE_OLD";
	private static final String STORE_CREDIT_OLD = "STORE_CREDIT_OLD";
	private static final String OTHER_GIFT_CERTIFICATE = "OTHER_GIFT_CERTIFICATE";

    /**
     * Set only by setParameter and null unless the workflow supplies a LineItemType parameter.
     * ITEM makes handleNewVoucher take the face value from the current item. Any value other than
     * TENDER, including null, makes handleReLoadVoucher add the item price to the balance.
     */
    private LineItemType _lineItemType = null;

    @Inject
    private VoucherConfigHelper _vcHelper;
    @Inject
    private TenderHelper _tenderHelper;
    	protected FormattableFactory FF = FormattableFactory.getInstance();
	/**
	 * Rebuilt on each voucher event in handlePromptEvent as a 4-digit location, a 2-digit
	 * workstation and the transaction sequence. For example, location 12, workstation 3 and
	 * sequence 457 give "0012" + "03" + "457" = "001203457".
	 */
	private String _serialnumber;
	@Inject
	protected TransactionScope _transactionScope;
    //==========================================================================
    // Choose the default prompt depending on whether a swipe is required.
    //==========================================================================
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        // The choice comes from the activity config's require-input-event flag, read in
        // isSwipeRequired, so both SELECTED_VOUCHER_TYPE and SELECTED_VOUCHER_ACTIVITY must
        // already be in scope.
        IPromptKey key = null;
        if (isSwipeRequired()) {
            key = PromptKey.valueOf("VOUCHER_SERIAL_NEEDED_NO_MANUAL_ENTRY");
        } else {
            key = PromptKey.valueOf("MALLCERTFICATE_SERIAL_NEEDED");
        }
        return key;
    }
    //==========================================================================
    // Setup the observed events and the observed interfaces.
    //==========================================================================
    public Class<?>[] getObservedEventInterfaces() {
        return EVENT_TYPES;
    }
    @Override
    public IXstEventType[] getObservedEvents() {
        return new IXstEventType[] {InputType.INPUT_ITEM};
    }
    //==========================================================================
    // Handle serial numbers that are already entered or can be auto-generated.
    //==========================================================================
    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IXstEvent event = argEvent;

        //==========================================================================
        // If the operation is not in any particular state of execution, then we
        // will look for an entered or auto-generated value.
        //==========================================================================
        if (getOpState() == null) {

            // See if we have a value entered
            String serialNumber = (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
            // If we have a value entered, build a fake event out of it; otherwise
            // check whether one can be auto-generated and, if so, build a fake
            // event out of that.
            if (serialNumber != null) {
                // The serial is wrapped as a data event and the state moves to POST_PROMPT, where
                // handlePromptResponse validates it like a typed entry.
                event = new XstEvent(XstDataActionType.STANDARD, serialNumber);
                setOpState(POST_PROMPT);
            } else {
                // Returns a value only for the ISSUED activity when the voucher config enables
                // auto-generation; otherwise the prompt is shown normally.
                String autoSerialNumber = maybeAutoGenerateVoucherNumber();
                if (autoSerialNumber != null) {
                    event = new XstEvent(XstDataActionType.STANDARD, autoSerialNumber);
                    setOpState(POST_PROMPT);
                }
            }
        } else if (ERROR_MESSAGE_PROMPT.equals(getOpState())) {
            // After a rejected entry, the stale serial and the stored input event are cleared.
            // Without this, handlePromptEvent would reuse the old scoped VOUCHER_INPUT_EVENT
            // instead of translating the new input, and the rejected number would be checked
            // again.
            clearScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
            clearScopedValue(ValueKeys.VOUCHER_INPUT_EVENT);
        }

        return super.handleOpExec(argCmd, event);
    }
    //==========================================================================
    // In the POST_PROMPT state of this operation we will validate the entered
    // voucher code and if it is deemed valid, we will take action.
    //==========================================================================
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        // The cast requires the prompt response to be an XstDataAction; its action key decides
        // between a coupon lookup and normal entry.
        XstDataAction dataAction = (XstDataAction)argEvent;
         // SEARCH_COUPON runs the lottery web service call for the current transaction and then
         // reads the stored result through the no-argument getResponse. On success the returned
         // coupon number becomes the entered serial.
         if(dataAction.getActionKey().toString().equalsIgnoreCase("SEARCH_COUPON")){
               IpicnWsHelper.getResponse(_transactionScope.getTransaction());
                 IpicnlotteryResponse ilr = IpicnWsHelper.getResponse();
               if(!ilr.isSuccess()){
                   // Error descriptions "O", "C" and "R" (in any case) each have their own prompt;
                   // any other description is shown literally through LOTTERY_ERROR. Every failure
                   // path sets ERROR_MESSAGE_PROMPT and clears TENDER_INPUT_EVENT so the next pass
                   // starts fresh.
                   if(ilr.getErrorDescription().equalsIgnoreCase("O")){
                          setOpState(ERROR_MESSAGE_PROMPT);
                          getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
                         return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_REQUIRE"));
                        }else if(ilr.getErrorDescription().equalsIgnoreCase("C")){
                          setOpState(ERROR_MESSAGE_PROMPT);
                          getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
                         return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_CONERROR"));
                        }else if(ilr.getErrorDescription().equalsIgnoreCase("R")){
                          setOpState(ERROR_MESSAGE_PROMPT);
                         getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
                        return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_RESPONSEERROR"));
                       }else{
                       IFormattable[] args = new IFormattable[] {FF.getLiteral(ilr.getErrorDescription())};
                          setOpState(ERROR_MESSAGE_PROMPT);
                          getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
                         return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_ERROR"), args);
                        }
                 }else{
                      setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, ilr.getCouponNo());
                }
        }else{
               // For any other action, the serial must already have been placed in scope by
               // handlePromptEvent; if it was not, the entry is rejected. Past this block
               // voucherNumber is non-null on both paths.
               if (getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER)==null){
                       setOpState(ERROR_MESSAGE_PROMPT);
                        getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
                        return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_INPUTEERROR"));
                 }
       }
    String voucherNumber = (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
		// Reject a serial number that is already used on a live line of this transaction.
		IPosTransaction trans = _transactionScope.getTransaction();
		// Voided lines are skipped, so a serial whose earlier line was voided can be entered
		// again. Both voucher sale lines and voucher tender lines are compared, so the same number
		// cannot be sold and redeemed in one transaction.
		if(trans!=null){
		for (IRetailTransactionLineItem temp : trans.getRetailTransactionLineItems()) {
			if (temp.getVoid())
				continue;
			if (temp instanceof IVoucherSaleLineItem) {
				String serialOnTrans = ((IVoucherSaleLineItem)temp).getSerialNumber();
				if (voucherNumber.equals(serialOnTrans)) {
					setOpState(ERROR_MESSAGE_PROMPT);
					 getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
					return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_REDEEMEERROR"));
				}
			} else if (temp instanceof IVoucherLineItem) {
				String serialOnTrans = ((IVoucherLineItem)temp).getSerialNumber();
				if (voucherNumber.equals(serialOnTrans)) {
					setOpState(ERROR_MESSAGE_PROMPT);
					 getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
					return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_REDEEMEERROR"));
				}
			}
		}
		}
        VoucherActivityCodeType activityType =
            (VoucherActivityCodeType) getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
        String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        // When issuing, an existing voucher with the same type and serial is refused unless the
        // ISSUED activity config allows multiple issues.
        if (VoucherActivityCodeType.ISSUED.equals(activityType)) {
        	IVoucher voucher = _tenderHelper.lookupVoucher(voucherType, voucherNumber);
        	ActivityConfig ac = _vcHelper.getVoucherConfig(voucherType).getActivityConfig(activityType);
        	if (voucher != null && !ac.getMultipleAllowed())
        	{
            	setOpState(ERROR_MESSAGE_PROMPT);
                getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
                return HELPER.getPromptResponse(PromptKey.valueOf("LOTTERY_REDEEMEERROR"));
        	}
        }
        ActivityConfig activityConfig = _vcHelper.getVoucherConfig(voucherType).getActivityConfig(activityType);
        // The lookup result, which may be null, is put in CURRENT_VOUCHER. handleNewVoucher reads
        // it there to decide whether to update an existing voucher or create one.
        IVoucher voucher = TenderHelper.getInstance().lookupVoucher(voucherType,voucherNumber);
        setScopedValue(ValueKeys.CURRENT_VOUCHER, voucher);
        // These voucher types are always handled as new vouchers.
        if(voucherType.equals(MALL_CERTIFICATE) || voucherType.equals(MALL_CERTIFICATE_OLD) || voucherType.equals(STORE_CREDIT_OLD) || voucherType.equals(OTHER_GIFT_CERTIFICATE) || voucherType.equals(POINT)) {
    		return handleNewVoucher();
    	}
     	// Without a found voucher and local balance validation the entry ends in the "no exit"
     	// error. Otherwise the checks run in order: expired (business date after expiration), not
     	// yet effective (business date before effective date), then dispatch by activity.
     	if (voucher != null && activityConfig.getValidateLocalBalance()) {
            if (voucher.getExpirationDate()!=null && StoreCalendar.getCurrentBusinessDate().after(voucher.getExpirationDate())) {
                return handleOverdueVoucher(argEvent);
            } 
            else if (voucher.getEffectiveDate()!=null && StoreCalendar.getCurrentBusinessDate().before(voucher.getEffectiveDate())) {
                return handleBeginVoucher(argEvent);
            }
            else if (activityType == VoucherActivityCodeType.ISSUED) {
                // Issuing an existing voucher whose config allows it is handled like a reload: the
                // item price is added to the current balance.
                return handleReLoadVoucher(voucher);
            }
            else if (activityType == VoucherActivityCodeType.RELOAD) {
                return handleReLoadVoucher(voucher);
            } 
            else if (activityType == VoucherActivityCodeType.CASHOUT) {
                return handleCashOutVoucher(argEvent, voucher);
            } else {
                return handleRedeemVoucher(argEvent, voucher);
            }
        } else {
            // Voucher was not found or its local balance is not validated.
			return handleNoExitVoucher(argEvent);
        }
    }
    //==========================================================================
    // Implement the ability to override the line item type for a voucher based on
    // a workflow parameter.
    //==========================================================================
    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        if (PARAM_LINE_ITEM_TYPE.equalsIgnoreCase(argName)) {
            // The parameter name is matched without regard to case; every other parameter goes to
            // the base op.
            _lineItemType = LineItemType.valueOf(argValue.toString());
        } else {
            super.setParameter(argName, argValue);
        }
    }
    //==========================================================================
    // The following methods are used to generate the prompt that states the
    // voucher was already used and also to specify how to void a voucher.
    //==========================================================================
    protected IPromptKey getAlreadyIssuedPromptKey() {
        return PromptKey.valueOf("VOUCHER_ALREADY_ISSUED");
    }
    protected IPromptKey getAlreadyRedeemedPromptKey() {
		// Besides returning its key, each of these prompt getters clears TENDER_INPUT_EVENT as a
		// side effect. getAlreadyIssuedPromptKey and getVoidPromptKey do not.
		getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
        return PromptKey.valueOf("VOUCHER_ALREADY_REDEEMED");
    }

	protected IPromptKey getAlreadyExitPromptKey() {
		getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
        return PromptKey.valueOf("VOUCHER_NO_EXIT");
    }
	
	protected IPromptKey getAlreadyOverduePromptKey() {
		getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
        return PromptKey.valueOf("VOUCHER_OVERDUE");
    }
	
	protected IPromptKey getAlreadyBeginPromptKey() {
		getAttributeModel().setAttribute(AttributeKey.TENDER_INPUT_EVENT, null);
        return PromptKey.valueOf("VOUCHER_BEGIN");
    }
	
    /**
     * Builds the two prompt arguments used by the error and void prompts: the configured
     * description of the selected voucher type and the entered serial as a literal. Both are read
     * from scope, so the command and event arguments are not used.
     */
    protected final IFormattable[] getPromptArgs(IXstCommand argCmd, IXstEvent argEvent) {
        String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        String voucherNumber = (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);

        return new IFormattable[]{
            _vcHelper.getVoucherConfig(voucherType).getDescription(), ff_.getLiteral(voucherNumber)};
    }
    protected IPromptKey getVoidPromptKey() {
        return PromptKey.valueOf("DEFAULT_VOID_VOUCHER");
    }
    //==========================================================================
    // The following methods are the different processing actions that can be
    // taken with a voucher.
    //==========================================================================
    protected IOpResponse handleCashOutVoucher(IXstEvent argEvent, IVoucher argVoucher) {
        // For a cash-out, the voucher's unspent balance, localized from its currency, becomes the
        // item price. For example, a 25.00 balance sets ENTERED_ITEM_PRICE to 25.00 and leaves the
        // voucher at 0. A zero or negative balance is rejected as already redeemed. A null balance
        // still ends with the balance zeroed.
        BigDecimal unspentBalanceAmount = ExchangeRateHelper.getLocalizedAmount(
                argVoucher.getUnspentBalanceAmount(), argVoucher.getCurrencyId());

        if (unspentBalanceAmount != null) {
            if (NumberUtils.isNonPositive(unspentBalanceAmount)) {
                return handleReRedeemVoucher(argEvent);
            } else {
                setScopedValue(ValueKeys.ENTERED_ITEM_PRICE, unspentBalanceAmount);
            }
        }
        argVoucher.setUnspentBalanceAmount(BigDecimal.ZERO);
        return OpResponseHelper.COMPLETE_RESPONSE;
    }
    protected IOpResponse handleNewVoucher() {
    String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
    VoucherActivityCodeType activityType = (VoucherActivityCodeType) getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
    String voucherNumber = (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
    VoucherConfig vc = _vcHelper.getVoucherConfig(voucherType);
    ActivityConfig activityConfig = vc.getActivityConfig(activityType);
    BigDecimal unSpentAmt = null;
    // The voucher comes from CURRENT_VOUCHER, set by handlePromptResponse; a new one is created
    // only when that lookup found nothing.
    IVoucher voucher = (IVoucher) getScopedValue(ValueKeys.CURRENT_VOUCHER);
    if (voucher == null) {
      // Create a new voucher.
      voucher = TenderHelper.getInstance().createVoucher(voucherType,voucherNumber);
    }

     // Single-use redemptions and cash-outs leave no unspent balance.
     if ((activityType == VoucherActivityCodeType.REDEEMED &&
	  !(activityConfig.getMultipleAllowed())) ||
         (activityType == VoucherActivityCodeType.CASHOUT)) {
	unSpentAmt = NumberUtils.ZERO;
     } 
     else { 
          // On issue, the issue date is the current business date. When the config gives a
          // positive day count, the expiration is that many days later; for example, 30 days from
          // the business date. A count of 0 or less leaves the expiration unset.
          if (activityType == VoucherActivityCodeType.ISSUED) {
            voucher.setIssueDatetimestamp(StoreCalendar.getCurrentBusinessDate());
	    if(vc.getNumberOfDaysToExpire()>0){ 
	      voucher.setExpirationDate(DateUtils.dateAdd(
	                        CalendarField.DAY,
				vc.getNumberOfDaysToExpire(),
				StoreCalendar.getCurrentBusinessDate()));
		}
         }
         // Only with the ITEM line item type does the balance and face value come from the current
         // item's shelf price. For other activities with any other type, unSpentAmt stays null and
         // the balance is set to null.
         if (LineItemType.ITEM.equals(_lineItemType)) {
            IItem item = (IItem) getScopedValue(ValueKeys.CURRENT_ITEM);
            unSpentAmt = item.getCurrentShelfPrice();
            voucher.setFaceValueAmount(unSpentAmt);
         }
     }

      voucher.setUnspentBalanceAmount(unSpentAmt);
      // Put the voucher into scope so downstream Ops can use it and not
      // do another lookup.
      setScopedValue(ValueKeys.CURRENT_VOUCHER, voucher);

      return OpResponseHelper.COMPLETE_RESPONSE;
    }
    //==========================================================================
    // Extend the prompt handling to interpret the input data to see if it
    // corresponds to a voucher event and if so, to set the entered serial
    // number from its account number.
    //==========================================================================
   
    @Override
    protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
        String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        // An input event stored by an earlier pass takes precedence over the new event; it is
        // cleared after errors and when input is not a voucher event.
        IVoucherEvent inputEvent = (IVoucherEvent) getScopedValue(ValueKeys.VOUCHER_INPUT_EVENT);
        //==========================================================================
        // If we do not have a voucher already pulled from scope, then we need to
        // construct one based on the input data.
        //==========================================================================
        if (inputEvent == null) {
            if (argEvent instanceof IVoucherEvent) {
                inputEvent = (IVoucherEvent) argEvent;
            } else {
                // Typed input is trimmed and passed to the event discriminator with the voucher
                // type as context. Any exception is logged, and the input is then treated as not
                // being a voucher event.
                IInput input = new KeyboardInput(argEvent.getStringData().trim());
                try {
                    IXstEvent event =
                        EventDiscriminator.getInstance().translateEvent(
                                                                        input,
                                                                        new Object[] {voucherType});
                    if (event instanceof IVoucherEvent) {
                        inputEvent = (IVoucherEvent) event;
                    }
                } catch (Exception ex) {
                    logger_.info("Exception caught", ex);
                }
            }
        }
        if (inputEvent != null) {
            IPosTransaction trans = _transactionScope.getTransaction();
         _serialnumber = String.format("%04d", argCmd.getRetailLocationId())
			    		+
                                String.format("%02d", argCmd.getWorkstationId())
			    		+
				Long.toString(trans.getTransactionSequence());
            setScopedValue(ValueKeys.VOUCHER_INPUT_EVENT, inputEvent);

            // POINT and MALL_CERTIFICATE serials combine the prefix, an underscore, the account
            // number and a type letter. For example, prefix "001203457" and account "88" give
            // "001203457_88P" for POINT and "001203457_88M" for MALL_CERTIFICATE. Other types use
            // the account number unchanged.
            if (voucherType.equals(POINT)) {
                setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER ,_serialnumber +"_"+ inputEvent.getAccountNumber() + "P");
            } else if (voucherType.equals(MALL_CERTIFICATE)) {
                setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER ,_serialnumber +"_"+ inputEvent.getAccountNumber() + "M");
            } else {
                setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER,inputEvent.getAccountNumber());
            }
            setScopedValue(ValueKeys.VALUE_ENTRY_METHOD, inputEvent.getSourceType());

         
            IInput inputData = ((IVoucherEvent)inputEvent).getInputData();
            // For magnetic swipes, the tender named by the activity config decides the format.
            // When its auth method code ends with "FDMS" and track 2 data is present, the serial
            // is rebuilt from track 2 and replaces the value set above.
            if (inputData instanceof MsrSwipe) {              
                VoucherActivityCodeType activityCode = (VoucherActivityCodeType)getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
                VoucherConfig vc = _vcHelper.getVoucherConfig(voucherType);
                ActivityConfig activityConfig = vc.getActivityConfig(activityCode);
               
               
               ITender tender = _tenderHelper.getTender(
                            activityConfig.getTenderId(), activityConfig.getSourceDescription());
                               
               MsrSwipe swipe = (MsrSwipe)inputData;
                if (tender.getOptions().getAuthMethodCode().endsWith("FDMS")) {
                  if (!swipe.getFullTrack2Data().isEmpty()) {
                   
                   // Rebuild the serial number from track 2: partial serial from the
                   // discretionary data, partial account number and checksum.
                   String track2 = swipe.getFullTrack2Data();
                   StringBuffer accountNumber = new StringBuffer();
                   
                                     
                   int track2Length = track2.length();
                   // The rebuilt serial is 3 characters of the last 8 of track 2 (from
                   // getPartialSerialNumber), then track 2 characters 6 to 14, then the last 4
                   // characters. For example, a tail of "ABCDEFGH" contributes "ACD" at the front
                   // and "EFGH" at the end. Track 2 must be at least 15 characters long for these
                   // substrings.
                   String discretionaryData = track2.substring(track2Length-8, track2Length);                               
                               
                   String partialSerialNumber = getPartialSerialNumber(discretionaryData);
                   String partialAccountNumber = track2.substring(6, 15);
                   String checkSum = discretionaryData.substring(4, 8);
                               
                   accountNumber.append(partialSerialNumber);
                   accountNumber.append(partialAccountNumber);
                   accountNumber.append(checkSum);
                               
                   setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, accountNumber.toString());
                }
                }
            }
        }
        //==========================================================================
        // If it seems that this was not a voucher event, then we will do some
        // cleanup.
        //==========================================================================
        else {
            // When the input is not a voucher event, both values are cleared so that
            // handlePromptResponse finds no serial and reports an input error.
            clearScopedValue(ValueKeys.VOUCHER_INPUT_EVENT);
            clearScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
        }

        return super.handlePromptEvent(argCmd, argEvent);
    }
    protected IOpResponse handleRedeemVoucher(IXstEvent argEvent, IVoucher argVoucher) {
        // A voucher with status VOID gets the void prompt; this path leaves the op state
        // unchanged.
        if (argVoucher.getVoucherStatusCode() != null
		  		&& "VOID".equalsIgnoreCase(argVoucher.getVoucherStatusCode())) {
            return HELPER.getPromptResponse(getVoidPromptKey(), getPromptArgs(null, argEvent));
        }
        BigDecimal unspentBalanceAmount = argVoucher.getUnspentBalanceAmount();
        // A zero or missing balance means the voucher is used up and is reported as already
        // redeemed.
        if (NumberUtils.isZeroOrNull(unspentBalanceAmount)) {
            return handleReRedeemVoucher(argEvent);
        }
        BigDecimal remainingUnspentAmount = null;
        BigDecimal tenderAmount = null;
        TenderAmountData amountData;
        String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        IPosTransaction trans = _transactionScope.getTransaction();
        VoucherConfig vc = _vcHelper.getVoucherConfig(voucherType);
        // A single-use redemption tenders the full balance and leaves zero. Otherwise the tender
        // is capped at the amount due. For example, balance 50 and due 30 tender 30 and leave 20;
        // balance 20 and due 30 tender 20 and leave 0.
        if (!vc.getActivityConfig(VoucherActivityCodeType.REDEEMED).getMultipleAllowed()) {
            tenderAmount = unspentBalanceAmount;
            remainingUnspentAmount = NumberUtils.ZERO;
        } else {
            BigDecimal transactionBalance = trans.getAmountDue();
            tenderAmount = unspentBalanceAmount.min(transactionBalance);
            remainingUnspentAmount =
                unspentBalanceAmount.subtract(transactionBalance).max(NumberUtils.ZERO);
        }

         // The chosen amount fills both amount slots of the tender data, next to the transaction's
         // amount due, for the ops that follow.
         amountData = new TenderAmountData(tenderAmount,
                                          tenderAmount,trans.getAmountDue());
         setScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA, amountData);

        argVoucher.setUnspentBalanceAmount(remainingUnspentAmount);

        return OpResponseHelper.COMPLETE_RESPONSE;
    }

    protected IOpResponse handleReLoadVoucher(IVoucher voucher) {
      // Reloads add the current item's shelf price to the balance and set the face value to that
      // price, but only when the price is positive. With the TENDER line item type nothing
      // changes.
      if (!LineItemType.TENDER.equals(_lineItemType)) {
         IItem item = (IItem) getScopedValue(ValueKeys.CURRENT_ITEM);
         BigDecimal itemAmount = item.getCurrentShelfPrice();
         if(NumberUtils.isPositive(itemAmount)){
            BigDecimal unspentAmount = NumberUtils.add(voucher.getUnspentBalanceAmount(),
                                                 itemAmount);
            voucher.setUnspentBalanceAmount(unspentAmount);
            voucher.setFaceValueAmount(itemAmount);
         }
      }

      return OpResponseHelper.COMPLETE_RESPONSE;
    }

    /**
     * The shared error responders below set ERROR_MESSAGE_PROMPT, so the next handleOpExec clears
     * the entered serial and input event. Each then shows its own key with the type description
     * and serial as arguments.
     */
    protected IOpResponse handleReRedeemVoucher(IXstEvent argEvent) {
        setOpState(ERROR_MESSAGE_PROMPT);
        IFormattable[] args = getPromptArgs(null, argEvent);
        return HELPER.getPromptResponse(getAlreadyRedeemedPromptKey(), args);
    }
	
	protected IOpResponse handleNoExitVoucher(IXstEvent argEvent) {
		setOpState(ERROR_MESSAGE_PROMPT);
		final IFormattable[] args = getPromptArgs(null, argEvent);
		return HELPER.getPromptResponse(getAlreadyExitPromptKey(), args);
	}

	protected IOpResponse handleOverdueVoucher(IXstEvent argEvent) {
		setOpState(ERROR_MESSAGE_PROMPT);
		final IFormattable[] args = getPromptArgs(null, argEvent);
		return HELPER.getPromptResponse(getAlreadyOverduePromptKey(), args);
	}

	protected IOpResponse handleBeginVoucher(IXstEvent argEvent) {
		setOpState(ERROR_MESSAGE_PROMPT);
		final IFormattable[] args = getPromptArgs(null, argEvent);
		return HELPER.getPromptResponse(getAlreadyBeginPromptKey(), args);
	}
	
	
    protected boolean isSwipeRequired() {
        VoucherActivityCodeType activity =
            (VoucherActivityCodeType) getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
        String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        VoucherConfig vc = _vcHelper.getVoucherConfig(voucherType);
        ActivityConfig ac = vc.getActivityConfig(activity);
        // The requirement is set per activity in the voucher config, so one voucher type can
        // demand a swipe for one activity and allow manual entry for another.
        return ac.getRequireInputEvent();
    }


    protected String maybeAutoGenerateVoucherNumber() {
        VoucherActivityCodeType activity =
            (VoucherActivityCodeType) getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
        String type = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        String voucherSerial = null;
        // Numbers are generated only for ISSUED activities on voucher types configured to
        // auto-generate; in every other case null is returned and the prompt is shown.
        if (VoucherActivityCodeType.ISSUED.equals(activity)
                && _vcHelper.getVoucherConfig(type).getAutoGenerateSerial()) {

            // Keep generating sequence numbers for the voucher type until one
            // is found that is not already in use.
            boolean goodSerial = false;
            // The next sequence value for the type is tried against stored vouchers of the same
            // organization and type. A successful lookup means the serial is taken, so the loop
            // draws another. Only ObjectNotFoundException ends the loop with a free serial.
            while (!goodSerial) {

                voucherSerial =
                    SequenceFactory.getNextStringValue(type);
                // Construct the ID of the voucher we are looking for
                VoucherId id = new VoucherId();
                id.setOrganizationId(ConfigurationMgr.getOrganizationId());
                id.setSerialNumber(voucherSerial);
                id.setVoucherTypeCode(type);
		try {
		DataFactory.getObjectById(id);
		} catch (ObjectNotFoundException e) {
		   goodSerial = true;
		    }
	     }
	     return voucherSerial;
         }
         return voucherSerial;
     }

	/**
	 * Keeps characters 0, 2 and 3 of the discretionary data and drops character 1. For example,
	 * "ABCD" gives "ACD". The input needs at least 4 characters.
	 */
	private String getPartialSerialNumber(String argDiscretionaryData) {
		StringBuffer partialSerialNum = new StringBuffer();
		for (int i = 0; i < 4; i++) {
		   if (i!=1) {
			partialSerialNum.append(argDiscretionaryData.charAt(i));
		   }
		}
		return partialSerialNum.toString();
	}
	
	@Override
	public boolean isOperationApplicable() {
		// The op applies only when the selected voucher type is GIFT_CERTIFICATE, compared without
		// regard to case; SELECTED_VOUCHER_TYPE must be set before this is called.
		String voucherType = (String) getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
		if(voucherType.equalsIgnoreCase("GIFT_CERTIFICATE")){
			return true;
		}
		return false;
	}
}
