/*
 * Verifies a return against its original sale and copies data from that sale onto the current
 * return transaction, with handleOpExec branching on op state. On the first pass with verification
 * required, it looks for the original among those the return manager already holds, then on the
 * host. It rejects post-voided, suspended, cancelled or non-retail originals, and otherwise
 * records the original as verified. It then sets gift-receipt flags and VAT-exempted pre-deal
 * prices on the original items, and moves the original customer, the quota from
 * CustomerFetchHelper and the primary loyalty card onto the new transaction.
 */
package cna.pos.register.returns.verification;

import cna.crm.customer.fetch.CustomerFetchHelper;
import cna.crm.customer.fetch.CustomerFetchResponse;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.customer.loyalty.LoyaltyHelper;
import dtv.pos.customer.loyalty.LoyaltyMgr;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpChainKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.pricing.PricingHelper;
import dtv.pos.register.returns.ReturnManager;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.tax.TaxHelper;
import dtv.pos.register.tax.TaxType;
import dtv.pos.register.tax.VatTaxStrategy;
import dtv.pos.register.type.LineItemType;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.cat.ICustomerLoyaltyCard;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import net.sf.json.JSONObject;

import org.apache.log4j.Logger;

/**
 * Verifies a return against its original transaction, carrying the original customer,
 * quota, tax exemption and loyalty card over to the new transaction.
 */
public class VerifyReturnOp extends dtv.pos.register.returns.verification.VerifyReturnOp {

    private static final long serialVersionUID = 1L;
    
    
    private static final Logger logger_ = Logger.getLogger(VerifyReturnOp.class);
        
    /**
     * Prompts shown with ERROR_HALT when the found original cannot be returned against: it is
     * post-voided, suspended, cancelled or not a retail transaction.
     */
    private static final IPromptKey RETURN_POSTVOID_TRANS = PromptKey.valueOf("RETURN_POSTVOID_TRANS");

    private static final IPromptKey RETURN_SUSPENDED_TRANS = PromptKey.valueOf("RETURN_SUSPENDED_TRANS");

    private static final IPromptKey RETURN_CANCELLED_TRANS = PromptKey.valueOf("RETURN_CANCELLED_TRANS");

    private static final IPromptKey RETURN_INVALID_TRANS = PromptKey.valueOf("RETURN_INVALID_TRANS");

    /**
     * Chains started on completion: PRE_RETURN_VERIFICATION after a verified original is set up,
     * RETURN_ITEM_AUTHORIZE when an unverified return is declined at the prompt.
     */
    private static final IOpChainKey PRE_RETURN_VERIFICATION = OpChainKey.valueOf("PRE_RETURN_VERIFICATION");

    private static final IOpChainKey RETURN_ITEM_AUTHORIZE = OpChainKey.valueOf("RETURN_ITEM_AUTHORIZE");

    @Inject
    private LoyaltyHelper _loyaltyHelper;

    @Inject 
    private ReturnManager _returnMgr; 
    
    @Inject
    private LoyaltyMgr _loyaltyMgr;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        List<IRetailTransaction> origTrans = _returnMgr.getAllOrigTransaction();
        IRetailTransaction rtlTrans = null;

        // A null op state marks the first pass; the verified path runs only when configuration
        // requires verification, otherwise the next branch treats the return as unverified.
        if ((getOpState() == null) && ConfigurationMgr.getReturnVerificationRequired()) {
            PosTransactionId id = _returnMgr.getCurrentOrigTransactionId();

            // Get Original Transaction Object
            rtlTrans = TransactionHelper.searchExistingOrigTrans(id, origTrans);
            // The original is not among those already loaded, so the host is searched; a host
            // result that is not a retail transaction is rejected, while no result at all falls
            // through to handleOriginalTranNotFound.
            if (rtlTrans == null) {
                IPosTransaction trans = TransactionHelper.searchTransFromHost(id);
                if (trans instanceof IRetailTransaction) {
                    rtlTrans = (IRetailTransaction) trans;
                } else if (trans != null) {
                    return HELPER.getPromptResponse(OpStatus.ERROR_HALT, RETURN_INVALID_TRANS);
                }
            }

            if (rtlTrans != null) {
                // The checks run in this order, so a post-voided original gets the post-void
                // prompt even if its status code is also suspended or cancelled.
                if (rtlTrans.getPostVoid()) {
                    return HELPER.getPromptResponse(OpStatus.ERROR_HALT, RETURN_POSTVOID_TRANS);
                } else if (TransactionStatus.SUSPEND.matches(rtlTrans.getTransactionStatusCode())) {
                    return HELPER.getPromptResponse(OpStatus.ERROR_HALT, RETURN_SUSPENDED_TRANS);
                } else if (TransactionStatus.CANCEL.matches(rtlTrans.getTransactionStatusCode())
                        || TransactionStatus.CANCEL_ORPHANED.matches(rtlTrans.getTransactionStatusCode())) {
                    return HELPER.getPromptResponse(OpStatus.ERROR_HALT, RETURN_CANCELLED_TRANS);
                } else {
                    // Set Return Type Code
                	_returnMgr.setCurrentReturnType(ReturnType.VERIFIED);
                	_returnMgr.addOrigTransaction(rtlTrans);
                    setScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION, rtlTrans);

                    List<ISaleReturnLineItem> originalItems =
                            rtlTrans.getLineItemsByTypeCode(LineItemType.ITEM.getName(), ISaleReturnLineItem.class);
                    // A null gift-receipt setting counts as false, so every original item is
                    // flagged either true or false.
                    boolean giftRcpt = _returnMgr.getReturnWithGiftReceipt() == null ? false 
                            : _returnMgr.getReturnWithGiftReceipt().booleanValue();
                    for (ISaleReturnLineItem originalItem : originalItems) {
                    	originalItem.setReturnedWithGiftReceipt(giftRcpt);
                		originalItem.setPreDealAmount(getVatExemptedPrice(originalItem, originalItem.getBaseUnitPrice()));
                    }
                    
                    // Save customer from original transaction and update new transaction
                    IRetailTransaction newTrans = (IRetailTransaction) getTransaction();
                    IParty purchaseCustomer = rtlTrans.getCustomerParty();
                    
                    // Clear any customer already on the new transaction
    				if (newTrans.getCustomerParty() != null){
    					newTrans.setCustomerParty(null);
    				}

    				if (newTrans.getCustomerParty() == null && purchaseCustomer != null)
    				{
    					// Fetch the customer's quota
						CustomerFetchHelper.fetchPasspPort(purchaseCustomer.getCustomerId());
						CustomerFetchResponse response = CustomerFetchHelper.getResponse();

						// Only a response whose error code equals S01, ignoring case, supplies the
						// quota from its Data object; a null response or any other code sets the
						// quota to 0.00, so the property is always written.
						if(response != null && response.getErrorCode().equalsIgnoreCase(String.valueOf("S01"))){
							JSONObject Data = JSONObject.fromObject(response.jsonObject.getString("Data"));
							purchaseCustomer.setStringProperty("+crmPartyProp.QUOTAAMT", Data.getString("Quota"));	 
							purchaseCustomer.setDataSource("CRM Server");
						}else			
						{
							purchaseCustomer.setStringProperty("+crmPartyProp.QUOTAAMT", "0.00");
						}
						newTrans.setCustomerParty(purchaseCustomer);
						// Carry over the tax exemption of the original transaction
						 newTrans.setTaxExemption(rtlTrans.getTaxExemption());
    				}                   
    					                  				
    				// A card already set on the loyalty manager is kept; otherwise the original
    				// customer's primary card is looked up and the result becomes the current
    				// card.
    				if (_loyaltyMgr.getCurrentCard() == null && purchaseCustomer != null) {
                        ICustomerLoyaltyCard primaryCard = purchaseCustomer.getPrimaryLoyaltyCard();
                        // If the party exists and they have a primary loyalty card
                        if (primaryCard != null) {
                            // Fetch the card
                            primaryCard = _loyaltyHelper.lookupCard(primaryCard);
                            // Set it on the loyalty manager
                            _loyaltyMgr.setCurrentCard(primaryCard);
                        }
                    }
                }
            } else {
                return handleOriginalTranNotFound();
            }
            return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, PRE_RETURN_VERIFICATION);
        } else if (getOpState() == null) {
        	_returnMgr.setCurrentReturnType(ReturnType.UNVERIFIED);
            return handleNotVerifiedReturn();
        } else if (getOpState() == POST_PROMPT) {
            if ((argEvent instanceof IXstDataAction)
                    && (((IXstDataAction) argEvent).getActionKey() == XstDataActionKey.YES)) {
            	_returnMgr.setCurrentReturnType(ReturnType.UNVERIFIED);
                return handleNotVerifiedReturn();
            }
            else
            {
	            _returnMgr.setCurrentOrigTransactionId(null);
	            setOpState(null);
	            return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, RETURN_ITEM_AUTHORIZE);
	        }
        } else {
            // Any other op state has no handling, so it is logged and a silent error is returned.
            logger_.error(new StringBuilder().append("No coding to handle this opstate ").append(getOpState())
                    .toString());
            return HELPER.silentErrorResponse();
        }
    }
    
    /**
     * Returns argPrice unchanged unless TaxHelper reports the line as tax exempt. Each non-void
     * VAT modifier then subtracts its raw amount from the running price, so several VAT modifiers
     * compound, unless PricingHelper excludes VAT from net sales. Example: price 113 with one VAT
     * modifier whose raw amount comes back as 13 yields 100.
     */
    private BigDecimal getVatExemptedPrice(ISaleReturnLineItem argSaleItem, BigDecimal argPrice) {
    	BigDecimal price = argPrice;
    	BigDecimal tax = BigDecimal.ZERO;
		if(TaxHelper.getInstance().isLineItemTaxExempt(argSaleItem)){
			for (ISaleTaxModifier mod : argSaleItem.getTaxModifiers()){
				if(!mod.getVoid()){
					TaxType taxType = TaxType.forName(mod.getSaleTaxGroupRule().getTaxTypeCode());
					
					if(TaxType.VAT == taxType){
						// A modifier with no taxable amount gets the current running price before
						// the calculation uses it.
						if(mod.getTranTaxableAmt() == null){
							mod.setTranTaxableAmt(price);
						}

						VatTaxStrategy vat = new VatTaxStrategy();
						tax = vat.calculateRawAmount(price, argSaleItem.getQuantity(), mod, argSaleItem.getBusinessDate(), price); 
						if(!PricingHelper.getExcludeVatFromNetSales()){
							price = price.subtract(tax);
						}
					}
				}
			}
		}
		return price;
    }
}
