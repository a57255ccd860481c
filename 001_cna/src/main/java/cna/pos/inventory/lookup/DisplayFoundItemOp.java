/*
 * Builds and drives the form that shows details for one found item, and reacts to buttons and
 * scans on that form. createModel reads the item kept in scope under CURRENT_ITEM and maps it with
 * the FOUND_ITEM edit model. Configuration flags then decide which extras are loaded: style and
 * dimension data, a size grid, UPCs, similar and substitute items, price history, serial numbers,
 * kit components and tax rates. Item scans replace CURRENT_ITEM. Data actions page the grid or
 * start other chains, and those chains act on the item id and the AddItemOptions stored in scope
 * or on the model.
 */
package cna.pos.inventory.lookup;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.ObjectNotFoundException;
import dtv.data2.access.QueryKey;
import dtv.hardware.events.ItemScanEvent;
import dtv.hardware.types.HardwareType;
import dtv.hardware.types.InputType;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.common.FormKey;
import dtv.pos.common.ItemStyleHelper;
import dtv.pos.common.OpChainKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.form.mapping.EditModelKey;
import dtv.pos.framework.form.mapping.EditModelMapper;
import dtv.pos.framework.form.mapping.IEditModelMapper;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.req.RunChainRequest;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.inventory.lookup.AddItemOptions;
import dtv.pos.inventory.lookup.IItemResultsEditModel;
import dtv.pos.inventory.lookup.ItemGridModel;
import dtv.pos.inventory.lookup.ItemResultsEditModel;
import dtv.pos.inventory.lookup.ItemTaxRateData;
import dtv.pos.kits.KitUtils;
import dtv.pos.order.OrderMgr;
import dtv.pos.pricing.PriceProvider;
import dtv.pos.register.ItemLocator;
import dtv.pos.register.tax.TaxHelper;
import dtv.pos.spring.ValueKeys;
import dtv.pricing2.IHistoricalPrice;
import dtv.xst.dao.inv.ISerializedStockLedger;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.IItemCrossReference;
import dtv.xst.dao.itm.IItemDimensionType;
import dtv.xst.dao.itm.IItemDimensions;
import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.tax.ITaxRateRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.log4j.Logger;

public class DisplayFoundItemOp extends AbstractFormOp<ItemResultsEditModel> implements IXstEventObserver {

    private static final Logger _logger = Logger.getLogger(DisplayFoundItemOp.class);

    private static final long serialVersionUID = 1L;
    /**
     * The only observed event is item input; handleBeforeDataAction acts on it when it arrives as
     * an ItemScanEvent.
     */
    private static final IXstEventType[] EVENTS = {InputType.INPUT_ITEM};

    /**
     * handleDataAction matches ITEM_SELECTION by reference and the other three keys with equals.
     */
    protected static final IXstDataActionKey ITEM_SELECTION = XstDataActionKey.valueOf("ITEM_SELECTION");
    protected static final IXstDataActionKey LOCATE_ITEM = XstDataActionKey.valueOf("LOCATE_ITEM");
    protected static final IXstDataActionKey ORDER_ITEM = XstDataActionKey.valueOf("ORDER_ITEM");
    protected static final IXstDataActionKey PRINT_RAIN_CHECK = XstDataActionKey.valueOf("PRINT_RAIN_CHECK");

    @Inject
    private ItemStyleHelper _itemStyleHelper;
    @Inject
    private OrderMgr _orderMgr;

    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    @Override
    protected ItemResultsEditModel createModel(IEditModelCmd argCmd) {
        // The item must already be in scope under CURRENT_ITEM; every later step dereferences it.
        IItem item = getItemToModel();
        IEditModelMapper mapper = EditModelMapper.getInstance();
        ItemResultsEditModel model = mapper.mapDao(EditModelKey.valueOf("FOUND_ITEM"), item, true);

        // These stay null unless the item or its parent is a valid style; a null dimensionSystem
        // also turns off the grid below.
        List<IItemDimensionType> dimensionTypes = null;
        String dimensionSystem = null;
        String styleId = null;
        // The add options stored here are what handleSelection later uses to pick the chain that
        // adds the item.
        model.setAddItemOptions((AddItemOptions) getScopedValue(ValueKeys.ADD_ITEM_OPTIONS));
        // When the item is itself a style, its own id, dimension system and dimension types are
        // used, and no dimension values or style are set on the model.
        if (_itemStyleHelper.isValidStyle(item)) {
            styleId = item.getItemId();
            dimensionSystem = item.getDimensionSystem();
            dimensionTypes = item.getItemDimensionTypes();
        } else if (_itemStyleHelper.isValidStyle(item.getParentItem())) {
            styleId = item.getParentItemId();
            model.setStyle(item.getParentItemId());
            dimensionSystem = item.getParentItem().getDimensionSystem();
            if (dimensionSystem != null) {
                dimensionTypes = item.getParentItem().getItemDimensionTypes();
                if (dimensionTypes.size() > 0) {
                    IItemDimensions dim = item.getItemDimensions();
                    if (dim.getDimension1() != null)
                        model.setDimension1(dimensionTypes.get(0).getDescription(), dim.getDimension1());
                    if (dim.getDimension2() != null)
                        model.setDimension2(dimensionTypes.get(1).getDescription(), dim.getDimension2());
                    if (dim.getDimension3() != null)
                        model.setDimension3(dimensionTypes.get(2).getDescription(), dim.getDimension3());
                } else {
                    // The grid step below still runs in this case, because dimensionSystem is
                    // non-null, and it gets the empty type list.
                    _logger.error("Invalid item dimension data. The dimensions are required if a dimension system is specified.");
                }
            }
        }

        // A grid is built only when configuration enables it and a dimension system was found;
        // otherwise it is cleared so the form shows none.
        if (ConfigurationMgr.getItemLookupLoadGrid() && dimensionSystem != null) {
            ItemGridModel gridModel = new ItemGridModel(styleId, dimensionTypes);
            model.setGridModel(gridModel);
            // Paging is zero-based, and the NEXT and PRIOR handlers move within this grid from
            // page 0.
            model.setCurrentPage(0); // force first page
        } else {
            model.setGridModel(null);
        }

        if (ConfigurationMgr.getItemLookupLoadUpcs()) {
            List<IItemCrossReference> upcs = ItemLookupMgr.getUpcs(item);
            model.setUpcList(upcs);
        }

        // The level code is compared ignoring case; items at any other level get an empty message
        // rather than null.
        if ("STYLE".equalsIgnoreCase(item.getItemLevelCode())) {
            IFormattable transText = FormattableFactory.getInstance().getTranslatable("_itemIsStyle");
            model.setStyleMessage(transText.toString(OutputContextType.VIEW));
        } else {
            model.setStyleMessage("");
        }

        if (ConfigurationMgr.getItemLookupLoadSimilar()) {
            // Arrays.asList gives a fixed-size list backed by the returned array.
            model.setSimilarItemList(Arrays.asList(ItemLookupMgr.getSimilarItems(item)));
        }

        // Substitutes are loaded only when both configuration and the item's own substitute flag
        // allow it.
        if (ConfigurationMgr.getItemLookupLoadSubstitute() && (item.getSubstituteAvailable() == true)) {
            model.setSubstituteItemsList(Arrays.asList(ItemLookupMgr.findSubstitutes(item)));
        }

        if (ConfigurationMgr.getItemLookupLoadPriceHistory()) {
            int daysBack = ConfigurationMgr.getItemLookupPriceHistoryDays();
            List<? extends IHistoricalPrice> priceHistory = PriceProvider.getPriceHistory(item.getItemId(), daysBack);
            // A null history leaves the model's price history list as it was.
            if (priceHistory != null) {
                model.setPriceHistoryList(priceHistory);
            }
        }

        // Serial numbers come from the ITEM_SERIAL_NUMBERS query, filtered by this store's retail
        // location id and the item id.
        if (item.getSerializedItem()) {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("argRetailLocationId", new Integer(ConfigurationMgr.getRetailLocationId()));
            param.put("argItemId", item.getItemId());
            List<ISerializedStockLedger> serials = null;
            try {
                IQueryKey<ISerializedStockLedger> serialQuery = (IQueryKey) new QueryKey("ITEM_SERIAL_NUMBERS",
                        ISerializedStockLedger.class);
                serials = DataFactory.getObjectByQuery(serialQuery, param);
            } catch (ObjectNotFoundException e) {
                // not a problem
            }
            // When the query throws ObjectNotFoundException, the list set here is null, not empty.
            model.setSerialNumberList(serials);
        }

        if (KitUtils.isKit(item)) {
            model.setKitComponentsList(KitUtils.getComponentItemDetails(item));
        }

        // Tax rates are built only for items with a tax group. The rules come from the item's
        // current sale tax group at the tax location of this store's retail location.
        if (item.getTaxGroupId() != null) {
            TaxHelper TH = TaxHelper.getInstance();
            ITaxLocation location = TH.getLocations().getByRetailLocation(ConfigurationMgr.getRetailLocationId());
            List<ITaxGroupRule> taxGroupRules = TH.getGroupRules().get(TH.getCurrentSaleItemTaxGroup(item, null),
                    location);

            // The list is created only when the first rate rule is found, so an item with no rules
            // leaves the model's tax rate list null.
            List<ItemTaxRateData> itemTaxRate = null;
            // Each rate rule of each group rule becomes one row, labelled with its group rule's
            // tax authority name. For example, two group rules with two rate rules each give four
            // rows.
            for (ITaxGroupRule groupRule : taxGroupRules) {
                for (ITaxRateRule taxRateRule : groupRule.getTaxRateRules()) {
                    ItemTaxRateData result = new ItemTaxRateData();
                    result.setTaxGroupId(taxRateRule.getTaxGroupId());
                    result.setAuthorityDescription(groupRule.getTaxAuthority().getName());
                    result.setPercentage(taxRateRule.getPercent());
                    result.setAmount(taxRateRule.getAmount());
                    result.setBracketId(taxRateRule.getTaxBracketId());
                    if (itemTaxRate == null) {
                        itemTaxRate = new ArrayList<ItemTaxRateData>();
                    }
                    itemTaxRate.add(result);
                }
            }
            model.setItemTaxRatesList(itemTaxRate);
        }

        return model;
    }

    @Override
    protected IFormKey getFormKey(IXstCommand argCmd) {
        return FormKey.valueOf("ITEM_RESULT");
    }

    protected IItem getItemToModel() {
        return (IItem) getScopedValue(ValueKeys.CURRENT_ITEM);
    }

    @Override
    protected IOpResponse handleBeforeDataAction(IXstCommand argCmd, IXstEvent argEvent) {
        // A scan on this form looks up the scanned data; an unknown item leaves CURRENT_ITEM
        // unchanged. The op state is reset either way before the inherited handling runs.
        if (argEvent instanceof ItemScanEvent) {
            String scanData = argEvent.getStringData();
            IItem item = ItemLocator.getLocator().lookupItem(scanData);
            if (item != null) {
                setScopedValue(ValueKeys.CURRENT_ITEM, item);
            }
            setOpState(null);
        }
        return super.handleBeforeDataAction(argCmd, argEvent);
    }

    @Override
    protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
        IXstActionKey actionKey = argAction.getActionKey();

        // Paging, ordering, locating and rain checks always return their own response. Selection
        // defers to the inherited handling only if handleSelection returns null, and keys not
        // matched here go to the inherited handling too.
        if (FormConstants.NEXT == actionKey) {
            return handleNextItemGridPage(argCmd, argAction);
        } else if (FormConstants.PRIOR == actionKey) {
            return handlePreviousItemGridPage(argCmd, argAction);
        } else if (ITEM_SELECTION == actionKey) {
            IOpResponse response = handleSelection(argCmd, argAction);
            if (response != null) {
                return response;
            }
        } else if (ORDER_ITEM.equals(actionKey)) {
            return handleOrderItem(argCmd, argAction);
        } else if (LOCATE_ITEM.equals(actionKey)) {
            return handleLocateItem(argCmd, argAction);
        } else if (PRINT_RAIN_CHECK.equals(actionKey)) {
            return handleRainCheck(argCmd, argAction);
        }
        return super.handleDataAction(argCmd, argAction);
    }

    @Override
    protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
        // Any form response completes this op, with no further processing of the model.
        return HELPER.completeResponse();
    }

    /**
     * Stacks the locator chain with an incomplete status, so control can return to this op after
     * the chain finishes.
     */
    protected IOpResponse handleLocateItem(IXstCommand argCmd, IXstDataAction argAction) {
        return HELPER.getStackChainResponse(OpStatus.INCOMPLETE_HALT,
                OpChainKey.valueOf("INVENTORY_LOCATOR_FROM_ITEM_LOOKUP"));
    }

    protected IOpResponse handleNextItemGridPage(IXstCommand argCmd, IXstDataAction argAction) {
        IItemResultsEditModel model = (IItemResultsEditModel) getModel();
        // Page indexes run from 0 to pageCount - 1. With 3 pages, NEXT on page 1 moves to 2, and
        // NEXT on page 2 stays there; the form is redrawn in both cases.
        int maxPages = model.getGridModel().getPageCount() - 1;
        int currentPage = model.getCurrentPage();
        if (currentPage < maxPages) {
            currentPage++;
            model.setCurrentPage(currentPage);
        }
        return HELPER.getChangeFormResponse(getFormKey(argCmd), model, getActionGroupKey((IEditModelCmd) argCmd),
                isEditable((IEditModelCmd) argCmd));
    }

    /**
     * Passes the current item's id as the action data and defaults the entry method to keyboard
     * when none was recorded. It adds to the open order if one exists; otherwise it starts the
     * chain that orders from search.
     */
    protected IOpResponse handleOrderItem(IXstCommand argCmd, IXstDataAction argAction) {
        IItem item = (IItem) getScopedValue(ValueKeys.CURRENT_ITEM);
        argAction.setData(item.getItemId());
        if (getScopedValue(ValueKeys.VALUE_ENTRY_METHOD) == null) {
            setScopedValue(ValueKeys.VALUE_ENTRY_METHOD, HardwareType.KEYBOARD);
        }
        if (_orderMgr.getCurrentOrder() != null) {
            return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT,
                    OpChainKey.valueOf("ORDER_ADD_ITEM_AFTER_LOOKUP"), argAction);
        }

        return HELPER.getStartChainResponse(OpStatus.COMPLETE_HALT, OpChainKey.valueOf("ORDER_ITEM_FROM_SEARCH"),
                argAction);
    }

    protected IOpResponse handlePreviousItemGridPage(IXstCommand argCmd, IXstDataAction argAction) {
        IItemResultsEditModel model = (IItemResultsEditModel) getModel();
        int currentPage = model.getCurrentPage();
        // PRIOR stops at page 0 and redraws the form without changing pages.
        if (currentPage > 0) {
            currentPage--;
            model.setCurrentPage(currentPage);
        }
        return HELPER.getChangeFormResponse(getFormKey(argCmd), model, getActionGroupKey((IEditModelCmd) argCmd),
                isEditable((IEditModelCmd) argCmd));
    }

    protected IOpResponse handleRainCheck(IXstCommand argCmd, IXstDataAction argAction) {
        return HELPER.getStackChainResponse(OpStatus.INCOMPLETE_HALT, OpChainKey.valueOf("PRINT_RAIN_CHECK"));
    }

    /**
     * Starts the chain named by the model's AddItemOptions, which came from scope in createModel.
     * The item id travels as the action data, and the entry method defaults to keyboard.
     */
    protected IOpResponse handleSelection(IXstCommand argCmd, IXstDataAction argAction) {
        IItem item = (IItem) getScopedValue(ValueKeys.CURRENT_ITEM);
        argAction.setData(item.getItemId());
        if (getScopedValue(ValueKeys.VALUE_ENTRY_METHOD) == null) {
            setScopedValue(ValueKeys.VALUE_ENTRY_METHOD, HardwareType.KEYBOARD);
        }
        IItemResultsEditModel model = (IItemResultsEditModel) getModel();
        AddItemOptions addOptions = model.getAddItemOptions();
        RunChainRequest req = new RunChainRequest(addOptions.getAddItemChainKey(), argCmd, argAction,
                addOptions.getChainAction(), null, true);
        return new OpResponse(OpStatus.COMPLETE_HALT, req);
    }

}
