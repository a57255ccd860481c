package dtv.pos.register.returns;

import dtv.hardware.events.CreditCardEvent;
import dtv.pos.common.DaoHelper;
import dtv.pos.register.tax.ext.ITaxSystemLocation;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.ICommissionModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ReturnManager maintains state for the current and a previous return. <br>
 */
public class ReturnManager {
    // Send-sale flag for the return
    private Boolean _sendSaleReturn;

    // True if the user has requested that the return transaction print
    // a receipt
    private Boolean _returnWithReceipt;

    // True if the user has requested that the return transaction print
    // a gift receipt
    private Boolean _returnWithGiftReceipt;

    // The return record type of the item being returned
    private ReturnType _currentReturnType;
    // The transaction id of the original transaction that the returned
    // item is attached to
    private PosTransactionId _currentOrigTransId;
    // The original transactions that this return is tied to.
    private List<IRetailTransaction> _origTransList = new ArrayList<>();

    // A list of the commission modifiers that are tied to a return order
    private List<ICommissionModifier> _commissionModifiers = new ArrayList<>();

    // The tax location being used in the return order.
    private ITaxSystemLocation _currentTaxLocation;

    // The 'id' of the item being returned.
    private String _returnItemId;

    // The lookup id used for the return.
    private String _returnLookupId;

    // True if the operation to have the user select the (original sale)
    // credit card to return to was skipped.
    private boolean _originalCreditCardSelectionSkipped;

    // The original credit/debit tender line items selected for the return.
    private List<ICreditDebitTenderLineItem> _origCreditCardSelectionList = new ArrayList<>();

    // An event that contains credit card information needed for return lookup
    private CreditCardEvent _returnLookupByCard;

    // Contains a generic token for return look up
    private String _returnLookupToken;

    // Stores all of the original transactions that are related to the return
    private List<IRetailTransaction> _origAllTransForReturnList = new ArrayList<>();

    /**
     * Constructor.
     */
    protected ReturnManager() {
    }

    /**
     * Add an original credit card selection
     * 
     * @param argCreditCardLineItem - The credit card selection to add.
     */
    public void addOrigCreditCardSelection(ICreditDebitTenderLineItem argCreditCardLineItem) {
        // Null is ignored, and an item already in the list by equals() is not added again, so each
        // selection appears once in the order it was first added.
        if (argCreditCardLineItem != null && !_origCreditCardSelectionList.contains(argCreditCardLineItem)) {
            _origCreditCardSelectionList.add(argCreditCardLineItem);
        }
    }

    /**
     * Add an original transaction to the list.
     * 
     * @param trans - The transaction to add.
     */

    public void addOrigTransaction(IRetailTransaction trans) {
        DaoHelper.fixRelationships(trans);
        // A null transaction is not stored, and one already present by equals() is skipped.
        // Relationships are fixed before this check, so they are fixed on every call, including
        // repeats.
        if (trans != null) {
            if (!_origTransList.contains(trans)) {
                _origTransList.add(trans);
            }
        }
    }

    /**
     * Clears the data objects that hold the original transaction information. This primarily
     * includes the values related to the lookup itself, NOT the data which is displayed to the user
     * from the lookup.
     */
    public void clearOriginalTransInfo() {

        // Only lookup-related state is reset here. The receipt flags, return item id, tax
        // location, lookup id, token, card event, skip flag and _origTransList keep their values.
        // The lists are replaced rather than cleared, so a list a caller got earlier keeps its old
        // contents and stops being the manager's list.
        _currentReturnType = null;
        _commissionModifiers = new ArrayList<>();
        _currentOrigTransId = null;
        _origCreditCardSelectionList = new ArrayList<>();
        _origAllTransForReturnList = new ArrayList<>();
    }

    /**
     * Resets the return state data, including the receipt flags and the return item id, to a
     * cleared state.
     */
    public void clearPreviousReturnInfo() {
        // init fields to collect information about original transaction
        _returnWithReceipt = null;
        // Unlike clearOriginalTransInfo, this also sets both receipt flags back to null ("not
        // chosen") and drops the item id. The send-sale flag, tax location, lookup values, skip
        // flag and _origTransList are not touched.
        _returnWithGiftReceipt = null;
        _currentReturnType = null;
        _commissionModifiers = new ArrayList<>();
        _currentOrigTransId = null;
        _returnItemId = null;
        _origCreditCardSelectionList = new ArrayList<>();
        _origAllTransForReturnList = new ArrayList<>();
    }

    /**
     * Finds the first item in this transaction with the specified PosItemId and Serial Number. The
     * items cannot be voided or previously returned.
     * 
     * @param argOriginalTrans - Original transaction that the item was sold in.
     * @param argItemId - Id of the item being returned.
     * @param argSerialNumber - The serial number of the item being returned.
     * @return The matching line item, or 'null' if no match was found.
     */
    public ISaleReturnLineItem findOriginalItem(IRetailTransaction argOriginalTrans, String argItemId,
            String argSerialNumber) {
        // A null original transaction yields null without searching.
        List<ISaleReturnLineItem> lines = argOriginalTrans != null
                ? argOriginalTrans.getLineItems(ISaleReturnLineItem.class) : null;

        if (lines != null) {
            for (ISaleReturnLineItem line : lines) {
                // The first line in line-item order wins. Voided lines and lines already marked as
                // returns never match. Both ids must be exactly equal, case included. A null
                // argItemId or argSerialNumber never matches, since equals() is called on the
                // line's value.
                if (!line.getVoid() && !line.getReturn() && StringUtils.nonNull(line.getItemId()).equals(argItemId)
                        && StringUtils.nonNull(line.getSerialNumber()).equals(argSerialNumber)) {
                    return line;
                }
            }
        }
        return null;
    }

    /**
     * Gets the list of original credit card selections.
     * 
     * @return The list of original credit card selections.
     */
    public List<ICreditDebitTenderLineItem> getAllOrigCreditCardSelectionList() {
        // Returns the live list, so changes made by a caller change the manager's state until one
        // of the clear methods replaces it.
        return _origCreditCardSelectionList;
    }

    /**
     * Gets the original transactions being used by the return
     * 
     * @return The list of original transactions.
     */
    public List<IRetailTransaction> getAllOrigTransaction() {
        // Live list. No clear method resets it, so it keeps its transactions across returns.
        return _origTransList;
    }

    /**
     * Return the list of commission modifiers related to the current return
     * 
     * @return The list of commission modifiers that may be applied during the return
     */
    public List<ICommissionModifier> getCurrentCommissionModifiers() {
        // Live list, or whatever was last passed to setCurrentCommissionModifiers, including null.
        return _commissionModifiers;
    }

    /**
     * Gets the PosTransactionId of the original transaction being used by the return
     * 
     * @return The PosTransactionId the associated original transaction.
     */
    public PosTransactionId getCurrentOrigTransactionId() {
        return _currentOrigTransId;
    }

    /**
     * Gets the current return type being used
     * 
     * @return The current return type.
     */
    public ReturnType getCurrentReturnType() {
        return _currentReturnType;
    }

    /**
     * Gets the current tax location being used by the return.
     * 
     * @return The current tax location.
     */
    public ITaxSystemLocation getCurrentTaxLocation() {
        return _currentTaxLocation;
    }

    /**
     * Gets the item id of the item being returned
     * 
     * @return The item id of the item being returned
     */
    public String getReturnItemId() {
        return _returnItemId;
    }

    /**
     * Gets the CreditCardEvent that contains data used for the return lookup.
     * 
     * @return The CreditCardEvent that contains data used for the return lookup.
     */
    public CreditCardEvent getReturnLookupByCard() {
        return _returnLookupByCard;
    }

    /**
     * Gets the lookup id for the return
     * 
     * @return The lookup id for the return
     */
    public String getReturnLookupId() {
        return _returnLookupId;
    }

    /**
     * Returns the last return lookup token.
     * 
     * @return The last return lookup token entered by the user.
     */
    public String getReturnLookupToken() {
        return _returnLookupToken;
    }

    /**
     * Gets whether the return should be issued with a gift receipt
     * 
     * @return True if a gift receipt should be issued
     */
    public Boolean getReturnWithGiftReceipt() {
        // Null means not set since the last clearPreviousReturnInfo.
        return _returnWithGiftReceipt;
    }

    /**
     * Gets whether the return should be issued with a receipt
     * 
     * @return True if a receipt should be issued
     */
    public Boolean getReturnWithReceipt() {
        return _returnWithReceipt;
    }

    /**
     * Gets the send-sale flag of the return.
     * 
     * @return The send-sale flag, or null if it was never set
     */
    public Boolean getSendSaleReturn() {
        // No clear method resets this flag, so a value set for one return is still returned for
        // the next.
        return _sendSaleReturn;
    }

    /**
     * Checks to see if the prompt for a new credit card selection should be skipped
     * 
     * @return True if the prompt to choose the original credit card should be skipped
     */
    public boolean isOriginalCreditCardSelectionSkipped() {
        return _originalCreditCardSelectionSkipped;
    }

    /**
     * Set the list of current commission modifiers
     * 
     * @param modifiers - list of commission modifiers
     */
    public void setCurrentCommissionModifiers(List<ICommissionModifier> modifiers) {
        // Keeps the caller's list itself, not a copy.
        _commissionModifiers = modifiers;
    }

    /**
     * Sets the transaction id of the original transaction the current return is based on
     * 
     * @param id The transaction id of the original transaction the current return is based on
     */
    public void setCurrentOrigTransactionId(PosTransactionId id) {
        _currentOrigTransId = id;
    }

    /**
     * Set the current return type being used.
     * 
     * @param type The return type for the current return.
     */
    public void setCurrentReturnType(ReturnType type) {
        _currentReturnType = type;
    }

    /**
     * Sets the current tax location
     * 
     * @param argCurrentTaxLocation The current tax location
     */
    public void setCurrentTaxLocation(ITaxSystemLocation argCurrentTaxLocation) {
        _currentTaxLocation = argCurrentTaxLocation;
    }

    /**
     * Sets whether the prompt for a new credit card to be selected on the return should be skipped.
     * 
     * @param argOriginalCreditCardSelectionSkipped Determines whether the prompt for a credit card
     *        to be selected should be skipped.
     */
    public void setOriginalCreditCardSelectionSkipped(boolean argOriginalCreditCardSelectionSkipped) {
        _originalCreditCardSelectionSkipped = argOriginalCreditCardSelectionSkipped;
    }

    /**
     * Sets the item id for the return
     * 
     * @param itemId The item id for the return.
     */
    public void setReturnItemId(String itemId) {
        _returnItemId = itemId;
    }

    /**
     * Allow a payment event (like a card-swipe) to be used to get a credit card record.
     * 
     * @param argReturnLookupByCard Event to retrieve the card payment info from.
     */
    public void setReturnLookupByCard(CreditCardEvent argReturnLookupByCard) {
        _returnLookupByCard = argReturnLookupByCard;
    }

    /**
     * Sets the lookup id of the return.
     * 
     * @param lookupId The lookup id of the return.
     */
    public void setReturnLookUpId(String lookupId) {
        _returnLookupId = lookupId;
    }

    /**
     * Sets the last return lookup token.
     * 
     * @param argReturnLookupToken The return lookup token entered by the user.
     */
    public void setReturnLookupToken(String argReturnLookupToken) {
        _returnLookupToken = argReturnLookupToken;
    }

    /**
     * Sets whether a gift receipt should be issued with the return
     * 
     * @param giftReceipt True if a gift receipt should be issued.
     */
    public void setReturnWithGiftReceipt(boolean giftReceipt) {
        // The boolean is autoboxed, so after this call the getter returns non-null until
        // clearPreviousReturnInfo.
        _returnWithGiftReceipt = giftReceipt;
    }

    /**
     * Sets whether a receipt should be issued with the return
     * 
     * @param receipt True if a receipt should be issued.
     */
    public void setReturnWithReceipt(boolean receipt) {
        _returnWithReceipt = receipt;
    }

    /**
     * Sets the send-sale flag of the return.
     * 
     * @param sendSale The send-sale flag.
     */
    public void setSendSaleReturn(boolean sendSale) {
        _sendSaleReturn = sendSale;
    }

    public List<IRetailTransaction> getOrigAllTransForReturnList() {
        // Live list, replaced, not emptied, by each clear method.
        return _origAllTransForReturnList;
    }

    public void addOrigAllTransForReturn(IRetailTransaction trans) {
        boolean transExists = false;

        DaoHelper.fixRelationships(trans);
        if (trans != null) {
            for (IRetailTransaction orig : _origAllTransForReturnList) {
                // Duplicates are found by key fields, not equals(). Two distinct objects with the
                // same organization, location, workstation, business date (compareTo == 0) and
                // sequence count as one, and only the first one added is kept.
                if (trans.getOrganizationId() == orig.getOrganizationId()
                        && trans.getRetailLocationId() == orig.getRetailLocationId()
                        && trans.getWorkstationId() == orig.getWorkstationId()
                        && trans.getBusinessDate().compareTo(orig.getBusinessDate()) == 0
                        && trans.getTransactionSequence() == orig.getTransactionSequence()) {
                    transExists = true;
                    break;
                }
            }
            if (!transExists) {
                _origAllTransForReturnList.add(trans);
            }
        }
    }

    public void clearOrigAllTransForReturnListInfo() {
        // Replaces only this list. A list a caller got earlier keeps its contents.
        _origAllTransForReturnList = new ArrayList<>();
    }
}
