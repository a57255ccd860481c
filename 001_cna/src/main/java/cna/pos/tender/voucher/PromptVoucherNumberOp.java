package cna.pos.tender.voucher;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.hardware.events.IVoucherEvent;
import dtv.hardware.inputrules.EventDiscriminator;
import dtv.hardware.keyboard.KeyboardInput;
import dtv.hardware.msr.MsrSwipe;
import dtv.hardware.types.InputType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.PromptKey;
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
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.ttr.IVoucher;
import dtv.xst.dao.ttr.VoucherId;
import dtv.xst.daocommon.ExchangeRateHelper;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class PromptVoucherNumberOp extends AbstractPromptOp implements IXstEventObserver {
    private static final long serialVersionUID = 1L;
    private static final Logger logger_ = Logger.getLogger(PromptVoucherNumberOp.class);
    /**
     * Voucher input events are observed in addition to plain item input, so a swipe or scan can
     * answer the prompt directly.
     */
    private static final Class<?>[] EVENT_TYPES = new Class<?>[] { IVoucherEvent.class };
    private static final String PARAM_LINE_ITEM_TYPE = "LineItemType";
    /**
     * Voucher type codes that handlePromptResponse sends straight to handleNewVoucher, skipping
     * the existence and date checks; POINT and MALL_CERTIFICATE also get a composite serial in
     * handlePromptEvent.
     */
    private static final String MALL_CERTIFICATE = "MALL_CERTIFICATE";
    private static final String POINT = "POINT";
    private static final String MALL_CERTIFICATE_OLD = "MALL_CERTIFICATE_OLD";
    private static final String STORE_CREDIT_OLD = "STORE_CREDIT_OLD";
    private static final String OTHER_GIFT_CERTIFICATE = "OTHER_GIFT_CERTIFICATE";
    /**
     * Set only through the LineItemType parameter; ITEM makes new vouchers take their value from
     * the current item, and TENDER makes reloads add nothing.
     */
    private LineItemType _lineItemType = null;

    @Inject
    private VoucherConfigHelper _vcHelper;

    @Inject
    private TenderHelper _tenderHelper;

    @Inject
    protected TransactionScope _transactionScope;

    /**
     * Prefix rebuilt on every accepted prompt event: four-digit location, two-digit workstation,
     * then the transaction sequence, e.g. location 12, workstation 3, sequence 456 gives
     * "001203456".
     */
    private String _serialnumber;

    @Override
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        // When the activity requires an input event, a prompt that forbids manual entry is shown
        // instead.
        if (isSwipeRequired()) {
            return PromptKey.valueOf("VOUCHER_SERIAL_NEEDED_NO_MANUAL_ENTRY");
        }
        return PromptKey.valueOf("VOUCHER_SERIAL_NEEDED");
    }

    @Override
    public Class<?>[] getObservedEventInterfaces() {
        return EVENT_TYPES;
    }

    @Override
    public IXstEventType[] getObservedEvents() {
        return new IXstEventType[] { InputType.INPUT_ITEM };
    }

    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IXstEvent opEvent = argEvent;
        if (this.getOpState() == null) {
            String serialNumber = (String) getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
            if (serialNumber != null) {
                opEvent = new XstEvent(XstDataActionType.STANDARD, serialNumber);
                setOpState(POST_PROMPT);
            } else {
                String autoSerialNumber = maybeAutoGenerateVoucherNumber();
                if (autoSerialNumber != null) {
                    opEvent = new XstEvent(XstDataActionType.STANDARD, autoSerialNumber);
                    setOpState(POST_PROMPT);
                }
            }
        } else if (ERROR_MESSAGE_PROMPT.equals(this.getOpState())) {
            clearScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
            clearScopedValue(ValueKeys.VOUCHER_INPUT_EVENT);
        }
        return super.handleOpExec(argCmd, opEvent);
    }

    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        // Voucher type and activity must already be in scope; the serial comes from
        // handlePromptEvent.
        VoucherActivityCodeType activityType = (VoucherActivityCodeType) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
        String voucherType = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        String voucherNumber = (String) this.getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
        ActivityConfig activityConfig = _vcHelper.getVoucherConfig(voucherType).getActivityConfig(activityType);
        IVoucher voucher = TenderHelper.getInstance().lookupVoucher(voucherType, voucherNumber);
        // Stored even when null; handleNewVoucher creates a voucher in that case.
        setScopedValue(ValueKeys.CURRENT_VOUCHER, voucher);
        if (!voucherType.equals(MALL_CERTIFICATE) && !voucherType.equals(MALL_CERTIFICATE_OLD)
                && !voucherType.equals(STORE_CREDIT_OLD) && !voucherType.equals(OTHER_GIFT_CERTIFICATE)
                && !voucherType.equals(POINT)) {
            // For other types, a missing voucher or an activity that does not validate the local
            // balance ends in the "no exit" error, with no further checks.
            if (voucher == null || !activityConfig.getValidateLocalBalance()) {
                return handleNoExitVoucher(argEvent);
            }

            // Expiry is strict: a voucher whose expiration date equals the current business date
            // is still accepted.
            if ((voucher.getExpirationDate() != null)
                    && (StoreCalendar.getCurrentBusinessDate().after(voucher.getExpirationDate()))) {
                return handleOverdueVoucher(argEvent);
            }

            // A voucher not yet effective on the business date is rejected with the begin-date
            // message.
            if ((voucher.getEffectiveDate() != null)
                    && (StoreCalendar.getCurrentBusinessDate().before(voucher.getEffectiveDate()))) {
                return this.handleBeginVoucher(argEvent);
            }

            // Issue and reload both add the current item's price to the balance; any activity
            // other than issue, reload or cashout is treated as a redemption.
            if (activityType == VoucherActivityCodeType.ISSUED) {
                return handleReLoadVoucher(voucher);
            } else if (activityType == VoucherActivityCodeType.RELOAD) {
                return handleReLoadVoucher(voucher);
            } else if (activityType == VoucherActivityCodeType.CASHOUT) {
                return handleCashOutVoucher(argEvent, voucher);
            } else {
                return handleRedeemVoucher(argEvent, voucher);
            }
        }
        return handleNewVoucher();
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        if (PARAM_LINE_ITEM_TYPE.equalsIgnoreCase(argName)) {
            // The configured text must match a LineItemType constant name exactly.
            this._lineItemType = LineItemType.valueOf(argValue.toString());
        } else {
            super.setParameter(argName, argValue);
        }
    }

    protected IPromptKey getAlreadyIssuedPromptKey() {
        return PromptKey.valueOf("VOUCHER_ALREADY_ISSUED");
    }

    /**
     * Requesting this key also clears the TENDER_INPUT_EVENT attribute, as do the no-exit, overdue
     * and begin-date keys below.
     */
    protected IPromptKey getAlreadyRedeemedPromptKey() {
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

    @Override
    protected final IFormattable[] getPromptArgs(IXstCommand argCmd, IXstEvent argEvent) {
        String voucherType = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        String voucherNumber = (String) this.getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
        IFormattable args[] = new IFormattable[2];
        args[0] = _vcHelper.getVoucherConfig(voucherType).getDescription();
        args[1] = ff_.getLiteral(voucherNumber);
        return args;
    }

    protected IPromptKey getVoidPromptKey() {
        return PromptKey.valueOf("DEFAULT_VOID_VOUCHER");
    }

    /**
     * The unspent balance is first converted to the local currency; zero or negative gives the
     * already-redeemed error, a positive amount becomes the item price, e.g. 25.00 sets
     * ENTERED_ITEM_PRICE to 25.00 and leaves the voucher at zero.
     */
    protected IOpResponse handleCashOutVoucher(IXstEvent argEvent, IVoucher argVoucher) {
        BigDecimal unspentBalanceAmount = ExchangeRateHelper.getLocalizedAmount(
                argVoucher.getUnspentBalanceAmount(), argVoucher.getCurrencyId());
        if (unspentBalanceAmount != null) {
            if (NumberUtils.isNonPositive(unspentBalanceAmount)) {
                return handleReRedeemVoucher(argEvent);
            }
            setScopedValue(ValueKeys.ENTERED_ITEM_PRICE, unspentBalanceAmount);
        }
        // Reached also when the converted amount is null, in which case no price is set but the
        // balance is still zeroed.
        argVoucher.setUnspentBalanceAmount(BigDecimal.ZERO);
        return OpResponseHelper.COMPLETE_RESPONSE;
    }

    /**
     * Used for the types listed in handlePromptResponse; reuses the looked-up CURRENT_VOUCHER or
     * creates one from the entered serial.
     */
    protected IOpResponse handleNewVoucher() {
        String voucherType = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        VoucherActivityCodeType activityType = (VoucherActivityCodeType) this
                .getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
        String voucherNumber = (String) this.getScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
        VoucherConfig vc = _vcHelper.getVoucherConfig(voucherType);
        ActivityConfig activityConfig = vc.getActivityConfig(activityType);
        BigDecimal unSpentAmt = null;
        IVoucher voucher = (IVoucher) this.getScopedValue(ValueKeys.CURRENT_VOUCHER);
        if (voucher == null) {
            voucher = TenderHelper.getInstance().createVoucher(voucherType, voucherNumber);
        }
        // Single-use redemption and cashout leave nothing unspent; otherwise the amount stays null
        // unless the line item type is ITEM.
        if (((activityType == VoucherActivityCodeType.REDEEMED) && (!activityConfig.getMultipleAllowed()))
                || (activityType == VoucherActivityCodeType.CASHOUT)) {
            unSpentAmt = NumberUtils.ZERO;
        } else {
            if (activityType == VoucherActivityCodeType.ISSUED) {
                voucher.setIssueDatetimestamp(StoreCalendar.getCurrentBusinessDate());
                // With 30 configured days, the expiration date is the business date plus 30 days;
                // zero or negative days leaves it unset.
                if (vc.getNumberOfDaysToExpire() > 0) {
                    voucher.setExpirationDate(DateUtils.dateAdd(CalendarField.DAY,
                            vc.getNumberOfDaysToExpire(), StoreCalendar.getCurrentBusinessDate()));
                }
            }
            // The current item must be in scope here; its shelf price becomes both face value and
            // unspent balance.
            if (LineItemType.ITEM.equals(this._lineItemType)) {
                IItem item = (IItem) this.getScopedValue(ValueKeys.CURRENT_ITEM);
                unSpentAmt = item.getCurrentShelfPrice();
                voucher.setFaceValueAmount(unSpentAmt);
            }
        }
        voucher.setUnspentBalanceAmount(unSpentAmt);
        this.setScopedValue(ValueKeys.CURRENT_VOUCHER, voucher);
        return OpResponseHelper.COMPLETE_RESPONSE;
    }

    @Override
    protected IOpResponse handlePromptEvent(IXstCommand argCmd, IXstEvent argEvent) {
        String voucherType = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        IVoucherEvent inputEvent = (IVoucherEvent) this.getScopedValue(ValueKeys.VOUCHER_INPUT_EVENT);
        // An input event stored earlier takes precedence over the new event; otherwise a voucher
        // event is used as is, and other input is trimmed and run through the event discriminator
        // with the voucher type as context.
        if (inputEvent == null) {
            if (argEvent instanceof IVoucherEvent) {
                inputEvent = (IVoucherEvent) argEvent;
            } else {
                IInput input = new KeyboardInput(argEvent.getStringData().trim());
                try {
                    IXstEvent event = EventDiscriminator.getInstance().translateEvent(input,
                            new Object[] { voucherType });
                    if (event instanceof IVoucherEvent) {
                        inputEvent = (IVoucherEvent) event;
                    }
                } catch (Exception ex) {
                    // A translation failure is only logged; inputEvent stays null and the stored
                    // serial and event are cleared below.
                    logger_.info("Exception caught", ex);
                }
            }
        }
        if (inputEvent != null) {
            IPosTransaction trans = _transactionScope.getTransaction();
            _serialnumber = new StringBuilder().append(String.format("%04d", argCmd.getRetailLocationId()))
                    .append(String.format("%02d", argCmd.getWorkstationId()))
                    .append(Long.toString(trans.getTransactionSequence())).toString();
            this.setScopedValue(ValueKeys.VOUCHER_INPUT_EVENT, inputEvent);
            // POINT and MALL_CERTIFICATE serials combine the prefix, an underscore, the account
            // number and a type letter, e.g. "001203456_" plus the account number plus "P"; other
            // types use the account number alone.
            if (voucherType.equals(POINT)) {
                this.setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, new StringBuilder().append(_serialnumber)
                        .append("_").append(inputEvent.getAccountNumber()).append("P").toString());
            } else if (voucherType.equals(MALL_CERTIFICATE)) {
                this.setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, new StringBuilder().append(_serialnumber)
                        .append("_").append(inputEvent.getAccountNumber()).append("M").toString());
            } else {
                this.setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, inputEvent.getAccountNumber());
            }
            this.setScopedValue(ValueKeys.VALUE_ENTRY_METHOD, inputEvent.getSourceType());
            IInput inputData = inputEvent.getInputData();
            // For swipes on a tender whose auth method code ends with FDMS, the serial is rebuilt
            // from track 2 and replaces any value set above, including the composite POINT or
            // MALL_CERTIFICATE serial.
            if (inputData instanceof MsrSwipe) {
                VoucherActivityCodeType activityCode = (VoucherActivityCodeType) this
                        .getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
                VoucherConfig vc = this._vcHelper.getVoucherConfig(voucherType);
                ActivityConfig activityConfig = vc.getActivityConfig(activityCode);
                ITender tender = this._tenderHelper.getTender(activityConfig.getTenderId(),
                        activityConfig.getSourceDescription());
                MsrSwipe swipe = (MsrSwipe) inputData;
                if (tender.getOptions().getAuthMethodCode().endsWith("FDMS")) {
                    if (!swipe.getFullTrack2Data().isEmpty()) {
                        String track2 = swipe.getFullTrack2Data();
                        StringBuffer accountNumber = new StringBuffer();
                        int track2Length = track2.length();
                        // The last eight track 2 characters are the discretionary data; the serial
                        // is three of its first four characters, then track 2 characters 6 to 14,
                        // then discretionary characters 4 to 7, sixteen characters in all. Track 2
                        // needs at least 15 characters for these substrings.
                        String discretionaryData = track2.substring(track2Length - 8, track2Length);
                        String partialSerialNumber = getPartialSerialNumber(discretionaryData);
                        String partialAccountNumber = track2.substring(6, 15);
                        String checkSum = discretionaryData.substring(4, 8);
                        accountNumber.append(partialSerialNumber);
                        accountNumber.append(partialAccountNumber);
                        accountNumber.append(checkSum);
                        this.setScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER, accountNumber.toString());
                    }
                }
            }
        } else {
            this.clearScopedValue(ValueKeys.VOUCHER_INPUT_EVENT);
            this.clearScopedValue(ValueKeys.ENTERED_SERIAL_NUMBER);
        }
        // The superclass continues with the serial now in scope.
        return super.handlePromptEvent(argCmd, argEvent);
    }

    protected IOpResponse handleRedeemVoucher(IXstEvent argEvent, IVoucher argVoucher) {
        // A VOID status, compared without case, shows the void prompt without moving to
        // ERROR_MESSAGE_PROMPT.
        if (argVoucher.getVoucherStatusCode() != null
                && "VOID".equalsIgnoreCase(argVoucher.getVoucherStatusCode())) {
            return HELPER.getPromptResponse(this.getVoidPromptKey(), getPromptArgs(null, argEvent));
        }

        BigDecimal unspentBalanceAmount = argVoucher.getUnspentBalanceAmount();
        if (NumberUtils.isZeroOrNull(unspentBalanceAmount)) {
            return handleReRedeemVoucher(argEvent);
        }

        BigDecimal remainingUnspentAmount = null;
        BigDecimal tenderAmount = null;
        String voucherType = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        IPosTransaction trans = _transactionScope.getTransaction();
        VoucherConfig vc = _vcHelper.getVoucherConfig(voucherType);
        // Single-use vouchers tender the whole balance and drop to zero. Otherwise the tender is
        // capped at the amount due: balance 50 and due 30 tenders 30 and leaves 20, while balance
        // 20 and due 30 tenders 20 and leaves 0.
        if (!vc.getActivityConfig(VoucherActivityCodeType.REDEEMED).getMultipleAllowed()) {
            tenderAmount = unspentBalanceAmount;
            remainingUnspentAmount = NumberUtils.ZERO;
        } else {
            BigDecimal transactionBalance = trans.getAmountDue();
            tenderAmount = unspentBalanceAmount.min(transactionBalance);
            remainingUnspentAmount = (unspentBalanceAmount.subtract(transactionBalance)).max(NumberUtils.ZERO);
        }
        // Passed on as CURRENT_TENDER_AMOUNT_DATA, with the tender amount given twice and the
        // transaction's amount due as the third value.
        TenderAmountData amountData = new TenderAmountData(tenderAmount, tenderAmount, trans.getAmountDue());
        this.setScopedValue(ValueKeys.CURRENT_TENDER_AMOUNT_DATA, amountData);
        argVoucher.setUnspentBalanceAmount(remainingUnspentAmount);

        return OpResponseHelper.COMPLETE_RESPONSE;
    }

    /**
     * The current item must be in scope unless the line item type is TENDER; only a positive shelf
     * price is applied. Unspent 20 and price 30 give a balance of 50, while the face value becomes
     * 30, the amount of this load.
     */
    protected IOpResponse handleReLoadVoucher(IVoucher voucher) {
        if (!LineItemType.TENDER.equals(this._lineItemType)) {
            IItem item = (IItem) this.getScopedValue(ValueKeys.CURRENT_ITEM);
            BigDecimal itemAmount = item.getCurrentShelfPrice();
            if (NumberUtils.isPositive(itemAmount)) {
                BigDecimal unspentAmount = NumberUtils.add(voucher.getUnspentBalanceAmount(), itemAmount);
                voucher.setUnspentBalanceAmount(unspentAmount);
                voucher.setFaceValueAmount(itemAmount);
            }
        }
        return OpResponseHelper.COMPLETE_RESPONSE;
    }

    /**
     * Each error handler sets ERROR_MESSAGE_PROMPT so that the next handleOpExec pass clears the
     * rejected serial and input event.
     */
    protected IOpResponse handleReRedeemVoucher(IXstEvent argEvent) {
        this.setOpState(ERROR_MESSAGE_PROMPT);
        IFormattable args[] = getPromptArgs(null, argEvent);
        return HELPER.getPromptResponse(this.getAlreadyRedeemedPromptKey(), args);
    }

    protected IOpResponse handleNoExitVoucher(IXstEvent argEvent) {
        this.setOpState(ERROR_MESSAGE_PROMPT);
        IFormattable args[] = getPromptArgs(null, argEvent);
        return HELPER.getPromptResponse(this.getAlreadyExitPromptKey(), args);
    }

    protected IOpResponse handleOverdueVoucher(IXstEvent argEvent) {
        this.setOpState(ERROR_MESSAGE_PROMPT);
        IFormattable args[] = getPromptArgs(null, argEvent);
        return HELPER.getPromptResponse(this.getAlreadyOverduePromptKey(), args);
    }

    protected IOpResponse handleBeginVoucher(IXstEvent argEvent) {
        this.setOpState(ERROR_MESSAGE_PROMPT);
        IFormattable args[] = getPromptArgs(null, argEvent);
        return HELPER.getPromptResponse(this.getAlreadyBeginPromptKey(), args);
    }

    /**
     * Reads the require-input-event flag of the selected type and activity configuration.
     */
    protected boolean isSwipeRequired() {
        VoucherActivityCodeType activity = (VoucherActivityCodeType) this
                .getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
        String voucherType = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        VoucherConfig vc = _vcHelper.getVoucherConfig(voucherType);
        ActivityConfig ac = vc.getActivityConfig(activity);
        return ac.getRequireInputEvent();
    }

    /**
     * Only issuing with auto-generation enabled draws serials; it keeps taking the next sequence
     * value for the type until no voucher with that organization, serial and type exists,
     * signalled by ObjectNotFoundException, and returns null in every other case.
     */
    protected String maybeAutoGenerateVoucherNumber() {
        VoucherActivityCodeType activity = (VoucherActivityCodeType) this
                .getScopedValue(ValueKeys.SELECTED_VOUCHER_ACTIVITY);
        String type = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        String voucherSerial = null;
        if (VoucherActivityCodeType.ISSUED.equals(activity)) {
            VoucherConfig vc = _vcHelper.getVoucherConfig(type);
            if (vc.getAutoGenerateSerial()) {
                for (;;) {
                    voucherSerial = SequenceFactory.getNextStringValue(type, new Object[] {});

                    VoucherId id = new VoucherId();
                    id.setOrganizationId(ConfigurationMgr.getOrganizationId());
                    id.setSerialNumber(voucherSerial);
                    id.setVoucherTypeCode(type);
                    try {
                        DataFactory.getObjectById(id);
                    } catch (ObjectNotFoundException e) {
                        break;
                    }
                }
            }
        }
        return voucherSerial;
    }

    /**
     * Keeps characters 0, 2 and 3 of the discretionary data and skips character 1, e.g. "ABCDEFGH"
     * gives "ACD".
     */
    private String getPartialSerialNumber(String argDiscretionaryData) {
        StringBuffer partialSerialNum = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            if (i == 1) {
                continue;
            } else {
                partialSerialNum.append(argDiscretionaryData.charAt(i));
            }
        }
        return partialSerialNum.toString();
    }

    @Override
    public boolean isOperationApplicable() {
        String voucherType = (String) this.getScopedValue(ValueKeys.SELECTED_VOUCHER_TYPE);
        if (voucherType.equalsIgnoreCase("GIFT_CERTIFICATE") || voucherType.equalsIgnoreCase("CRM_CASHCOUPON")) {
            return false;
        }
        return true;
    }
}
