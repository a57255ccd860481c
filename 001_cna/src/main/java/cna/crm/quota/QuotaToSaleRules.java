/*
 * Validation rule that checks the current retail sale. When the customer's party type is EMPLOYEE,
 * it adds up the non-void DEAL price modifiers on non-void sale or return lines whose deal id
 * matches the one loaded from the deal query. The rule fails when that sum is greater than the
 * quota. The quota is read from the customer's QUOTAAMT property, and only for CRM Server
 * customers. The quota, sum and deal id are kept in instance fields that each employee validation
 * overwrites.
 */
package cna.crm.quota;

import dtv.data2.access.DataFactory;
import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.pos.common.TransactionType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.iframework.validation.IValidationData;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.util.validation.AbstractSecuredValidationRule;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyProperty;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * Fails when an employee's deal discounts in the current sale exceed the customer's quota.
 */
public class QuotaToSaleRules extends
        AbstractSecuredValidationRule {

    /**
     * Supplies the transaction that validate checks.
     */
    @Inject
    protected TransactionScope _transactionScope;
    private static final IQueryKey<DefaultQueryResult> LOAD_DEALS_QUERY =
            new QueryKey("LOAD_CustGroupID_DEAL", DefaultQueryResult.class);
    /**
     * Instance state shared across calls; the quota is reset to zero for each customer validated,
     * and only a CRM server customer's quota property sets it.
     */
    BigDecimal QUOTA = BigDecimal.ZERO;
    /**
     * Running total of matching deal discounts; set back to zero before each employee scan.
     */
    BigDecimal EMPDISCOUNTAMT = BigDecimal.ZERO;
    /**
     * Deal id from the last employee validation; an empty string means no deal was found.
     */
    String rg = "";

    /**
     * Runs the deal query with no parameters and returns the dealid column of the first row as
     * text. It returns an empty string when there are no rows or the query throws
     * ObjectNotFoundException.
     */
    protected String loadSingles() {
        try {
            IQueryResultList<DefaultQueryResult> results =
                    DataFactory.getObjectByQuery(LOAD_DEALS_QUERY,
                            null);

            if (results.size() <= 0) {
                return "";
            }
            return results.get(0).get("dealid").toString();
        } catch (ObjectNotFoundException ex) {
            return "";
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate(IValidationData validationData) {
        // Stays a success when there is no customer or the customer is not an employee.
        IValidationResult result = IValidationResult.SUCCESS;

        IPosTransaction trans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        IRetailTransaction ir = (IRetailTransaction) trans;
        IParty cust = ir.getCustomerParty();
        if (cust != null) {
            // A customer that is not from CRM Server keeps a quota of zero, so any positive
            // matching discount makes the rule fail.
            QUOTA = BigDecimal.ZERO;
            if (cust.getDataSource().equalsIgnoreCase("CRM Server")) {

                if (cust.getProperty("+crmPartyProp.QUOTAAMT") == null){
                QUOTA = BigDecimal.ZERO;
                } else {
                    // The property's string value is parsed as a decimal, for example "40" becomes
                    // 40.
                    BigDecimal bd = new BigDecimal(((IPartyProperty)cust.getProperty("+crmPartyProp.QUOTAAMT")).getStringValue());
                    QUOTA=bd;
                }

            }
            if (cust.getPartyTypeCode().equalsIgnoreCase("EMPLOYEE")) {

                rg = loadSingles();
                EMPDISCOUNTAMT = BigDecimal.ZERO;

                // Only ISaleReturnLineItem lines count; other line types are passed over.
                for (IRetailTransactionLineItem x : trans.getLineItems(IRetailTransactionLineItem.class)) {
                    if (x instanceof ISaleReturnLineItem) {
                        ISaleReturnLineItem lineItem = (ISaleReturnLineItem) x;
                        if (lineItem.getVoid()) {
                            continue;
                        }
                        List<IRetailPriceModifier> priceModifiers = lineItem.getRetailPriceModifiers();
                        if (priceModifiers.size() > 0) {
                            for (IRetailPriceModifier pmod : priceModifiers) {
                                if (pmod.getRetailPriceModifierReasonCode().equalsIgnoreCase("DEAL")) {
                                    if (!pmod.getVoid()) {
                                        // Modifiers for other deals are skipped, so only the deal
                                        // returned by loadSingles adds to the total.
                                        if (!rg.equalsIgnoreCase(pmod.getDealId())) {
                                            continue;
                                        }
                                        // Each amount is added as stored, so its sign is not
                                        // changed.
                                        EMPDISCOUNTAMT = EMPDISCOUNTAMT.add(pmod.getAmount());

                                    }

                                }
                            }
                        }
                    }
                }
                // BigDecimal.compareTo returns 1 only when the total is strictly greater. With a
                // total of 50.00 and a quota of 40 the rule fails, while 40.00 against 40 passes
                // because scale is ignored.
                if (EMPDISCOUNTAMT.compareTo(QUOTA) == 1){
                    result = SimpleValidationResult.getFailed(FF.getTranslatable("_QuotaMsg"));
                }
            }
        }


        return result;
    }

}
