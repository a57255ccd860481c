/*
 * Builds, copies and inspects sale and return line items, and looks up items with a current price
 * attached. Item lookups run in two stages. A raw stage finds the item either by item id or by
 * manufacturer UPC in the cross-reference table; configuration sets which is tried first, and
 * leading zeros can be stripped. setCurrentPrice then asks PriceProvider for a quantity-based
 * price and falls back through list price, compare-at price, unit cost and a fixed amount. Every
 * getSaleLineItem overload feeds one builder, which picks the line subclass from the non-physical
 * item type. copySaleLineItem copies fields and then each modifier family onto a line the caller
 * already created. Shared state is limited to injected helpers, the per-instance stripZeros_ flag
 * and a configuration flag read once at class load.
 */
package dtv.pos.register;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResult;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.pos.commission.CreditCommissionAsscMethodType;
import dtv.pos.common.CommonHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.LocationFactory;
import dtv.pos.common.TransactionHelper;
import dtv.pos.common.TransactionStatus;
import dtv.pos.customer.ICustomerHelper;
import dtv.pos.customer.account.CustomerAccountHelper;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.iframework.hardware.IHardwareFamilyType;
import dtv.pos.iframework.hardware.IHardwareType;
import dtv.pos.iframework.type.VoucherActivityCodeType;
import dtv.pos.inventory.lookup.style.DimensionInfo;
import dtv.pos.pricing.PriceProvider;
import dtv.pos.register.returns.ReturnItemType;
import dtv.pos.register.returns.ReturnType;
import dtv.pos.register.tax.TaxHelper;
import dtv.pos.register.type.ItemType;
import dtv.pos.register.type.LineItemType;
import dtv.pos.register.type.NonPhysicalItemSubType;
import dtv.pos.register.type.NonPhysicalItemType;
import dtv.pos.shippingfee.ShippingFeeApplicabilityHelper;
import dtv.pos.spring.TransactionScopeKeys;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.voucher.config.ActivityConfig;
import dtv.pos.tender.voucher.config.VoucherConfig;
import dtv.pos.warranty.WarrantyFactory;
import dtv.pos.warranty.WarrantyHelper;
import dtv.util.DateUtils;
import dtv.util.NumberUtils;
import dtv.util.StringUtils;
import dtv.util.config.ConfigException;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.cwo.IWorkOrderLineItem;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.dao.itm.INonPhysicalItem;
import dtv.xst.dao.itm.IWarrantyItem;
import dtv.xst.dao.itm.ItemCrossReferenceId;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.trl.CorrectionModifierId;
import dtv.xst.dao.trl.CorrectionModifierReasonCode;
import dtv.xst.dao.trl.IAccountReceivableSaleLineItem;
import dtv.xst.dao.trl.ICommissionModifier;
import dtv.xst.dao.trl.ICorrectionModifier;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.IKitComponentModifier;
import dtv.xst.dao.trl.ILineItemAssociationModifier;
import dtv.xst.dao.trl.ILineItemAssociationTypeCode;
import dtv.xst.dao.trl.IRetailInventoryLocationModifier;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransLineItemProperty;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trl.IWarrantyLineItem;
import dtv.xst.dao.trl.IWarrantyModifier;
import dtv.xst.dao.trl.LineItemAssociationTypeCodeId;
import dtv.xst.dao.trl.RetailPriceModifierId;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.SaleItemType;
import dtv.xst.dao.trn.ILineItemGenericStorage;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.LineItemGenericStorageId;
import dtv.xst.daocommon.IInventoryLocationModifier;
import dtv.xst.query.results.BasicItemQueryResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class ItemLocatorImpl implements IItemLocator {
    /**
     * Substituted by the main getSaleLineItem builder when the caller passes a null or empty entry
     * method, so the entry method code on a line is never left empty.
     */
    protected static final String UNKNOWN_ENTRY_METHOD = "UNKNOWN";
    private static final Logger logger_ = Logger.getLogger(ItemLocatorImpl.class);

    /**
     * Entry method used for lines the system adds by itself, such as the restocking fee line. Only
     * getName matters here: the builder stores that name as the line's item id entry method code,
     * and the family is always null.
     */
    private static final IHardwareType<?> automaticEntryMethod_ = new IHardwareType<Object>() {
        public IHardwareFamilyType getFamily() {
            return null;
        }

        @Override
        public String getName() {
            return "AUTOMATIC";
        }
    };

    /**
     * Entry method handed out through getListSelectionEntryMethod; like the automatic one, it has
     * a null family and only its name is stored on a line.
     */
    private static final IHardwareType<?> listSelectionEntryMethod_ = new IHardwareType<Object>() {
        public IHardwareFamilyType getFamily() {
            return null;
        }

        @Override
        public String getName() {
            return "LIST_SELECTION";
        }
    };

    /**
     * Named query used by lookupWithDimensions; its parameters are argItemId plus argCode<n> and
     * argDim<n> pairs keyed by dimension sequence.
     */
    private static final IQueryKey<IItem> ITEMS_BY_DIMENSION = new QueryKey("ITEMS_BY_DIMENSION", IItem.class);

    private static final IQueryKey<INonPhysicalItem> NON_PHYSICAL_ITEMS_FROM_LIST = new QueryKey(
            "NON_PHYSICAL_ITEMS_FROM_LIST", INonPhysicalItem.class);

    /**
     * Named query returning raw query results for non-physical items; it takes argIncludeType, or
     * up to five argExcludeType<n> parameters when no type is given.
     */
    private static final IQueryKey<IQueryResult> NP_ITEM_RESULTS_FOR_TYPE = new QueryKey("NP_ITEM_RESULTS_FOR_TYPE",
            IQueryResult.class);

    /**
     * Named query used for typed non-physical item lookups; it takes argIncludeType (optionally
     * with argIncludeSubType), or argExcludeType1 set to VOUCHER when no type is given.
     */
    private static final IQueryKey<INonPhysicalItem> NP_ITEMS_FOR_TYPE = new QueryKey("NP_ITEMS_FOR_TYPE",
            INonPhysicalItem.class);

    /**
     * Variant of the typed query used only by getNonPhysicalItemsForTypeAndSubtypeNoExclude, which
     * always supplies both type and subtype.
     */
    private static final IQueryKey<INonPhysicalItem> NP_ITEMS_FOR_TYPE_NO_EXCLUDE = new QueryKey(
            "NP_ITEMS_FOR_TYPE_NO_EXCLUDE", INonPhysicalItem.class);

    /**
     * Read once when the class loads, so a later change to the setting does not affect running
     * code. When true, lookupItemRaw tries the item table before the cross-reference table; when
     * false, the order is reversed.
     */
    private static final boolean useItemTableAsPrimary_ = ConfigurationMgr.getUseItemTableAsPrimary();

    /**
     * Boolean.getBoolean is true only when the system property "dtv.item.StripZeros" exists and
     * equals "true", ignoring case. The flag is read per instance at construction and controls
     * stripZeros for every lookup.
     */
    protected boolean stripZeros_ = Boolean.getBoolean("dtv.item.StripZeros");

    /**
     * Used only to resolve the house-account employee party when building commission modifiers.
     */
    @Inject
    private ICustomerHelper _customerHelper;
    /**
     * Used by copyCustomerAccountModifier to attach a new account modifier to the copied line.
     */
    @Inject
    private CustomerAccountHelper _accountHelper;
    /**
     * Supplies the default commissioned associates list read by
     * createCommissionModifiersByMethodType.
     */
    @Inject
    private TransactionScope _transactionScope;
    /**
     * Creates the empty warranty modifiers that copyWarrantyModifiers fills.
     */
    @Inject
    private WarrantyFactory _warrantyFactory;
    /**
     * Decides which non-physical item types count as warranties, both for return item
     * classification and for choosing the warranty line subclass.
     */
    @Inject
    private WarrantyHelper _warrantyHelper;

    /**
     * Links a restocking-fee line to a return line. An association modifier on the return line
     * points at the new fee line as its child, and the fee line is added to the transaction. Only
     * the first restocking-fee non-physical item found is used. The method throws ConfigException
     * when the database has no such item.
     */
    public ISaleReturnLineItem addRestockingFee(ISaleReturnLineItem returnLineItem, IRetailTransaction trans) {

        ILineItemAssociationModifier itemAsscMod = createLineItemAssocModifier(returnLineItem);
        ILineItemAssociationTypeCode lineItemAsscType = getLineItemAsscTypeCode(
                LineItemAssociationType.RESTOCKING_FEE);
        // Cascading quantity lets a later quantity change on the return line carry over to the fee
        // line linked through this association.
        lineItemAsscType.setCascadeQuantity(true); //for restocking fee make sure we cascade
        itemAsscMod.setLineItemAssociationTypeCode(lineItemAsscType);
        returnLineItem.addLineItemAssociationModifier(itemAsscMod);

        INonPhysicalItem[] items = getNonPhysicalItemsForType(NonPhysicalItemType.RESTOCKING_FEE);
        if (items.length == 0) {
            throw new ConfigException("There is no restocking fee non physical item in the database.");
        }

        // The fee is built as an ordinary sale, not a return, and is marked as entered
        // automatically rather than by the cashier.
        ISaleReturnLineItem newLineItem = getSaleLineItem(items[0], SaleItemType.SALE, getAutomaticEntryMethod());

        if (newLineItem != null) {
            // The fee quantity copies the return quantity. Returning 3 units gives a fee line of
            // quantity 3, priced at the fee item's current price per unit.
            newLineItem.setQuantity(returnLineItem.getQuantity());
            trans.addRetailTransactionLineItem(newLineItem);
            // The child is set only after the fee line is in the transaction, so the association
            // refers to a line the transaction holds.
            itemAsscMod.setChildLineItem(newLineItem);
        }

        return newLineItem;
    }

    /**
     * Returns true as soon as one sale/return line matches. A null transaction gives false, and
     * void lines are not skipped.
     */
    public boolean anySaleItemType(IRetailTransaction argTran, SaleItemType argType) {
        // allows you to search a transaction for whether at least one line item with a given
        // sale item type has been entered.
        boolean result = false;
        if (argTran == null) {
            return false;
        }
        List<ISaleReturnLineItem> saleLineItems = argTran.getLineItems(ISaleReturnLineItem.class);
        if (saleLineItems != null) {
            for (ISaleReturnLineItem lineItem : saleLineItems) {
                // RETURN is matched by the return flag, not by the type code. getSaleLineItem
                // stores returns with the SALE type code and a return flag, so a type-code match
                // would never find them.
                if (argType.equals(SaleItemType.RETURN)) {
                    if (lineItem.getReturn()) {
                        return result = true;
                    }
                } else if (argType.matches(lineItem.getSaleReturnLineItemTypeCode())) {
                    return result = true;
                }
            }
        }
        return result;
    }

    /**
     * Returns true only when both the total and the amount due are negative and every non-void
     * return line has the VERIFIED return type. Example: total -20.00, amount due -20.00, one
     * verified return line and one voided unverified return line gives true. If no non-void return
     * line exists, the loop finds nothing to reject and the result is still true.
     */
    public boolean checkForAllVerifiedReturn(IRetailTransaction argTran) {
        BigDecimal total = argTran.getTotal();
        BigDecimal amountDue = argTran.getAmountDue();

        // A zero or positive value of either amount stops the check at once; for example, total
        // -5.00 with amount due 0.00 gives false.
        if (NumberUtils.isNonNegative(total) || NumberUtils.isNonNegative(amountDue)) {
            return false;
        } else {
            List<ISaleReturnLineItem> saleLineItems = argTran.getLineItems(ISaleReturnLineItem.class);
            if ((saleLineItems == null) || saleLineItems.isEmpty()) {
                return false;
            } else {
                for (ISaleReturnLineItem lineItem : saleLineItems) {
                    if ((lineItem.getVoid() == false) && (lineItem.getReturn() == true)) {
                        String returnTypeCode = lineItem.getReturnTypeCode();
                        // A null return type code counts as unverified and gives false
                        // immediately.
                        if ((returnTypeCode == null) || !ReturnType.VERIFIED.matches(returnTypeCode)) {
                            return false;
                        } else {
                            continue;
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * Copies the six commission fields onto argNewMod and returns that same instance; identifying
     * keys are not touched, so argNewMod keeps whatever ids it already had.
     */
    public ICommissionModifier copyCommissionModifier(ICommissionModifier argOldMod, ICommissionModifier argNewMod) {
        argNewMod.setAmount(argOldMod.getAmount());
        argNewMod.setEmployeeParty(argOldMod.getEmployeeParty());
        argNewMod.setPercentage(argOldMod.getPercentage());
        argNewMod.setPercentageOfItem(argOldMod.getPercentageOfItem());
        argNewMod.setTypeCode(argOldMod.getTypeCode());
        argNewMod.setUnverifiableEmployeeId(argOldMod.getUnverifiableEmployeeId());
        return argNewMod;
    }

    /**
     * Creates one new kit component modifier per modifier on the original line and adds it to
     * newLine. Every field is copied as-is, including the organization, location, workstation,
     * business date, transaction and line sequence values and the parent line of the old modifier.
     */
    public void copyKitComponentModifiers(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem) {
        List<IKitComponentModifier> kitComponentMods = origSaleItem.getKitComponentModifiers();
        if (kitComponentMods != null) {
            for (IKitComponentModifier oldMod : kitComponentMods) {
                IKitComponentModifier newMod = (IKitComponentModifier) DataFactory
                        .createObject(IKitComponentModifier.class);
                newMod.setBusinessDate(oldMod.getBusinessDate());
                newMod.setComponentItemDesc(oldMod.getComponentItemDesc());
                newMod.setComponentItemId(oldMod.getComponentItemId());
                newMod.setDisplayOrder(oldMod.getDisplayOrder());
                newMod.setKitComponent(oldMod.getKitComponent());
                newMod.setOrganizationId(oldMod.getOrganizationId());
                newMod.setParentLine(oldMod.getParentLine());
                newMod.setQuantity(oldMod.getQuantity());
                newMod.setRetailLocationId(oldMod.getRetailLocationId());
                newMod.setRetailTransactionLineItemSequence(oldMod.getRetailTransactionLineItemSequence());
                newMod.setTransactionSequence(oldMod.getTransactionSequence());
                newMod.setWorkstationId(oldMod.getWorkstationId());

                newLine.addKitComponentModifier(newMod);
            }
        }

    }

    /**
     * Only the association type code is copied. The caller must set the child line and attach the
     * modifier, as the transaction-level overload does.
     */
    public void copyLineItemAssociationModifier(ILineItemAssociationModifier oldMod,
            ILineItemAssociationModifier newMod) {
        newMod.setLineItemAssociationTypeCode(oldMod.getLineItemAssociationTypeCode());
    }

    /**
     * Rebuilds line associations in newTrans from those in oldTrans. Parent and child are found in
     * newTrans by using each old line's sequence number as an index into its line list. This
     * requires that the new transaction's line list holds each copied line at the index equal to
     * the old sequence; an index past the end throws IndexOutOfBoundsException. Example: an old
     * parent with sequence 2 and child with sequence 3 are linked to new lines at get(2) and
     * get(3).
     */
    public void copyLineItemAssociationModifier(IRetailTransaction oldTrans, IRetailTransaction newTrans) {
        List<IRetailTransactionLineItem> lineItemList = oldTrans.getRetailTransactionLineItems();
        if (lineItemList != null) {
            for (IRetailTransactionLineItem lineItem : lineItemList) {
                // Only non-void sale/return lines are scanned for associations; other line kinds
                // cannot carry association modifiers here.
                if (!lineItem.getVoid() && (lineItem instanceof ISaleReturnLineItem)) {
                    ISaleReturnLineItem saleLineItem = (ISaleReturnLineItem) lineItem;

                    List<ILineItemAssociationModifier> lineItemAsscMods = saleLineItem
                            .getLineItemAssociationModifiers();

                    if (lineItemAsscMods != null) {
                        for (ILineItemAssociationModifier mod : lineItemAsscMods) {
                            ISaleReturnLineItem childLineItem = mod.getChildLineItem();
                            ISaleReturnLineItem newLine = (ISaleReturnLineItem) newTrans
                                    .getRetailTransactionLineItems()
                                    .get(saleLineItem.getRetailTransactionLineItemSequence());

                            ISaleReturnLineItem newChildLine = (ISaleReturnLineItem) newTrans
                                    .getRetailTransactionLineItems()
                                    .get(childLineItem.getRetailTransactionLineItemSequence());

                            // The association is rebuilt only when the new parent exists and is
                            // not void; the new child line is attached without any void check.
                            if ((newLine != null) && !newLine.getVoid()) {
                                ILineItemAssociationModifier newMod = createLineItemAssocModifier(newLine);

                                copyLineItemAssociationModifier(mod, newMod);

                                newMod.setChildLineItem(newChildLine);
                                newLine.addLineItemAssociationModifier(newMod);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each property is re-set on the new line through setStringProperty with the original's
     * property code and string value. Only string values carry over, and an existing property with
     * the same code on newLine is set to the copied value.
     */
    @Override
    public void copyLineItemProperties(IRetailTransactionLineItem newLine, IRetailTransactionLineItem origSaleItem) {
        List<IRetailTransLineItemProperty> props = origSaleItem.getProperties();
        if (props != null) {
            for (IRetailTransLineItemProperty oldProp : props) {
                newLine.setStringProperty(oldProp.getPropertyCode(), oldProp.getStringValue());
            }
        }
    }

    /**
     * Plain copy: amounts are carried over unchanged, with no negation or proration.
     */
    public void copyRetailPriceModifiers(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem) {
        copyRetailPriceModifiers(newLine, origSaleItem, false);
    }

    /**
     * Adds a new price modifier to newLine for each price modifier on the original line. With
     * argNegateAmount, amounts are reversed. Unless prorated-discount returns are disabled in
     * configuration, deal-based amounts are scaled by the returned share of the original quantity.
     * newLine's quantity must be set before this call, because the proration reads it.
     */
    public void copyRetailPriceModifiers(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem,
            final boolean argNegateAmount) {
        List<IRetailPriceModifier> modList = origSaleItem.getRetailPriceModifiers();
        if ((modList != null) && !(modList.isEmpty())) {
            for (IRetailPriceModifier oldMod : modList) {
                IRetailPriceModifier newMod = createRetailPriceModifier();

                if (argNegateAmount) {
                    if (!ConfigurationMgr.getProRatedDiscountReturnsDisabled()) {
                        BigDecimal proration;
                        // whole original quantity is being returned: no proration
                        if (NumberUtils.equivalent(origSaleItem.getQuantity(),
                                origSaleItem.getQuantityAvailableForReturn())
                                && NumberUtils.equivalent(origSaleItem.getQuantity(), newLine.getQuantity())) {
                            proration = BigDecimal.ONE;
                        } else {
                            // Otherwise proration is the new quantity divided by the original
                            // quantity, at 4 decimal places with HALF_UP rounding. Example:
                            // returning 1 of 3 gives 0.3333; returning 2 of 3 gives 0.6667.
                            proration = newLine.getQuantity().divide(origSaleItem.getQuantity(),
                                    4, RoundingMode.HALF_UP);
                        }
                        BigDecimal amt = BigDecimal.ZERO;
                        // Without a deal amount, the amount is negated in full and not prorated.
                        // With one, the amount becomes the prorated deal amount, negated and not
                        // rounded. Example: deal amount 6.00 × 0.3333 gives -1.999800.
                        if (oldMod.getDealAmount() == null) {
                            amt = NumberUtils.nonNull(oldMod.getAmount()).negate();
                        } else {
                            amt = NumberUtils.nonNull(oldMod.getDealAmount()).multiply(proration)
                                    .negate();
                        }

                        newMod.setAmount(amt);
                        // The price change amount is negated in full, never prorated, and a null
                        // value stays null.
                        newMod.setPriceChangeAmount(oldMod.getPriceChangeAmount() == null ? null
                                : oldMod.getPriceChangeAmount().negate());

                        BigDecimal extendedAmount;
                        // For DEAL modifiers the extended amount is rebuilt from the deal amount;
                        // for all others, from the original extended amount. Either is prorated,
                        // negated and rounded as currency. Example: extended 9.00 × 0.3333 =
                        // 2.9997 before rounding.
                        if (RetailPriceModifierReasonCode.DEAL
                                .matches(oldMod.getRetailPriceModifierReasonCode())) {
                            extendedAmount = NumberUtils.nonNull(oldMod.getDealAmount());
                        } else {
                            extendedAmount = NumberUtils.nonNull(oldMod.getExtendedAmount());
                        }
                        newMod.setExtendedAmount(CommonHelper.getInstance()
                                .roundCurrency(extendedAmount.multiply(proration).negate()));
                        // The deal amount is prorated, negated and currency-rounded the same way;
                        // a null deal amount stays null.
                        newMod.setDealAmount(oldMod.getDealAmount() == null ? null
                                : CommonHelper.getInstance()
                                        .roundCurrency(oldMod.getDealAmount().multiply(proration)
                                                .negate()));
                    } else {
                        // With proration disabled, all four amounts are negated in full. Each
                        // first passes through NumberUtils.nonNull, whereas the prorated branch
                        // keeps null price-change and deal amounts as null.
                        newMod.setAmount(NumberUtils.nonNull(oldMod.getAmount()).negate());
                        newMod.setPriceChangeAmount(NumberUtils
                                .nonNull(oldMod.getPriceChangeAmount()).negate());
                        newMod.setExtendedAmount(NumberUtils.nonNull(oldMod.getExtendedAmount())
                                .negate());
                        newMod.setDealAmount(NumberUtils.nonNull(oldMod.getDealAmount()).negate());
                    }
                } else {
                    // Without argNegateAmount, the four amounts are copied unchanged, nulls
                    // included.
                    newMod.setAmount(oldMod.getAmount());
                    newMod.setPriceChangeAmount(oldMod.getPriceChangeAmount());
                    newMod.setExtendedAmount(oldMod.getExtendedAmount());
                    newMod.setDealAmount(oldMod.getDealAmount());
                }
                // The descriptive and linking fields below are copied in every branch, whatever
                // happened to the amounts.
                newMod.setDiscount(oldMod.getDiscount());
                newMod.setNotes(oldMod.getNotes());
                newMod.setPercent(oldMod.getPercent());
                newMod.setPriceChangeReasonCode(oldMod.getPriceChangeReasonCode());
                newMod.setPromotionId(oldMod.getPromotionId());
                newMod.setRetailPriceModifierReasonCode(oldMod.getRetailPriceModifierReasonCode());
                // The new modifier's reason line is the original's discount line, so both
                // modifiers refer to the same discount line item.
                newMod.setReasonLineItem(oldMod.getDiscountLineItem());
                newMod.setVoid(oldMod.getVoid());

                newMod.setDealId(oldMod.getDealId());
                newMod.setDescription(oldMod.getDescription());
                newMod.setDiscountReasonCode(oldMod.getDiscountReasonCode());
                newMod.setTaxabilityCode(oldMod.getTaxabilityCode());
                newLine.addRetailPriceModifier(newMod);
            }
        }
    }

    /**
     * Full copy with no correction modifier and with price modifiers copied unchanged.
     */
    public ISaleReturnLineItem copySaleLineItem(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem) {
        return copySaleLineItem(newLine, origSaleItem, null, true);
    }

    /**
     * Full copy with no correction modifier; the flag chooses whether price modifiers are copied.
     */
    public ISaleReturnLineItem copySaleLineItem(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem,
            boolean copyRetailPriceModifiers) {
        return copySaleLineItem(newLine, origSaleItem, null, copyRetailPriceModifiers);
    }

    /**
     * Full copy that also attaches a correction modifier when reasonCode is non-null.
     */
    public ISaleReturnLineItem copySaleLineItem(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem,
            CorrectionModifierReasonCode reasonCode) {
        return copySaleLineItem(newLine, origSaleItem, reasonCode, true);
    }

    /**
     * Copies prices, quantity, descriptive and return fields, and the references to the original
     * transaction from origSaleItem onto newLine. It then copies each modifier family and returns
     * newLine itself. Price modifiers are copied without negation; a caller that needs reversed
     * amounts must skip them here and call copyRetailPriceModifiers with argNegateAmount itself.
     * The original line is only read.
     */
    public ISaleReturnLineItem copySaleLineItem(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem,
            CorrectionModifierReasonCode reasonCode, boolean copyRetailPriceModifiers) {

        newLine.setBaseUnitPrice(origSaleItem.getBaseUnitPrice());
        newLine.setUnitPrice(origSaleItem.getUnitPrice());
        newLine.setQuantity(origSaleItem.getQuantity());
        newLine.setDepartmentId(origSaleItem.getDepartmentId());

        newLine.setGiftReceiptCount(origSaleItem.getGiftReceiptCount());
        newLine.setInventoryActionCode(origSaleItem.getInventoryActionCode());
        newLine.setInventoryDocumentLineItem(origSaleItem.getInventoryDocumentLineItem());
        newLine.setItemIdEntryMethodCode(origSaleItem.getItemIdEntryMethodCode());

        newLine.setPrediscountAmount(origSaleItem.getPrediscountAmount());
        // When the original has no pre-deal amount, its base unit price is used instead, so the
        // new line always gets a pre-deal amount if the original had a base price.
        BigDecimal preDealAmount = (origSaleItem.getPreDealAmount() != null) ? origSaleItem.getPreDealAmount()
                : origSaleItem.getBaseUnitPrice();
        newLine.setPreDealAmount(preDealAmount);
        newLine.setPriceDerivationMethodCode(origSaleItem.getPriceDerivationMethodCode());
        newLine.setRemovedDealIds(origSaleItem.getRemovedDealIds());
        newLine.setSerialNumber(origSaleItem.getSerialNumber());

        newLine.setReturnComment(origSaleItem.getReturnComment());
        newLine.setReturnTypeCode(origSaleItem.getReturnTypeCode());
        newLine.setReturnReasonCode(origSaleItem.getReturnReasonCode());
        newLine.setVendorId(origSaleItem.getVendorId());
        newLine.setUnitCost(origSaleItem.getUnitCost());
        newLine.setEnteredDescription(origSaleItem.getEnteredDescription());
        newLine.setShippingWeight(origSaleItem.getShippingWeight());
        newLine.setTaxGroupId(origSaleItem.getTaxGroupId());
        // All five original-* setters share one try block. A NullPointerException from one also
        // skips the setters after it: if the second throws, the last three stay unset.
        try{            
        newLine.setOriginalBusinessDate(origSaleItem.getOriginalBusinessDate());
        newLine.setOriginalLineItemSequence(origSaleItem.getOriginalLineItemSequence());
        newLine.setOriginalRetailLocationId(origSaleItem.getOriginalRetailLocationId());
        newLine.setOriginalTransactionSequence(origSaleItem.getOriginalTransactionSequence());
        newLine.setOriginalWorkstationId(origSaleItem.getOriginalWorkstationId());
        } catch (NullPointerException e) {
         // original transaction references may be missing; they are left unset
        }
        // Modifier families are copied after the scalar fields. Some helpers, such as the account
        // helper, receive newLine itself and may read fields already set on it.
        copyCommissionModifiers(newLine, origSaleItem);
        copyCustomerAccountModifier(newLine, origSaleItem);
        if (copyRetailPriceModifiers) {
            copyRetailPriceModifiers(newLine, origSaleItem);
        }
        copyTaxModifiers(newLine, origSaleItem);

        // Group rules are updated only once the tax group id and the copied tax modifiers are on
        // newLine, so the update sees the copied tax state.
        TaxHelper.getInstance().updateGroupRulesForSaleLine(newLine);

        copyWarrantyModifiers(newLine, origSaleItem);
        copyLineItemProperties(newLine, origSaleItem);
        copyRetailInventoryLocationModifiers(newLine, origSaleItem);
        copyKitComponentModifiers(newLine, origSaleItem);

        // The correction modifier records the original line's identity, prices and summed tax, and
        // is built only when a reason code is given.
        if (reasonCode != null) {
            ICorrectionModifier cm = createCorrectionModifier(origSaleItem, reasonCode);
            newLine.setCorrectionModifier(cm);
        }

        return newLine;
    }

    /**
     * Narrower copy that adds no modifiers. The regular base price and pre-deal amount are negated
     * when present, while unit price and unit cost are copied with their original sign. Voucher
     * details are copied only when both lines are voucher lines. Line properties are copied last.
     */
    public void copySaleLineItemData(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem) {
        newLine.setItemId(origSaleItem.getItemId());
        newLine.setDepartmentId(origSaleItem.getDepartmentId());
        newLine.setVendorId(origSaleItem.getVendorId());
        newLine.setUnitCost(origSaleItem.getUnitCost());
        newLine.setUnitPrice(origSaleItem.getUnitPrice());
        newLine.setEnteredDescription(origSaleItem.getEnteredDescription());
        if (origSaleItem.getRegularBasePrice() != null) {
            newLine.setRegularBasePrice(origSaleItem.getRegularBasePrice().negate());
        }
        if (origSaleItem.getPreDealAmount() != null) {
            newLine.setPreDealAmount(origSaleItem.getPreDealAmount().negate());
        }
        newLine.setSerialNumber(origSaleItem.getSerialNumber());
        newLine.setReturnedWithGiftReceipt(origSaleItem.getReturnedWithGiftReceipt());

        if ((newLine instanceof IVoucherSaleLineItem) && (origSaleItem instanceof IVoucherSaleLineItem)) {
            IVoucherSaleLineItem newVLine = (IVoucherSaleLineItem) newLine;
            IVoucherSaleLineItem vLine = (IVoucherSaleLineItem) origSaleItem;
            newVLine.setVoucher(vLine.getVoucher());
            newVLine.setSerialNumber(vLine.getSerialNumber());
            newVLine.setVoucherTypeCode(vLine.getVoucherTypeCode());
            newVLine.setEntryMethodCode(vLine.getEntryMethodCode());
            newVLine.setAuthorizationMethodCode(vLine.getAuthorizationMethodCode());
        }

        copyLineItemProperties(newLine, origSaleItem);
    }

    /**
     * Creates each new tax modifier through TaxHelper, bound to newLine, then copies amounts,
     * override details, authority data and the void flag unchanged; nothing is negated or
     * prorated.
     */
    public void copyTaxModifiers(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem) {
        List<ISaleTaxModifier> modList = origSaleItem.getTaxModifiers();
        if ((modList != null) && !(modList.isEmpty())) {
            for (ISaleTaxModifier oldMod : modList) {
                ISaleTaxModifier newMod = TaxHelper.getInstance().createEmptySaleTaxModifier(newLine);
                // set all fields that need to be copied to the new line.
                newMod.setTaxableAmount(oldMod.getTaxableAmount());
                newMod.setTaxAmount(oldMod.getTaxAmount());
                newMod.setTaxExemptAmount(oldMod.getTaxExemptAmount());
                newMod.setTaxExemptionId(oldMod.getTaxExemptionId());
                newMod.setSaleTaxGroupRule(oldMod.getSaleTaxGroupRule());
                newMod.setTaxOverrideAmount(oldMod.getTaxOverrideAmount());
                newMod.setTaxOverride(oldMod.getTaxOverride());
                newMod.setTaxOverridePercentage(oldMod.getTaxOverridePercentage());
                newMod.setTaxOverrideReasonCode(oldMod.getTaxOverrideReasonCode());
                newMod.setAuthorityId(oldMod.getAuthorityId());
                newMod.setAuthorityName(oldMod.getAuthorityName());
                newMod.setAuthorityTypeCode(oldMod.getAuthorityTypeCode());
                newMod.setTaxOverrideBracket(oldMod.getTaxOverrideBracket());
                newMod.setVoid(oldMod.getVoid());
                newLine.addSaleTaxModifier(newMod);
            }
        }
    }

    /**
     * Runs only when both lines are warranty lines. Only the warranty number and type code are
     * copied into modifiers made by the warranty factory.
     */
    public void copyWarrantyModifiers(ISaleReturnLineItem argNewLine, ISaleReturnLineItem argOrigLine) {
        if ((argNewLine instanceof IWarrantyLineItem) && (argOrigLine instanceof IWarrantyLineItem)) {
            IWarrantyLineItem newWarrantyLine = (IWarrantyLineItem) argNewLine;
            IWarrantyLineItem origWarrantyLine = (IWarrantyLineItem) argOrigLine;
            List<IWarrantyModifier> mods = origWarrantyLine.getWarrantyModifiers();
            if (mods != null) {
                for (IWarrantyModifier origMod : mods) {
                    IWarrantyModifier newMod = _warrantyFactory.createWarrantyModifier();
                    newMod.setWarrantyNbr(origMod.getWarrantyNbr());
                    newMod.setWarrantyTypeCode(origMod.getWarrantyTypeCode());
                    newWarrantyLine.addWarrantyModifier(newMod);
                }
            }
        }
    }

    /**
     * Creates an empty commission modifier through DataFactory with no id supplied; every
     * commission path in this class gets its modifiers here.
     */
    public ICommissionModifier createCommissionModifier() {
        return (ICommissionModifier) DataFactory.createObject(ICommissionModifier.class);

    }

    /**
     * Builds commission modifiers carrying only an employee party and the type code.
     * CURRENT_CASHIER gives one for the signed-on operator. CURRENT_COMMISSIONED_ASSC gives one
     * per default commissioned associate in transaction scope, or an empty list when there are
     * none. Any other method falls back to the house-account employee. The result is never null.
     */
    public List<ICommissionModifier> createCommissionModifiersByMethodType(String method, String commissionTypeCode) {

        List<ICommissionModifier> modifiers = new ArrayList<ICommissionModifier>();

        IParty employeeParty = null;

        if (CreditCommissionAsscMethodType.CURRENT_CASHIER.matches(method)) {
            // When Operator signs on the authenticated user holds the operator party informtion - We want that even if they cash out.
            employeeParty = SecurityMgr.getInstance().getAuthenticatedUser().getSystemUser()
                    .getOperatorParty();

            ICommissionModifier mod = createCommissionModifier();
            mod.setEmployeeParty(employeeParty);
            mod.setTypeCode(commissionTypeCode);
            modifiers.add(mod);
        } else if (CreditCommissionAsscMethodType.CURRENT_COMMISSIONED_ASSC.matches(method)) {

            // The scope value is cast without a check; it must hold a List of IEmployee or be
            // absent.
            List<IEmployee> commissionedAsscList = (List<IEmployee>) _transactionScope
                    .getValue(TransactionScopeKeys.DEFAULT_COMMISSIONED_ASSOCIATES);

            if (commissionedAsscList == null || commissionedAsscList.isEmpty()) {
                // Do not commission anyone if there is currently no commissioned associates
            } else {
                for (IEmployee emp : commissionedAsscList) {
                    employeeParty = emp.getParty();

                    ICommissionModifier mod = createCommissionModifier();
                    mod.setEmployeeParty(employeeParty);
                    mod.setTypeCode(commissionTypeCode);
                    modifiers.add(mod);
                }
            }

        } else {
            // the house account employee is the default
            if (!CreditCommissionAsscMethodType.HOUSE_ACCOUNT
                    .matches(ConfigurationMgr.getCreditBlindReturnSaleCommissionMethod())) {
                // The warning tests the configured blind-return commission method, not the method
                // argument, so a fallback taken while the configuration says HOUSE_ACCOUNT logs
                // nothing.
                logger_.warn("The return sales commission method defined in system configuration "
                        + ConfigurationMgr.getCreditBlindReturnSaleCommissionMethod()
                        + " is not supported for blind return. House account employee will be used.");
            }
            // When several parties match the house-account employee id, only the first is used;
            // when none match, ConfigException is thrown.
            IParty[] employees = _customerHelper.searchEmployeePartyByEmployeeId(ConfigurationMgr
                    .getHouseAccountEmployeeId());

            if (employees.length == 0) {
                throw new ConfigException("no employee for ReturnCreditHouseAccountAssociateId ("
                        + ConfigurationMgr.getHouseAccountEmployeeId() + ") ");
            } else {
                employeeParty = employees[0];
                ICommissionModifier mod = createCommissionModifier();
                mod.setEmployeeParty(employeeParty);
                mod.setTypeCode(commissionTypeCode);
                modifiers.add(mod);
            }
        }

        return modifiers;
    }

    /**
     * Null input gives null and an empty list gives an empty list. Otherwise each modifier is
     * copied into a fresh one, in the same order.
     */
    public List<ICommissionModifier> createFromExistingCommissionMod(List<ICommissionModifier> argMods) {
        if (argMods == null) {
            return null;
        }

        List<ICommissionModifier> result = new ArrayList<ICommissionModifier>();
        for (ICommissionModifier oldMod : argMods) {
            ICommissionModifier newMod = createCommissionModifier();
            newMod = copyCommissionModifier(oldMod, newMod);

            result.add(newMod);
        }
        return result;
    }

    /**
     * Builds a generic storage record keyed by the line's location, workstation, business date,
     * transaction sequence and line sequence. The given string is stored as its data, and the
     * record is returned without being attached to the line.
     */
    public ILineItemGenericStorage createGenericLineItemStorage(
            IRetailTransactionLineItem argLineItem, String argStorageLine) {
        LineItemGenericStorageId id = new LineItemGenericStorageId();
        id.setRetailLocationId(new Long(argLineItem.getRetailLocationId()));
        id.setWorkstationId(new Long(argLineItem.getWorkstationId()));
        id.setBusinessDate(argLineItem.getBusinessDate());
        id.setTransactionSequence(new Long(argLineItem.getTransactionSequence()));
        id.setLineItemSequence(new Integer(argLineItem.getRetailTransactionLineItemSequence()));

        ILineItemGenericStorage storage = (ILineItemGenericStorage) DataFactory.createObject(id,
                ILineItemGenericStorage.class);

        storage.setDataStorage(argStorageLine);

        return storage;
    }

    /**
     * Returns null for a null line; otherwise it returns a fresh association modifier. The line is
     * only null-checked, so callers must attach the result themselves, as addRestockingFee and
     * copyLineItemAssociationModifier do.
     */
    @Deprecated
    public ILineItemAssociationModifier createLineItemAssocModifier(ISaleReturnLineItem lineItem) {

        if (lineItem == null) {
            return null;
        }

        return (ILineItemAssociationModifier) DataFactory
                .createObject(ILineItemAssociationModifier.class);
    }

    /**
     * Creates a price modifier with an empty id; copyRetailPriceModifiers uses it for each copied
     * modifier.
     */
    @Deprecated
    public IRetailPriceModifier createRetailPriceModifier() {
        RetailPriceModifierId id = new RetailPriceModifierId();
        return (IRetailPriceModifier) DataFactory.createObject(id, IRetailPriceModifier.class);
    }

    /**
     * Returns the shared AUTOMATIC entry method, the same instance on every call.
     */
    public IHardwareType<?> getAutomaticEntryMethod() {
        return automaticEntryMethod_;
    }

    /**
     * Keeps non-return, non-void lines of type SALE or SEND_SALE. Lines returned with a gift
     * receipt are kept only while their gift receipt count is above zero. Example: returned with a
     * gift receipt and count 0 is dropped; count 2 is kept. When the configuration asks for
     * commissioned associates per item, each kept line is followed by its commission modifiers, so
     * the result mixes line items and modifiers.
     */
    public List<? extends IDataModel> getAvailableForReturnList(List<? extends IDataModel> argLines) {
        boolean includeCommissions = ConfigurationMgr.getDisplayCommissionedAssociatesPerReturnItem();
        List<IDataModel> result = new ArrayList<IDataModel>();

        for (IDataModel model : argLines) {
            if (model instanceof ISaleReturnLineItem) {
                ISaleReturnLineItem saleLineItem = (ISaleReturnLineItem) model;

                // skip all non-sale line items (returns and voids). also include voucher
                // lines?
                // base our logic from whether the line item is a return or not. This is how
                // voucher lines are stored (both sale and return are return = false).
                if ((saleLineItem.getReturn() == false) && (saleLineItem.getVoid() == false)) {

                    String itemType = saleLineItem.getSaleReturnLineItemTypeCode();

                    // skip line items with certain types and those with returned gift
                    // receipt
                    // and gift receipt count less then or equal ZERO
                    if ((SaleItemType.SALE.matches(itemType) || SaleItemType.SEND_SALE.matches(itemType))
                            && (!(saleLineItem.getReturnedWithGiftReceipt()) || (saleLineItem
                                    .getGiftReceiptCount() > 0))) {
                        result.add(saleLineItem);

                        // add commission modifiers, if applicable
                        if (includeCommissions) {
                            // Commission modifiers are iterated without a null check, so a kept
                            // line must return a list, possibly empty.
                            for (ICommissionModifier commMod : saleLineItem.getCommissionModifiers()) {
                                result.add(commMod);
                            }
                        }

                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns each association's child line in modifier order, null children included. A null line
     * or one without associations gives an empty list.
     */
    public List<ISaleReturnLineItem> getChildLineItems(ISaleReturnLineItem argSaleLine) {
        List<ISaleReturnLineItem> children = new ArrayList<ISaleReturnLineItem>();
        if (argSaleLine != null) {
            List<ILineItemAssociationModifier> asscMods = argSaleLine.getLineItemAssociationModifiers();
            if (asscMods != null) {
                for (ILineItemAssociationModifier liam : asscMods) {
                    children.add(liam.getChildLineItem());
                }
            }
        }
        return children;
    }

    /**
     * Creates an unsaved item with only the given id, then prices it through setCurrentPrice. With
     * no stored prices, it ends at the fixed fallback price.
     */
    public IItem getEmptyItem(String itemId) {
        ItemId id = new ItemId();
        id.setItemId(itemId);
        IItem item = (IItem) DataFactory.createObject(id, IItem.class);
        return setCurrentPrice(item);

    }

    /**
     * Loads the association type code by the enum's name. When it is missing, the error is logged
     * and null is returned.
     */
    public ILineItemAssociationTypeCode getLineItemAsscTypeCode(LineItemAssociationType argType) {
        try {
            LineItemAssociationTypeCodeId id = new LineItemAssociationTypeCodeId();
            id.setLineItemAssociationTypeCode(argType.getName());

            return (ILineItemAssociationTypeCode) DataFactory.getObjectById(id);
        } catch (ObjectNotFoundException ex) {
            logger_.error("Error occured when trying to retrieve line item association type code "
                    + argType, ex);
            return null;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see dtv.pos.register.IItemLocator#getListSelectionEntryMethod()
     */
    @Override
    public IHardwareType<?> getListSelectionEntryMethod() {
        return listSelectionEntryMethod_;
    }

    /**
     * Same query with no exclusion set.
     */
    public IQueryResult[] getNonPhysicalItemSearchResultsForType(NonPhysicalItemType argType) {
        return getNonPhysicalItemSearchResultsForType(argType, null);
    }

    /**
     * With argType, only argIncludeType is sent and the exclusion set is ignored. Without it, at
     * most five types from argExcludeTypes are sent, in the set's iteration order. No match gives
     * an empty array. Any other exception is logged and gives null.
     */
    public IQueryResult[] getNonPhysicalItemSearchResultsForType(NonPhysicalItemType argType,
            Set<NonPhysicalItemType> argExcludeTypes) {
        IQueryResult[] results = null;
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            if (argType != null) {
                params.put("argIncludeType", argType.getName());
            } else {
                if ((argExcludeTypes != null) && !argExcludeTypes.isEmpty()) {
                    int i = 1;
                    for (NonPhysicalItemType type : argExcludeTypes) {
                        params.put("argExcludeType" + (i++), type.getName());
                        // The counter is raised after each put, so the fifth type leaves it at 6
                        // and stops the loop; a sixth type is never sent.
                        if (i > 5) {
                            break;
                        }
                    }
                }
            }

            List<IQueryResult> c = DataFactory
                    .getObjectByQuery(NP_ITEM_RESULTS_FOR_TYPE, params);
            results = c.toArray(new IQueryResult[c.size()]);
        } catch (ObjectNotFoundException ex) {
            results = new IQueryResult[0];
        } catch (Exception ex) {
            logger_.error("Error caught while looking up non-physical items", ex);
        }
        return results;
    }

    /**
     * Without a type, VOUCHER items are excluded. Each result is priced before return. Not-found
     * and other failures are logged, and in every case the caller gets an array, empty when
     * nothing was found.
     */
    @Override
    public INonPhysicalItem[] getNonPhysicalItemsForType(NonPhysicalItemType argType) {
        INonPhysicalItem[] results = null;
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            // tack on the IN clause only when given.
            if (argType != null) {
                params.put("argIncludeType", argType.getName());
            } else {
                params.put("argExcludeType1", NonPhysicalItemType.VOUCHER.getName());
            }
            List<INonPhysicalItem> c = DataFactory.getObjectByQuery(NP_ITEMS_FOR_TYPE, params);
            results = c.toArray(new INonPhysicalItem[c.size()]);
            for (IItem item : results) {
                setCurrentPrice(item);
            }
        } catch (ObjectNotFoundException ex) {
            logger_.debug(ex);
        } catch (Exception ex) {
            logger_.error("CAUGHT EXCEPTION", ex);
        }

        return results == null ? new INonPhysicalItem[0] : results;
    }

    /**
     * The subtype is applied only together with a type, and must be non-null when argType is
     * given. Without a type, VOUCHER items are excluded and the subtype is ignored. Unlike
     * getNonPhysicalItemsForType, query exceptions are not caught here.
     */
    public INonPhysicalItem[] getNonPhysicalItemsForTypeAndSubtype(NonPhysicalItemType argType,
            NonPhysicalItemSubType argSubType) {
        Map<String, Object> params = new HashMap<String, Object>();
        // tack on the IN clause only when given.
        if (argType != null) {
            params.put("argIncludeType", argType.getName());
            params.put("argIncludeSubType", argSubType.getName());
        } else {
            params.put("argExcludeType1", NonPhysicalItemType.VOUCHER.getName());
        }
        List<INonPhysicalItem> c = DataFactory.getObjectByQuery(NP_ITEMS_FOR_TYPE, params);
        INonPhysicalItem[] results = c.toArray(new INonPhysicalItem[c.size()]);
        for (IItem item : results) {
            setCurrentPrice(item);
        }

        return results;
    }

    /**
     * Both arguments must be non-null. It uses the query variant without the voucher exclusion,
     * and each result is priced before return.
     */
    public INonPhysicalItem[] getNonPhysicalItemsForTypeAndSubtypeNoExclude(
            NonPhysicalItemType argType, NonPhysicalItemSubType argSubType) {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("argIncludeType", argType.getName());
        params.put("argIncludeSubType", argSubType.getName());

        List<INonPhysicalItem> c = DataFactory.getObjectByQuery(NP_ITEMS_FOR_TYPE_NO_EXCLUDE, params);
        INonPhysicalItem[] results = c.toArray(new INonPhysicalItem[c.size()]);
        for (IItem item : results) {
            setCurrentPrice(item);
        }

        return results;
    }

    /**
     * Finds the original transaction among origTrans using the current line's original business
     * date, sequence, location and workstation. It then returns the first non-void line whose
     * sequence matches the recorded original line sequence. It returns null when no transaction is
     * found, the recorded sequence is negative, or no non-void line matches.
     */
    public ISaleReturnLineItem getOriginalSaleReturnLineItem(ISaleReturnLineItem currentLineItem,
            List<IRetailTransaction> origTrans) {

        IRetailTransaction transaction = null;
        int lineItemSequence = -1;

        lineItemSequence = currentLineItem.getOriginalLineItemSequence();

        transaction = TransactionHelper.searchExistingOriginalReturnTransaction(
                currentLineItem.getOriginalBusinessDate(), currentLineItem.getOriginalTransactionSequence(),
                currentLineItem.getOriginalRetailLocationId(), currentLineItem.getOriginalWorkstationId(),
                origTrans);

        if ((transaction != null) && (lineItemSequence > -1)) {
            List<ISaleReturnLineItem> lineItems = transaction
                    .getLineItems(ISaleReturnLineItem.class);
            if (lineItems != null) {
                for (ISaleReturnLineItem lineItem : lineItems) {
                    if ((lineItem.getRetailTransactionLineItemSequence() == lineItemSequence)
                            && !lineItem.getVoid()) {
                        return lineItem;
                    }
                }
            }
        }
        return null;

    }

    /**
     * A non-physical item is VOUCHER if its type code matches voucher, WARRANTY if the helper
     * counts its type as a warranty, and NON_PHYSICAL_ITEM otherwise. Every other item, including
     * null, is REGULAR_ITEM.
     */
    public ReturnItemType getReturnItemType(IItem item) {
        ReturnItemType returnItemType = ReturnItemType.REGULAR_ITEM;
        if ((item instanceof INonPhysicalItem)) {
            returnItemType = ReturnItemType.NON_PHYSICAL_ITEM;
            INonPhysicalItem npi = (INonPhysicalItem) item;
            String npiType = npi.getNonPhysicalItemTypeCode();
            if (NonPhysicalItemType.VOUCHER.matches(npiType)) {
                returnItemType = ReturnItemType.VOUCHER;
            } else if (npiType != null && _warrantyHelper.isWarrantyType(NonPhysicalItemType.forName(npiType))) {
                returnItemType = ReturnItemType.WARRANTY;
            }
        }
        return returnItemType;
    }

    /**
     * Always tries the item table first and then the cross-reference table, whatever the
     * configured lookup order. Both paths price the found item. It returns null when the id is in
     * neither table.
     */
    public ReturnItemType getReturnItemType(String itemId) {
        IItem item = lookupInItemTable(itemId);
        if (item != null) {
            //item found in ITEM TABLE
            return getReturnItemType(item);
        } else {
            item = lookupInAlternateTableRaw(itemId);
            // setCurrentPrice does nothing for null, so calling it before the null check is
            // harmless.
            setCurrentPrice(item);
            if (item != null) {
                //item found in ALTERNATE TABLE
                return getReturnItemType(item);
            }
            return null;
        }
    }

    /**
     * Converts the entry method to its name, or null. The return flag is passed through as given,
     * so a RETURN type here is stored as RETURN.
     */
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, boolean returnFlag,
            boolean forceZeroExtAmtFlag, IHardwareType<?> argEntryMethod) {
        String entryMethod = (argEntryMethod == null ? null : argEntryMethod.getName());
        return getSaleLineItem(item, itemType, returnFlag, forceZeroExtAmtFlag, entryMethod);
    }

    /**
     * Builds the line with no transaction, so pricing quantities are computed without transaction
     * context.
     */
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, boolean returnFlag,
            boolean forceZeroExtAmtFlag, String argEntryMethod) {
        return getSaleLineItem(null, item, itemType, returnFlag, forceZeroExtAmtFlag, argEntryMethod);
    }

    @Override
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, boolean forceZeroExtAmtFlag,
            IHardwareType<?> argEntryMethod) {
        // Converts the entry method to its name, or null, before the return-translating overload.
        String entryMethod = (argEntryMethod == null ? null : argEntryMethod.getName());
        return getSaleLineItem(item, itemType, forceZeroExtAmtFlag, entryMethod);
    }

    /**
     * RETURN is turned into SALE plus the return flag, so return lines built here carry the SALE
     * type code. anySaleItemType depends on this when it checks RETURN by flag.
     */
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType,
            boolean forceZeroExtAmtFlag, String argEntryMethod) {
        SaleItemType type = itemType;
        boolean returnFlag = false;
        if (type == SaleItemType.RETURN) {
            type = SaleItemType.SALE;
            returnFlag = true;
        }
        return getSaleLineItem(item, type, returnFlag, forceZeroExtAmtFlag, argEntryMethod);
    }

    @Override
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, IHardwareType<?> argEntryMethod) {
        // Same route without forcing a zero extended amount.
        return getSaleLineItem(item, itemType, (argEntryMethod == null ? null : argEntryMethod.getName()));
    }

    /**
     * Same RETURN-to-SALE translation as the overload above, with forceZeroExtAmtFlag fixed at
     * false.
     */
    public ISaleReturnLineItem getSaleLineItem(IItem item, SaleItemType itemType, String argEntryMethod) {
        SaleItemType type = itemType;
        boolean returnFlag = false;
        if (type == SaleItemType.RETURN) {
            type = SaleItemType.SALE;
            returnFlag = true;
        }
        return getSaleLineItem(item, type, returnFlag, false, argEntryMethod);
    }

    /**
     * Single builder behind every getSaleLineItem overload. It picks the line subclass, fills item
     * data and prices, signs the prices for returns, and sets quantities and type codes. It always
     * returns a new, unsaved line, even when item is null; in that case no item or price fields
     * are set.
     */
    public ISaleReturnLineItem getSaleLineItem(IPosTransaction argTrans, IItem item, SaleItemType itemType,
            boolean returnFlag, boolean forceZeroExtAmtFlag, String argEntryMethod) {
        if (StringUtils.isEmpty(argEntryMethod)) {
            logger_.warn("Item entry method was not passed!");
            argEntryMethod = UNKNOWN_ENTRY_METHOD;
        }
        
        ISaleReturnLineItem result = null;
        RetailTransactionLineItemId id = new RetailTransactionLineItemId();
        // Voucher and accounts-receivable types get their own subclasses. WORK_ORDER, by item type
        // or by requested sale type, gets a work order line, and warranty types get a warranty
        // line. The WORK_ORDER sale type is honoured only for non-physical items; physical items
        // always get the generic line.
        if (item instanceof INonPhysicalItem) {
            INonPhysicalItem nonPhysicalItem = (INonPhysicalItem) item;
            NonPhysicalItemType nonPhysicalType = NonPhysicalItemType.forName(nonPhysicalItem.getNonPhysicalItemTypeCode());
            if (nonPhysicalType == NonPhysicalItemType.VOUCHER) {
                result = (ISaleReturnLineItem) DataFactory.createObject(id, IVoucherSaleLineItem.class);

            } else if (nonPhysicalType == NonPhysicalItemType.AR_PAYMENT
                    || nonPhysicalType == NonPhysicalItemType.AR_REVERSAL) {
                result = (ISaleReturnLineItem) DataFactory
                        .createObject(id, IAccountReceivableSaleLineItem.class);
            } else if (nonPhysicalType == NonPhysicalItemType.WORK_ORDER || itemType.equals(SaleItemType.WORK_ORDER)) {
                result = (ISaleReturnLineItem) DataFactory.createObject(id, IWorkOrderLineItem.class);
            } else if (_warrantyHelper.isWarrantyType(nonPhysicalType)) {
                result = (ISaleReturnLineItem) DataFactory.createObject(id, IWarrantyLineItem.class);
            }
        }

        if (result == null) {
            result = (ISaleReturnLineItem) DataFactory.createObject(id, ISaleReturnLineItem.class);
        }

        result.setReturn(returnFlag);                
        if (item != null) {
            result.setItem(item);
            result.setScannedItemId(item.getItemId());                    
            result.setDepartmentId(item.getDepartmentId());
            result.setVendorId(item.getVendorId());
            result.setUnitCost(item.getUnitCost());

            // Items from the lookup methods already carry a price computed with no transaction and
            // quantity one. This transaction-aware pricing therefore runs only for items that
            // arrive unpriced.
            if (item.getCurrentShelfPrice() == null) {
                setCurrentPrice(argTrans, item, returnFlag);
            }

            // The regular price is computed on every call and negated for returns. Example: a
            // regular price of 10.00 on a return is stored as -10.00.
            BigDecimal regularPrice = getRegularPrice(argTrans, item, returnFlag);
            if (regularPrice != null) {
                regularPrice = returnFlag ? regularPrice.negate() : regularPrice;
                result.setRegularBasePrice(regularPrice);
            }

            // Return lines carry the negated shelf price as both base and unit price; sale lines
            // carry it unchanged.
            if (returnFlag) {
                BigDecimal price = item.getCurrentShelfPrice().negate();               
                result.setBaseUnitPrice(price);
                result.setUnitPrice(price);
            } else {
                result.setBaseUnitPrice(item.getCurrentShelfPrice());
                result.setUnitPrice(item.getCurrentShelfPrice());
            }
        }
        result.setBeginDateTimestamp(DateUtils.getNewDate());
        result.setForceZeroExtendedAmt(forceZeroExtAmtFlag);
        // The quantity is the item's initial sale quantity, or 1 when it has none. The same value
        // also becomes the initial quantity and the quantity to allocate. It stays positive on
        // return lines, where the sign is carried by the prices.
        BigDecimal initialQuantity = BigDecimal.ONE;
        if (item != null && item.getInitialSaleQuantity() != null) {
            initialQuantity = item.getInitialSaleQuantity();
        }
        result.setQuantity(initialQuantity);
        result.setInitialQuantity(initialQuantity);
        result.setQuantityToAllocate(initialQuantity);
        // The stored type code is the type after any RETURN-to-SALE translation done by the
        // calling overload.
        result.setSaleReturnLineItemTypeCode(itemType.getName());
        result.setLineItemTypeCode(LineItemType.ITEM.getName());
        result.setItemIdEntryMethodCode(argEntryMethod);

        return result;
    }

    /**
     * Builds a voucher line with no item and quantity 1. Unlike getSaleLineItem, RETURN is not
     * turned into SALE: the return flag is set and the type code stays RETURN.
     */
    public IVoucherSaleLineItem getVoucherSaleLineItemWithNoItem(SaleItemType itemType) {
        RetailTransactionLineItemId id = new RetailTransactionLineItemId();
        Object obj = DataFactory.createObject(id, IVoucherSaleLineItem.class);
        IVoucherSaleLineItem result = (IVoucherSaleLineItem) obj;
        result.setBeginDateTimestamp(DateUtils.getNewDate());
        result.setQuantity(BigDecimal.ONE);
        if (itemType == SaleItemType.RETURN) {
            result.setReturn(true);
        }
        result.setSaleReturnLineItemTypeCode(itemType.getName());
        result.setLineItemTypeCode(LineItemType.ITEM.getName());
        return result;
    }

    /**
     * True only for layaway, special order or work order lines whose line status matches CANCEL.
     */
    public boolean isCanceledCustAcct(ISaleReturnLineItem lineItem) {
        // need to return only canceled cust acct modfier
        boolean retval = false;
        if ((SaleItemType.LAYAWAY.matches(lineItem.getSaleReturnLineItemTypeCode())
                || SaleItemType.SPECIAL_ORDER.matches(lineItem.getSaleReturnLineItemTypeCode()) || SaleItemType.WORK_ORDER
                    .matches(lineItem.getSaleReturnLineItemTypeCode()))
                && TransactionStatus.CANCEL.matches(lineItem.getLineItemStatusCode())) {
            retval = true;
        }

        return retval;
    }

    /**
     * argItem must be non-null.
     */
    public boolean isCommissionable(IItem argItem) {
        return (!argItem.isDisallowCommission());
    }

    /**
     * The query result is cast to IItem, so it must implement IItem. A null or unlisted sale type,
     * such as WORK_ORDER, gives false, and any exception while reading the flags is logged and
     * gives false.
     */
    public boolean isCompatibleWith(IQueryResult argNpItem, SaleItemType argSaleItemType) {
        IItem mod = (IItem) argNpItem;

        if (argSaleItemType != null) {
            try {
                if (SaleItemType.SALE.equals(argSaleItemType)) {
                    return !mod.isItemNotAvailable();
                } else if (SaleItemType.RETURN.equals(argSaleItemType)) {
                    return !mod.getNotReturnable();
                } else if (SaleItemType.LAYAWAY.equals(argSaleItemType)) {
                    return !mod.getDisallowLayaway();
                } else if (SaleItemType.SPECIAL_ORDER.equals(argSaleItemType)) {
                    return !mod.getDisallowSpecialOrder();
                } else if (SaleItemType.SEND_SALE.equals(argSaleItemType)) {
                    return !mod.getDisallowSendSale();
                }
            } catch (Exception ex) {
                logger_.warn(ex);
            }
        }

        return false;
    }

    /**
     * Shipping fees, monetary non-physical types and warranty items count as dynamically priced;
     * the no-price log helpers stay silent for them.
     */
    public <T extends IItem> boolean isDynamicallyPriced(T argItem) {
        return (ShippingFeeApplicabilityHelper.isShippingFee(argItem)
                || isMonetary(argItem) || argItem instanceof IWarrantyItem);
    }

    /**
     * A null line or an unknown type code counts as final; otherwise the sale item type decides.
     */
    public boolean isLineFinal(ISaleReturnLineItem argSaleLine) {
        boolean isFinal = true;
        if (argSaleLine != null) {
            SaleItemType saleItemType = SaleItemType.forName(argSaleLine
                    .getSaleReturnLineItemTypeCode());
            if (saleItemType != null) {
                isFinal = saleItemType.isFinal();
            }
        }
        return isFinal;
    }

    /**
     * Only non-physical items whose type code maps to a known monetary type count as monetary.
     */
    public boolean isMonetary(IItem argItem) {
        boolean monetary = false;
        if (argItem instanceof INonPhysicalItem) {
            INonPhysicalItem npi = (INonPhysicalItem) argItem;
            NonPhysicalItemType npiType = NonPhysicalItemType.forName(npi
                    .getNonPhysicalItemTypeCode());
            monetary = (npiType != null) && npiType.isMonetary();
        }
        return monetary;
    }

    /**
     * Looks up the voucher configuration by the item's subtype and asks whether its RELOAD
     * activity lists this item id. No RELOAD activity gives false, and a voucher configuration
     * must exist for the subtype.
     */
    public boolean isReloadItem(INonPhysicalItem argItem) {
        String voucherType = argItem.getNonPhysicalItemSubtype();
        String itemId = argItem.getItemId();
        VoucherConfig vc = TenderHelper.getInstance().getVoucherRootConfig()
                .getVoucherConfig(voucherType);
        ActivityConfig vac = vc.getActivityConfig(VoucherActivityCodeType.RELOAD);
        return (vac == null) ? false : vac.containsItemId(itemId, false);
    }

    /**
     * True when the location factory knows a store with this number.
     */
    public boolean isValidRetailLocationId(long argLocationId) {

        if (LocationFactory.getInstance().getStoreByNumber(argLocationId) != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public IItem lookupInItemTable(String argItemId) {
        IItem item = lookupInItemTableRaw(argItemId);
        return setCurrentPrice(item);
    }

    @Override
    public IItem lookupItem(String argItemId) {
        IItem item = lookupItemRaw(argItemId);
        return setCurrentPrice(item);
    }

    /**
     * Returns every item with the NOT_ON_FILE item type code, as basic query results. Null is
     * returned for no result or not-found, and no prices are attached.
     */
    public BasicItemQueryResult[] lookupItemNotOnFileItems() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argItemTypeCode", ItemType.NOT_ON_FILE.getName());
        try {
            List<BasicItemQueryResult> results = DataFactory.getObjectByQuery(
                    IItemLocator.ITEM_LOOKUP, params);
            if (results == null) {
                return null;
            }
            return results.toArray(new BasicItemQueryResult[results.size()]);
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    @Override
    public IItem lookupItemRaw(String argItemId) {
        // Zeros are stripped once here; the table lookups strip again, which changes nothing on an
        // already stripped id.
        argItemId = stripZeros(argItemId);
        IItem item = null;
        if (useItemTableAsPrimary_) {
            item = lookupInItemTableRaw(argItemId);
            if (item == null) {
                item = lookupInAlternateTableRaw(argItemId);
            }
        } else {
            item = lookupInAlternateTableRaw(argItemId);
            if (item == null) {
                item = lookupInItemTableRaw(argItemId);
            }
        }

        return item;
    }

    /**
     * The ids go to the query as one list parameter, and each item returned is priced. argItemIds
     * must be non-null.
     */
    public List<INonPhysicalItem> lookupNonPhysicalItems(String[] argItemIds) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("@argItemIdList", Arrays.asList(argItemIds));

        List<INonPhysicalItem> listResults = DataFactory.getObjectByQuery(NON_PHYSICAL_ITEMS_FROM_LIST,
                params);

        for (INonPhysicalItem result : listResults) {
            setCurrentPrice(result);
        }

        return listResults;
    }

    /**
     * Loads a line by its full composite key; not-found is logged as a warning and gives null.
     */
    public IRetailTransactionLineItem lookupRetailTransactionLineItem(Date businessDate, long tranSeq,
            long workstationId, long retailLocId, int lineItemSeq, long orgId) {
        try {
            RetailTransactionLineItemId id = new RetailTransactionLineItemId();
            id.setBusinessDate(businessDate);
            id.setRetailLocationId(new Long(retailLocId));
            id.setRetailTransactionLineItemSequence(new Integer(lineItemSeq));
            id.setTransactionSequence(new Long(tranSeq));
            id.setOrganizationId(new Long(orgId));
            id.setWorkstationId(new Long(workstationId));
            return (IRetailTransactionLineItem) DataFactory.getObjectById(id);
        } catch (ObjectNotFoundException ex) {
            logger_.warn("CAUGHT EXCEPTION", ex);
            return null;
        }
    }

    /**
     * Each dimension with a value adds a code and value pair keyed by its sequence. Example:
     * sequence 2 with value "M" adds argCode2 = the dimension and argDim2 = "M". Dimensions
     * without a value are left out, and the query runs in its no-throw form.
     */
    public List<IItem> lookupWithDimensions(IItem item, List<DimensionInfo> argDimensionInfo) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("argItemId", item.getItemId());

        for (DimensionInfo info : argDimensionInfo) {
            if (info.getValue() != null) {
                params.put("argCode" + info.getSequence(), info.getDimension());
                params.put("argDim" + info.getSequence(), info.getValue());

            }
        }
        List<IItem> c = DataFactory.getObjectByQueryNoThrow(ITEMS_BY_DIMENSION, params);
        return c;

    }

    /**
     * Copy commission modifiers to the new line sale line item
     * 
     * @param newLine
     * @param origSaleItem
     */
    protected void copyCommissionModifiers(ISaleReturnLineItem newLine,
            ISaleReturnLineItem origSaleItem) {
        // Copies the same six fields as copyCommissionModifier into fresh modifiers, appended to
        // newLine in the original order.
        List<ICommissionModifier> commissionMods = origSaleItem.getCommissionModifiers();
        if (commissionMods != null) {
            for (ICommissionModifier oldMod : commissionMods) {
                ICommissionModifier newMod = createCommissionModifier();
                newMod.setAmount(oldMod.getAmount());
                newMod.setEmployeeParty(oldMod.getEmployeeParty());
                newMod.setPercentage(oldMod.getPercentage());
                newMod.setPercentageOfItem(oldMod.getPercentageOfItem());
                newMod.setTypeCode(oldMod.getTypeCode());
                newMod.setUnverifiableEmployeeId(oldMod.getUnverifiableEmployeeId());
                newLine.addCommissionModifier(newMod);
            }
        }
    }

    /**
     * Adds an account modifier to newLine with the original account code and id through the
     * account helper, then copies the item account extended price. Nothing happens when the
     * original has no account modifier.
     */
    protected void copyCustomerAccountModifier(ISaleReturnLineItem newLine, ISaleReturnLineItem origSaleItem) {
        ICustomerItemAccountModifier oldMod = origSaleItem.getCustomerAccountModifier();

        if (oldMod != null) {
            ICustomerItemAccountModifier newMod = _accountHelper.addAccountModifier(newLine, oldMod
                    .getCustAccountCode(), oldMod.getCustAccountId());
            newMod.setItemAccountExtendedPrice(oldMod.getItemAccountExtendedPrice());
        }
    }

    /**
     * Snapshots the given line's identity and, for sale/return lines, its base and actual unit and
     * extended prices plus total tax. A null line gives null, and the reason code is recorded only
     * when given.
     */
    protected ICorrectionModifier createCorrectionModifier(IRetailTransactionLineItem lineItem,
            CorrectionModifierReasonCode reasonCode) {

        if (lineItem == null) {
            return null;
        }

        CorrectionModifierId id = new CorrectionModifierId();

        ICorrectionModifier result = (ICorrectionModifier) DataFactory.createObject(id,
                ICorrectionModifier.class);

        result.setOrganizationId(lineItem.getOrganizationId());

        result.setOriginalRetailLocationId(lineItem.getRetailLocationId());
        result.setOriginalWorkstationId(lineItem.getWorkstationId());
        result.setOriginalBusinessDate(lineItem.getBusinessDate());
        result.setOriginalTransactionSequence(lineItem.getTransactionSequence());
        result.setOriginalRetailTransactionLineItemSequence(lineItem
                .getRetailTransactionLineItemSequence());

        if (reasonCode != null) {
            result.setReasonCode(reasonCode.getName());
        }

        if (lineItem instanceof ISaleReturnLineItem) {
            ISaleReturnLineItem saleLine = (ISaleReturnLineItem) lineItem;

            result.setOriginalBaseExtendedPrice(saleLine.getBaseExtendedPrice());
            result.setOriginalBaseUnitPrice(saleLine.getBaseUnitPrice());
            result.setOriginalExtendedPrice(saleLine.getExtendedAmount());
            result.setOriginalUnitPrice(saleLine.getUnitPrice());

            // Tax is the sum of all non-null tax amounts on the line. Example: modifiers of 0.50
            // and 0.25 give 0.75; with no modifiers it stays zero.
            BigDecimal tax = BigDecimal.ZERO;
            List<ISaleTaxModifier> taxLines = saleLine.getTaxModifiers();
            if (taxLines != null) {
                for (ISaleTaxModifier modifier : taxLines) {
                    if (modifier.getTaxAmount() != null) {
                        tax = tax.add(modifier.getTaxAmount());
                    }
                }
            }
            result.setOriginalTaxAmt(tax);
        }

        return result;
    }

    /**
     * Fallback used when PriceProvider gives no price: list price, then compare-at price, then
     * unit cost, then a fixed price. BigDecimal.valueOf(999999, 2) is 9999.99. Each step logs only
     * for items that neither prompt for price nor are dynamically priced.
     */
    protected BigDecimal getDefaultPrice(IItem argItem) {
        BigDecimal price = null;
        logWarnNoPrice(argItem, "no current price for " + argItem + ", trying list price");
        price = argItem.getListPrice();
        if (price == null) {
            logErrorNoPrice(argItem, "no list price for " + argItem + ", trying compare at price");
            price = argItem.getCompareAtPrice();
            if (price == null) {
                logErrorNoPrice(argItem, "no compare at price for " + argItem + ", trying unit cost");
                price = argItem.getUnitCost();
                if (price == null) {
                    logFatalNoPrice(argItem, "no unit cost for " + argItem + ", pricing as 999999");
                    price = BigDecimal.valueOf(999999, 2);
                }
            }
        }

        return price;
    }

    /**
     * Returns the regular price from PriceProvider, or the default fallback chain when it has
     * none; a null item gives null.
     */
    protected BigDecimal getRegularPrice(IPosTransaction argTrans, IItem argItem, boolean argReturn) {
        BigDecimal price = null;

        if (argItem != null) {
            // Establish the true pre-discount price for the item: We find the current item
            // quantity (scans - returns), and add one so we get the price for the current line.
            BigDecimal pricingQty = ItemLocator.getCurrentItemQuantity(argTrans, argItem.getItemId(), argReturn);
            pricingQty = pricingQty.add(BigDecimal.ONE);
            price = PriceProvider.getRegularPrice(argItem.getItemId(), pricingQty);

            if (price == null) {
                price = getDefaultPrice(argItem);
            }
        }

        return price;
    }

    /**
     * Common behavior for looking up an item in the ALTERNATE_ITEM_ID table.
     *
     * @param itemId
     * @return
     */
    protected IItem lookupInAlternateTableRaw(String itemId) {
        // The id is used as the manufacturer UPC key of the cross-reference table, and the
        // referenced item is returned. Not-found is logged at info and other exceptions at warn;
        // both give null. The item is not priced here.
        IItem result = null;

        itemId = stripZeros(itemId);
        try {
            ItemCrossReferenceId id = new ItemCrossReferenceId();
            id.setManufacturerUpc(itemId);
            IItemCrossReference item = (IItemCrossReference) DataFactory.getObjectById(id);

            if (item != null) {
                result = item.getItem();
            }
        } catch (ObjectNotFoundException ex) {
            logger_.info("Exception caught trying to load item for id " + itemId, ex);
        } catch (Exception ex) {
            logger_.warn("Exception caught trying to load item for id " + itemId, ex);
        }
        return result;
    }

    /**
     * Not-found gives null, but other exceptions from the data layer are not caught here. The item
     * is not priced.
     */
    protected IItem lookupInItemTableRaw(String argItemId) {
        argItemId = stripZeros(argItemId);
        ItemId id = new ItemId();
        id.setItemId(argItemId);
        IItem item;

        try {
            item = (IItem) DataFactory.getObjectById(id);
        } catch (ObjectNotFoundException ex) {
            logger_.info("Exception caught trying to load item for id " + id, ex);
            return null;
        }
        return item;
    }

    /**
     * Sets the current price for the <code>IItem</code> dynamically-only the item fetched in
     * this call should be impacted
     *
     * @param argItem ... you know, the item
     * @param argTrans the current transaction
     * @return the item
     */
    protected <T extends IItem> T setCurrentPrice(IPosTransaction argTrans, T argItem, boolean argReturn) {
        // Mutates and returns the given item. The actual price is requested for the current item
        // quantity plus one. PriceProvider may also fill a price type, which is stored as the
        // item's price property code. A null item is returned as null.
        if (argItem != null) {
            String itemId = stripZeros(argItem.getItemId());
            ItemId id = new ItemId();
            id.setItemId(itemId);

            //find the current item dynamically
            // Establish the true pre-discount price for the item: We find the current item
            // quantity (scans - returns), and add one so we get the price for the current line.
            BigDecimal pricingQty = ItemLocator.getCurrentItemQuantity(argTrans, argItem.getItemId(), argReturn);
            pricingQty = pricingQty.add(BigDecimal.ONE);

            StringBuffer priceType = new StringBuffer();
            BigDecimal price = PriceProvider.getActualPrice(argItem.getItemId(),
                    pricingQty, priceType);

            if (price == null) {
                price = getDefaultPrice(argItem);
            }

            argItem.setCurrentShelfPrice(price);
            argItem.setPricePropertyCode(priceType != null ? priceType.toString()
                    : null);
        }

        return argItem;
    }

    /**
     * Prices the item with no transaction, as a sale.
     */
    protected <T extends IItem> T setCurrentPrice(T argItem) {
        return setCurrentPrice(null, argItem, false);
    }

    /**
     * Sets the current price for the <code>IItem</code> dynamically-only the item fetched in
     * this call should be impacted
     *
     * @param argItem ... you know, the item
     * @return the item
     */
    protected <T extends IItem> T setCurrentPrice(T argItem, boolean argReturn) {
        // Prices the item with no transaction; the flag marks return pricing.
        return setCurrentPrice(null, argItem, argReturn);
    }

    /**
     * Strips only leading zeros, and only when the flag is set and the id is not blank. Example:
     * "00120" becomes "120", and an id without leading zeros is returned unchanged.
     */
    protected String stripZeros(String argId) {
        String retVal = argId;
        if ((!org.apache.commons.lang.StringUtils.isBlank(argId)) && stripZeros_) {
            retVal = org.apache.commons.lang.StringUtils.stripStart(retVal, "0");
        }
        return retVal;
    }

    /**
     * Copies only the original line's new inventory location modifiers, each into a fresh retail
     * modifier. The list is iterated without a null check, so it must be non-null.
     */
    private void copyRetailInventoryLocationModifiers(ISaleReturnLineItem argNewLine,
            ISaleReturnLineItem argOrigLine) {
        List<? extends IInventoryLocationModifier> origMods = argOrigLine
                .getNewInventoryLocationModifiers();
        for (IInventoryLocationModifier origMod : origMods) {
            IRetailInventoryLocationModifier newMod = (IRetailInventoryLocationModifier) DataFactory
                    .createObject(IRetailInventoryLocationModifier.class);
            newMod.setActionCode(origMod.getActionCode());
            newMod.setDestinationBucketId(origMod.getDestinationBucketId());
            newMod.setDestinationLocationId(origMod.getDestinationLocationId());
            newMod.setItemId(origMod.getItemId());
            newMod.setQuantity(origMod.getQuantity());
            newMod.setSerialNumber(origMod.getSerialNumber());
            newMod.setSourceBucketId(origMod.getSourceBucketId());
            newMod.setSourceLocationId(origMod.getSourceLocationId());
            argNewLine.addRetailInventoryLocationModifier(newMod);
        }
    }

    /**
     * Missing prices are reported only for items that neither prompt for price nor are dynamically
     * priced, so expected gaps do not appear in the error log.
     */
    private <T extends IItem> void logErrorNoPrice(T argItem, String argMsg) {
        if ((!argItem.getPromptForPrice()) && !isDynamicallyPriced(argItem)) {
            logger_.error(argMsg);
        }
    }

    /**
     * Same filter as the other no-price log helpers, at fatal level; used when pricing falls
     * through to the fixed price.
     */
    private <T extends IItem> void logFatalNoPrice(T argItem, String argMsg) {
        if ((!argItem.getPromptForPrice()) && !isDynamicallyPriced(argItem)) {
            logger_.fatal(argMsg);
        }
    }

    /**
     * Same filter, at warn level; used on the first step of the default price chain.
     */
    private <T extends IItem> void logWarnNoPrice(T argItem, String argMsg) {
        if ((!argItem.getPromptForPrice()) && !isDynamicallyPriced(argItem)) {
            logger_.warn(argMsg);
        }
    }
}
