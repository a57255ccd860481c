/*
 * Shows the detail form for one found item and fills its results model when the form is created.
 * createModel starts from the base model and reads the item from the lookup command's selected
 * result. It then adds extra lists, each gated by a configuration switch or a flag on the item.
 * While the form is shown, an item-input scan is looked up, and a found item is placed on the
 * command.
 */
package cna.pos.inventory.lookup;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.hardware.events.ItemScanEvent;
import dtv.hardware.types.InputType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.FormKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.inventory.lookup.ItemResultsEditModel;
import dtv.pos.inventory.lookup.ItemTaxRateData;
import dtv.pos.inventory.lookup.LegacyAbstractDisplayFoundItemOp;
import dtv.pos.kits.KitUtils;
import dtv.pos.pricing.PriceProvider;
import dtv.pos.register.ILookupItemCmd;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.tax.TaxHelper;
import dtv.pricing2.IHistoricalPrice;
import dtv.xst.dao.inv.ISerializedStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.tax.ITaxRateRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegacyDisplayFoundItemOp extends LegacyAbstractDisplayFoundItemOp implements IXstEventObserver {
    private static final long serialVersionUID = 1L;

    /**
     * Defines the events that will trigger this Op
     */
    private static final IXstEventType[] EVENTS = {
        InputType.INPUT_ITEM
    };

    /**
     * Only INPUT_ITEM events are observed, so handleBeforeDataAction sees item input and picks out
     * scans with its instanceof check.
     */
    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    @Override
    protected ItemResultsEditModel createModel(IEditModelCmd argCmd) {
        // argCmd must be an ILookupItemCmd whose selected result is an IItem, or the casts here
        // throw ClassCastException.
        ItemResultsEditModel model = super.createModel(argCmd);
        ILookupItemCmd cmd = (ILookupItemCmd)argCmd;

        /* set the item */
        IItem item = (IItem)cmd.getSelectedResult();

        /* set upc list */
        if (ConfigurationMgr.getItemLookupLoadUpcs()) {
            // With UPC loading switched off the setter is not called, so the model keeps whatever
            // UPC list the base model set.
            List<IItemCrossReference> upcs = ItemLookupMgr.getUpcs(item);
            model.setUpcList(upcs);
        }

        // The level code is matched ignoring case, so "style" also gets the translated message;
        // other items get an empty string, not null.
        if ("STYLE".equalsIgnoreCase(item.getItemLevelCode())) {
            IFormattable transText = FormattableFactory.getInstance().getTranslatable("_itemIsStyle");
            model.setStyleMessage(transText.toString(OutputContextType.VIEW));
        } else {
            model.setStyleMessage("");
        }

        /* set similar item list */
        if (ConfigurationMgr.getItemLookupLoadSimilar()) {
            model.setSimilarItemList(Arrays.asList(ItemLookupMgr.getSimilarItems(item)));
        }

        /* set substitute item list */
        if (ConfigurationMgr.getItemLookupLoadSubstitute()) {
            // Substitutes are fetched only when configuration enables them and the item itself
            // reports substitutes available.
            if (item.getSubstituteAvailable()) {
                model.setSubstituteItemsList(Arrays.asList(ItemLookupMgr.findSubstitutes(item)));
            }
        }

        /* set price history list */
        if (ConfigurationMgr.getItemLookupLoadPriceHistory()) {
            // The configured day count is passed as the look-back for the history query; a null
            // history leaves the model's list unset.
            int daysBack = ConfigurationMgr.getItemLookupPriceHistoryDays();
            List<? extends IHistoricalPrice> priceHistory = PriceProvider.getPriceHistory(item.getItemId(), daysBack);
            if (priceHistory != null) {
                model.setPriceHistoryList(priceHistory);
            }
        }

        /* set serial number list */
        if (item.getSerializedItem()) {
            // The map keys are the parameter names of the ITEM_SERIAL_NUMBERS query, with the
            // retail location id boxed as an Integer.
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("argRetailLocationId", new Integer(ConfigurationMgr.getRetailLocationId()));
            param.put("argItemId", item.getItemId());
            List<ISerializedStockLedger> serials = null;
            try {
                IQueryKey<ISerializedStockLedger> serialQuery =
                    new QueryKey("ITEM_SERIAL_NUMBERS", ISerializedStockLedger.class);
                serials = DataFactory.getObjectByQuery(serialQuery, param);
            } catch (ObjectNotFoundException e) {
                // this is OK and expected
            }
            // When the query throws ObjectNotFoundException, serials stays null and the model
            // receives null rather than an empty list.
            model.setSerialNumberList(serials);
        }

        /* set kit components */
        if (KitUtils.isKit(item)) {
            // Component details are added only for items that KitUtils classifies as kits.
            model.setKitComponentsList(KitUtils.getComponentItemDetails(item));
        }

        /* set tax breakdown */
        if (item.getTaxGroupId() != null) {
            // The tax location is resolved for this store, and group rules are fetched for the
            // item's current sale tax group there. Each rate rule under each group rule becomes
            // one row, so two group rules with three rate rules each give six rows.
            TaxHelper TH = TaxHelper.getInstance();
            ITaxLocation location = TH.getLocations().getByRetailLocation(ConfigurationMgr.getRetailLocationId());
            List<ITaxGroupRule> taxGroupRules = TH.getGroupRules().get(TH.getCurrentSaleItemTaxGroup(item, null), location);
            List<ItemTaxRateData> itemTaxRate =  null;
            for (ITaxGroupRule groupRule : taxGroupRules) {
                for (ITaxRateRule taxRateRule : groupRule.getTaxRateRules()) {
                    ItemTaxRateData result = new ItemTaxRateData();
                    result.setTaxGroupId(taxRateRule.getTaxGroupId());
                    result.setAuthorityDescription(groupRule.getTaxAuthority().getName());
                    result.setPercentage(taxRateRule.getPercent());
                    result.setAmount(taxRateRule.getAmount());
                    result.setBracketId(taxRateRule.getTaxBracketId());

                    // The list is created on the first row, so when no rate rules exist the model
                    // gets null instead of an empty list.
                    if (itemTaxRate == null) {
                        itemTaxRate = new ArrayList<ItemTaxRateData>();
                    }

                    itemTaxRate.add(result);
                }
            }
            model.setItemTaxRatesList(itemTaxRate);

            return model;
        }

        return model;
    }

    @Override
    protected IFormKey getFormKey(IXstCommand argCmd) {
        // Every command opens the same ITEM_RESULT form; the command argument is not consulted.
        return FormKey.valueOf("ITEM_RESULT");
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstCommand argCmd, IXstEvent argEvent) {
        // in this case there will only one event we handle, but if we handle
        // multiple events, then check the type first

        // since we have a barcode reader scan event we get the data, in this case
        // the barcode is the item id
        if (argEvent instanceof ItemScanEvent) {
            String scanData = ((ItemScanEvent)argEvent).getItemId();
            // An id the locator cannot resolve leaves the command's current item in place, but the
            // op state is still cleared below.
            IItem item = ItemLocator.getLocator().lookupItem(scanData);

            // you cannot return the exit op response because this is a display
            // op and should remain displayed.  Instead let's set the op state
            // to null
            if (item != null) {
                ((ILookupItemCmd)argCmd).setItem(item);
            }
            setOpState(null);
        }

        // returning null continues processing
        return null;
    }
}
