/*
 * Supplies field values from transaction line items to a pricing rules engine and decides which
 * lines take part in pricing. Sale/return lines answer most fields from their own data or from
 * their underlying item record. Document lines answer a small fixed set of fields and return an
 * empty string for the rest. Converting field values to long form and reverting prices and
 * quantities are passed unchanged to a shared common adapter. Item property fields are resolved
 * against the store's current business date, both when listing the available property codes and
 * when reading one property's value.
 */
package dtv.xst.pricing;

import dtv.data2.access.IDataProperty;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.pricing2.CommonPricingItemAdapter;
import dtv.pricing2.ItemField;
import dtv.pricing2.PricingItemAdapter;
import dtv.util.DateUtils;
import dtv.xst.dao.crm.ICustomerAffiliation;
import dtv.xst.dao.doc.IDocumentLineItem;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemDimensions;
import dtv.xst.dao.itm.IItemProperty;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.RetailPriceModifierReasonCode;
import dtv.xst.dao.trl.SaleItemType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Implement an item adapter which will provide item field data to pricing rules process.
 * 
 */
public class XSTPricingItemAdapter implements PricingItemAdapter<IRetailTransactionLineItem> {

    /**
     * Common adapter that receives every translate and revert call. It is cast to the raw
     * interface type so that it fits the generic field declaration.
     */
    private final PricingItemAdapter<IRetailTransactionLineItem> _delegate = (PricingItemAdapter) new CommonPricingItemAdapter();

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getItemField(ItemField argName, IRetailTransactionLineItem argItem) {
        // Passes a null parameter. For ITEM_PROPERTY, a null parameter matches no property code
        // because String.equals returns false for null, so that field resolves to null.
        return getItemField(argName, null, argItem);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getItemField(ItemField argName, String argParameter, IRetailTransactionLineItem argItem) {
        // Sale/return lines are checked first and document lines second. A line of any other type
        // raises an exception instead of returning a value.
        if (argItem instanceof ISaleReturnLineItem) {
            ISaleReturnLineItem item = (ISaleReturnLineItem) argItem;
            IItem nativeItem = item.getItem();
            // Dimensions are read up front for every field, but only the three dimension branches
            // use them. Those branches return null when the item has no dimensions.
            IItemDimensions dimensions = nativeItem.getItemDimensions();
            if (argName == ItemField.DEPARTMENT) {
                return nativeItem.getDepartmentId();
            }
            else if (argName == ItemField.PRICE) {
                // Unit price is used first, then base unit price, then zero when both are null, so
                // PRICE never yields null for these lines. For example, a null unit price with a
                // base price of 12.50 gives 12.50.
                BigDecimal price = item.getUnitPrice();
                if (price == null) {
                    price = item.getBaseUnitPrice() == null ? BigDecimal.ZERO : item.getBaseUnitPrice();
                }
                return price;
            }
            else if (argName == ItemField.SEASON) {
                return nativeItem.getSeasonCode();
            }
            else if (argName == ItemField.SUBDEPARTMENT) {
                return nativeItem.getSubdepartmentId();
            }
            else if (argName == ItemField.VENDOR) {
                return nativeItem.getVendorId();
            }
            else if (argName == ItemField.MANUFACTURER) {
                return nativeItem.getManufacturer();
            }
            else if (argName == ItemField.QUANTITY) {
                return item.getQuantity();
            }
            else if (argName == ItemField.CLASS) {
                return nativeItem.getClassId();
            }
            else if (argName == ItemField.SKU) {
                return nativeItem.getItemId();
            }
            else if (argName == ItemField.USE) {
                return item.getSaleReturnLineItemTypeCode();
            }
            else if (argName == ItemField.SUBCLASS) {
                return nativeItem.getSubclassId();
            }
            else if (argName == ItemField.STYLE) {
                // Style is the parent item's id, or null when the item has no parent item.
                return nativeItem.getParentItem() != null ? nativeItem.getParentItemId() : null;
            }
            else if (argName == ItemField.ALLOW_DEAL) {
                // Inverts the disallow flag, so a line whose flag is false is reported as allowed
                // for deals.
                return !item.getDisallowDealFlag();
            }
            else if (argName == ItemField.EMPLOYEE) {
                // TODO: Where is this set in XST? [ Edit operator item ?]
                return null;
            }
            else if (argName == ItemField.SALE_ITEM_TYPE_ONLY) {
                // True only when the type code equals the SALE name, ignoring case, and the line
                // is not flagged as a return. A SALE-coded line with the return flag still gives
                // false.
                if (item.getSaleReturnLineItemTypeCode().equalsIgnoreCase(SaleItemType.SALE.getName())
                        && !item.getReturn()) {

                    return true;
                }
                return false;
            }
            else if (argName == ItemField.ITEM_STOCK_STATUS) {
                return nativeItem.getStockStatus();
            }
            else if (argName == ItemField.DIMENSION1) {
                if (dimensions != null) {
                    return dimensions.getDimension1();
                }
                return null;
            }
            else if (argName == ItemField.DIMENSION2) {
                if (dimensions != null) {
                    return dimensions.getDimension2();
                }
                return null;
            }
            else if (argName == ItemField.DIMENSION3) {
                if (dimensions != null) {
                    return dimensions.getDimension3();
                }
                return null;
            }
            else if (argName == ItemField.PRICE_OVERRIDE) {
                // One non-voided price-override modifier is enough to return true. Voided ones are
                // skipped, so a line whose overrides were all voided reports false.
                for (IRetailPriceModifier mod : item.getRetailPriceModifierByTypeCode(RetailPriceModifierReasonCode.PRICE_OVERRIDE.getName())) {
                    if (!mod.getVoid()) {
                        return true;
                    }
                }
                return false;
            }
            else if (argName == ItemField.DISCOUNTED) {
                // Returns true on the first non-voided modifier whose reason code maps to a
                // discount reason. Codes that forName cannot map are skipped.
                for (IRetailPriceModifier mod : item.getRetailPriceModifiers()) {
                    if (!mod.getVoid()) {
                        RetailPriceModifierReasonCode modReason = RetailPriceModifierReasonCode.forName(mod.getRetailPriceModifierReasonCode());
                        if (modReason != null && modReason.isDiscount()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            else if (argName == ItemField.SEQ_NUMBER) {
                return new Long(item.getRetailTransactionLineItemSequence());
            }
            else if (argName == ItemField.LIMIT_DEAL_ELIGIBILITY) {
                // Returns the boolean value of the first property whose code is exactly
                // LIMIT_DEAL_ELIGIBILITY, passing true as the default. If no such property exists,
                // the result is false.
                for (IDataProperty property : nativeItem.getPropertiesByCode(ItemField.LIMIT_DEAL_ELIGIBILITY.name())) {
                    if (ItemField.LIMIT_DEAL_ELIGIBILITY.name().equals(property.getPropertyCode())) {
                        return property.getBooleanValue(true);
                    }
                }
                return false;
            }
            else if (argName == ItemField.ITEM_PROPERTY) {
            	// Looks up the value for the property code in argParameter. The first property
            	// that is in effect on the current business date and has that code decides the
            	// result; later properties are not examined.
            	List<IItemProperty> properties = nativeItem.getItemProperties();
            	for (IItemProperty property : properties) {
            		Date propEffectiveDate = property.getEffectiveDate();
            		Date propExpirationDate = property.getExpirationDate();
            		// The window is inclusive at both ends. A property counts if it took effect on
            		// or before the business date and expires on or after it, or never expires. A
            		// property with a null effective date is excluded.
            		if(propEffectiveDate != null && !propEffectiveDate.after(StoreCalendar.getCurrentBusinessDate())
            				&& (propExpirationDate == null || !propExpirationDate.before(StoreCalendar.getCurrentBusinessDate()))
            				&& property.getPropertyCode().equals(argParameter)) {
            			// The value is turned into a string according to its declared type. A
            			// matched property whose type is none of these four still returns null.
            			String type = property.getType();
            			String value = null;
            			if("STRING".equalsIgnoreCase(type)) {
            				value= property.getStringValue();
            			}
            			else if ("BIGDECIMAL".equalsIgnoreCase(type)) {
            				BigDecimal decimalValue = property.getDecimalValue();
            				// Decimals are normalised to three places with half-even rounding. For
            				// example, 2.5 becomes "2.500" and 1.2345 becomes "1.234".
            				value= decimalValue.setScale(3,RoundingMode.HALF_EVEN).toPlainString();
            			}
            			else if ("BOOLEAN".equalsIgnoreCase(type)) {
            				// Booleans become "1" or "0", with false as the default when no value
            				// is set.
            				value = property.getBooleanValue(false)?"1":"0";
            			}
            			else if ("DATE".equalsIgnoreCase(type)) {
            				value = DateUtils.format(property.getDateValue());
            			}
            			
            			return value;
            		}
            	}
				// No in-effect property with the requested code gives null.
				return null;
            }
            else {
                // For sale/return lines, any field not handled above fails rather than falling
                // back to a default.
                throw new RuntimeException("Unknown field [" + argName + "]");
            }
        }
        else if (argItem instanceof IDocumentLineItem) {
            // Document lines map CLASS to the series id and SKU to the document id. Price is fixed
            // at zero and quantity at one.
            IDocumentLineItem item = (IDocumentLineItem) argItem;
            if (argName == ItemField.CLASS) {
                return item.getSeriesId();
            }
            else if (argName == ItemField.SKU) {
                return item.getDocumentId();
            }
            else if (argName == ItemField.USE) {
                return item.getLineItemTypeCode();
            }
            else if (argName == ItemField.PRICE) {
                return BigDecimal.ZERO;
            }
            else if (argName == ItemField.QUANTITY) {
                return BigDecimal.ONE;
            }
            else {
                // Unlisted fields return an empty string, unlike sale/return lines, which throw.
                return "";
            }
        }
        else {
            throw new RuntimeException("Bad item type was designated as pricable.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<String> getItemFieldParameters(ItemField argField, IRetailTransactionLineItem argItem) {
        // Only ITEM_PROPERTY on a sale/return line yields a list. Every other field or line type
        // returns null.
        if (argItem instanceof ISaleReturnLineItem) {
            ISaleReturnLineItem item = (ISaleReturnLineItem) argItem;
            if (argField == ItemField.ITEM_PROPERTY) {
                List<String> parameters = new ArrayList<String>();
                List<IItemProperty> properties = item.getItem().getItemProperties();
                if(properties != null) {
                	for(IItemProperty property : properties) {
                		Date propEffectiveDate = property.getEffectiveDate();
                		Date propExpirationDate = property.getExpirationDate();
                		// Uses the same inclusive business-date window as getItemField, so each
                		// listed code can be resolved there. A code found on several in-effect
                		// properties is added once per property, and the list may be empty.
                		if(propEffectiveDate != null && !propEffectiveDate.after(StoreCalendar.getCurrentBusinessDate())
                				&& (propExpirationDate == null || !propExpirationDate.before(StoreCalendar.getCurrentBusinessDate()))) {
                			parameters.add(property.getPropertyCode());
                		}
                	}
                }
                return parameters;
            }
        }
        return null;
    }

    /**
     * Tells whether the customer of the given transaction, or of the transaction owning the given
     * line item, belongs to the given customer group.
     * 
     * @param argCustGroup the customer group id
     * @param argObj a retail transaction or a sale/return line item
     * @return true if the customer belongs to the group
     */
    public boolean isCustGroup(String argCustGroup, Object argObj) {
        // Accepts either a transaction or a sale/return line, in which case the line's parent
        // transaction is used. Any other object, or a null group id, gives false.
        IRetailTransaction trans = null;
        List<ICustomerAffiliation> custAffList;
        if (argObj instanceof IRetailTransaction) {
            trans = (IRetailTransaction) argObj;
        }
        else if (argObj instanceof ISaleReturnLineItem) {
            trans = (IRetailTransaction) ((ISaleReturnLineItem) argObj).getParentTransaction();
        }
        if (trans == null || argCustGroup == null) {
            return false;
        }
        // A missing customer or an empty group list gives false before the loop runs.
        if (trans.getCustomerParty() == null || trans.getCustomerParty().getCustomerGroups().isEmpty()) {
            return false;
        }
        custAffList = trans.getCustomerParty().getCustomerGroups();
        for (ICustomerAffiliation aff : custAffList) {
            // Group ids are compared ignoring case, so "VIP" matches "vip".
            if (aff.getCustomerGroupId().equalsIgnoreCase(argCustGroup)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPriceable(IRetailTransactionLineItem argItem) {
        if (argItem == null) {
            return false;
        }
        // Excludes lines flagged void and also lines that carry a void reason code, even when they
        // are not flagged.
        if (argItem.getVoid() || argItem.getVoidLineItemReasonCode() != null) {
            return false;
        }
        if (argItem instanceof ISaleReturnLineItem) {
            ISaleReturnLineItem item = (ISaleReturnLineItem) argItem;
            // A sale/return line with any NEW_PRICE_RULE modifier is excluded; voided modifiers
            // are not filtered out here. Lines whose type code is RETURN, or that carry the return
            // flag, are excluded too.
            if (!item.getRetailPriceModifierByTypeCode(RetailPriceModifierReasonCode.NEW_PRICE_RULE.getName()).isEmpty()) {
                return false;
            }
            if (SaleItemType.RETURN.matches(item.getSaleReturnLineItemTypeCode())) {
                return false;
            }
            if (item.getReturn()) {
                return false;
            }
            return true;
        }
        else if (argItem instanceof IDocumentLineItem) {
            // Document lines that are not voided are always priceable, and any other line type is
            // not.
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal revertPrice(long argPriceField) {
        // Reverting prices and quantities depends entirely on the common adapter's encoding, so it
        // stays consistent with translateItemField.
        return _delegate.revertPrice(argPriceField);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BigDecimal revertQuantity(long argQtyField) {
        return _delegate.revertQuantity(argQtyField);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long translateItemField(ItemField argName, Object argField) {
        // Passes a null parameter to the three-argument form.
        return translateItemField(argName, null, argField);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long translateItemField(ItemField argName, String argParameter, Object argField) {
        return _delegate.translateItemField(argName, argParameter, argField);
    }

}
