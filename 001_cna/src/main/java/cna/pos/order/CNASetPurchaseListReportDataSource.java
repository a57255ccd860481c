/*
 * Builds the data source for a purchase-list report. The queryMethod parameter, stored by
 * setParameter, picks the query in handleOpExec: all purchase lists, or only those of the order
 * being edited. Each variant or style row is then rewritten so its first dimension field holds
 * labeled lines for up to three dimensions. The labels come from the item's dimension system and
 * the dimension type descriptions. The operation also derives a translated item-style label as a
 * report parameter and hands the rows to Jasper as a bean collection.
 */
package cna.pos.order;

import cna.xst.query.results.OrderPurchaseListQueryResult;

import dtv.data2.access.DataFactory;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.order.OrderConstants;
import dtv.pos.order.maint.IOrderEditModel;
import dtv.pos.reporting.ReportInfo;
import dtv.pos.reporting.fill.IReportHelper;
import dtv.pos.reporting.fill.ReportHelper;
import dtv.pos.spring.ValueKeys;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemDimensionTypeId;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.itm.impl.ItemDimensionTypeModel;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.query.results.ItemDimensionValueQueryResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class CNASetPurchaseListReportDataSource extends Operation {

    private static final long serialVersionUID = 1L;
    /**
     * Name of the configuration parameter that selects the query; setParameter matches it ignoring
     * case.
     */
    private static final String QUERY_METHOD = "queryMethod";
    /**
     * Accepted values of queryMethod, compared ignoring case: SUMMARY reads every purchase list
     * through CNAOrderQueries, MANUAL only that of the order being edited.
     */
    private static final String QUERY_METHOD_SUMMARY = "SUMMARY";
    private static final String QUERY_METHOD_MANUAL = "MANUAL";
    
    /**
     * Stays null until configured; with null or any other value handleOpExec queries nothing and
     * the report gets an empty data source.
     */
    private String _queryMethod = null;
    
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {

        // Reused across rows, but each is reassigned from getDimension before it is read, so no
        // value carries over from one row to the next.
        String dimension1ColumnName = null;
        String dimension2ColumnName = null;
        String dimension3ColumnName = null;
        String itemStyle = null;
        
        // Execute query against the database and get result
        List<OrderPurchaseListQueryResult> purchaseLists = new ArrayList<OrderPurchaseListQueryResult>();
        if (QUERY_METHOD_SUMMARY.equalsIgnoreCase(_queryMethod)) {
            purchaseLists = CNAOrderQueries.getPurchaseList();
        }
        else if (QUERY_METHOD_MANUAL.equalsIgnoreCase(_queryMethod)) {
            // MANUAL needs the command to be an IEditModelCmd over an IOrderEditModel, or these
            // casts throw; with no modeled order the list stays empty.
            IEditModelCmd cmd = (IEditModelCmd) argCmd;
            IOrderEditModel orderModel = (IOrderEditModel) cmd.getEditModel();
            IOrder currentOrder = orderModel.getModeledOrder();
            if (currentOrder != null) {
                purchaseLists = CNAOrderQueries.getManualPurchaseList(currentOrder.getOrderId());
            }
        }
        
        for (OrderPurchaseListQueryResult result : purchaseLists) {           
            //// Haul style data from lines (no reason to query every line again)
            ////
            if (itemStyle == null) {
                // The translated label is fetched once, for the first row that is a variant or a
                // style item, and stays null when no row is either; it becomes the itemStyle
                // report parameter.
                if (result.getParentItemId() != null || "STYLE".equalsIgnoreCase(result.getItemLevelCode())) {
                    IFormattable transText = FormattableFactory.getInstance().getTranslatable("_orderItemStyle");
                    itemStyle = transText.toString(OutputContextType.VIEW);
                }
            }
            
            // Build out dimension columns if parent id is not null (indicating a variant)
            if ("STYLE".equalsIgnoreCase(result.getItemLevelCode())) {
                // A style row acts as its own parent so the dimension block below runs for it too,
                // using the style item's own dimension system; the change is made on the bean the
                // report later reads.
                result.setParentItemId(result.getItemId());
            }
            if (result.getParentItemId() != null) {
                StringBuffer dimensionColumn = new StringBuffer();
                // Read from the parent item under the row's organization; null when the item
                // cannot be read or has no system, which skips all three dimension blocks below.
                String itemDimSystem = getItemDimensionSystem(result.getParentItemId(), result.getObjectId().getOrganizationId());
                Map<String, Object> queryParams = new HashMap<String, Object>();
                List<ItemDimensionValueQueryResult> results =  null;
                // Dimension values are searched under the store's configured organization, not the
                // row's.
                queryParams.put("argDimensionSystem", itemDimSystem);
                queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
                
                // Get the report help object to localize the literal
                try {
                    IReportHelper reportHelper = ReportHelper.getInstance();
                    
                    // Query for dimension data
                    results = DataFactory.getObjectByQuery(OrderConstants.ITEM_DIMENSION_VALUE_SEARCH_QUERY,queryParams);
                    
                    // Determine dimension and build dimension column (localize dimension desc)
                    if (result.getItemDimension1() != null) {
                        // A value with no match in the list gives null, and that dimension is left
                        // out of the column.
                        dimension1ColumnName = getDimension(result.getItemDimension1(), results);
                        if (itemDimSystem != null && dimension1ColumnName != null) {
                            ItemDimensionTypeId id = new ItemDimensionTypeId();
                            id.setOrganizationId(ConfigurationMgr.getOrganizationId());
                            id.setDimensionSystem(itemDimSystem);
                            id.setDimension(dimension1ColumnName);
                            ItemDimensionTypeModel dimType =
                                    ( ItemDimensionTypeModel ) DataFactory.getObjectByIdNoThrow(id);
                            
                            String dimensionDesc = null;
                            // Capitalized dimension name, e.g. COLOR becomes Color; it stays the
                            // label only when the type has no description.
                            dimension1ColumnName = getDefaultDesc(dimension1ColumnName);
                            dimensionDesc = dimType.getDescription();
                            if (dimensionDesc != null) {
                                // A description starting with an underscore is treated as a
                                // translation key and resolved through the report helper, with the
                                // capitalized name passed as the first argument.
                                if ( dimensionDesc.startsWith( "_" ) )
                                {
                                    dimensionDesc = reportHelper.translateSafe( dimension1ColumnName, dimensionDesc );
                                } 
                                dimension1ColumnName = dimensionDesc;
                            }
                            // Each label:value pair ends with a newline except the third, e.g.
                            // Color:RED, newline, Size:M for a row with two dimensions.
                            dimensionColumn.append(dimension1ColumnName + ":" + result.getItemDimension1() + "\n");
                        }
                    }
                    
                    if (result.getItemDimension2() != null) {
                        // Same lookup and labeling as the first dimension, applied to the second
                        // value.
                        dimension2ColumnName = getDimension(result.getItemDimension2(), results);
                        if (itemDimSystem != null && dimension2ColumnName != null) {
                            ItemDimensionTypeId id = new ItemDimensionTypeId();
                            id.setOrganizationId(ConfigurationMgr.getOrganizationId());
                            id.setDimensionSystem(itemDimSystem);
                            id.setDimension(dimension2ColumnName);
                            ItemDimensionTypeModel dimType = 
                                    ( ItemDimensionTypeModel ) DataFactory.getObjectByIdNoThrow(id);

                            String dimensionDesc = null;
                            dimension2ColumnName = getDefaultDesc(dimension2ColumnName);
                            dimensionDesc = dimType.getDescription();
                            if (dimensionDesc != null) {
                                if ( dimensionDesc.startsWith( "_" ) )
                                {
                                    dimensionDesc = reportHelper.translateSafe( dimension2ColumnName, dimensionDesc );
                                }   
                                dimension2ColumnName = dimensionDesc;
                            }
                            dimensionColumn.append(dimension2ColumnName + ":" + result.getItemDimension2() + "\n");
                        }
                    }
                    
                    if (result.getItemDimension3() != null) {
                        dimension3ColumnName = getDimension(result.getItemDimension3(), results);
                        if (itemDimSystem != null && dimension3ColumnName != null) {
                            ItemDimensionTypeId id = new ItemDimensionTypeId();
                            id.setOrganizationId(ConfigurationMgr.getOrganizationId());
                            id.setDimensionSystem(itemDimSystem);
                            id.setDimension(dimension3ColumnName);
                            ItemDimensionTypeModel dimType =
                                    ( ItemDimensionTypeModel ) DataFactory.getObjectByIdNoThrow(id);

                            String dimensionDesc = null;
                            dimension3ColumnName = getDefaultDesc(dimension3ColumnName);
                            dimensionDesc = dimType.getDescription();
                            if (dimensionDesc != null) {
                                if ( dimensionDesc.startsWith( "_" ) )
                                {
                                    dimensionDesc = reportHelper.translateSafe( dimension3ColumnName, dimensionDesc );
                                }   
                                dimension3ColumnName = dimensionDesc;
                            }
                            dimensionColumn.append(dimension3ColumnName + ":" + result.getItemDimension3());
                        }
                    }
                }
                catch (Exception ex) {
                    // not interested
                }
                
                // Set all to the dimension column
                if (dimensionColumn.length() > 0) {
                    // Any exception above stops the remaining dimensions for this row, yet pairs
                    // already appended are still written here. The combined text replaces the
                    // first dimension field, so the report shows all dimensions there; fields 2
                    // and 3 keep their raw values, and an empty buffer leaves the row unchanged.
                    result.setItemDimension1(dimensionColumn.toString());
                }
            }
        }
        
        // Put in parameters and set data source
        ReportInfo reportInfo = (ReportInfo) getScopedValue(ValueKeys.REPORT_INFO);
        // May be null when no row was a variant or style item.
        reportInfo.getParameterMap().put("itemStyle", itemStyle);
        // Wraps the same list whose beans were rewritten above.
        reportInfo.setDataSource(new JRBeanCollectionDataSource(purchaseLists));
        return HELPER.completeResponse();
    }

    public boolean isOperationApplicable() {
        // Only applicable when the report is flagged to run
        ReportInfo reportInfo = (ReportInfo) getScopedValue(ValueKeys.REPORT_INFO);
        return reportInfo.getRunReport();
    }
    
    /**
     * Expects a non-empty name: the first character is upper-cased and the rest lower-cased.
     */
    private String getDefaultDesc(String argDimensionDesc) {
        StringBuffer result = new StringBuffer();
        String end = argDimensionDesc.substring(1);
        result.append(Character.toUpperCase(argDimensionDesc.charAt(0)));
        result.append(end.toLowerCase());
        return result.toString();
    }
    
    /**
     * Linear scan with case-sensitive equals; the first value match wins, and null is returned
     * when none matches. Callers only pass a non-null value.
     */
    private String getDimension(String argDimensionValue, List<ItemDimensionValueQueryResult> argDimensionValues) {
        String result = null;
        
        for (ItemDimensionValueQueryResult dimensionResult : argDimensionValues) {
            if (argDimensionValue.equals(dimensionResult.getValue())) {
                result = dimensionResult.getDimension();
                break;
            }
        }
        
        return result;
    }
    
    /**
     * Returns null when the lookup fails for any reason, since every exception is swallowed here.
     */
    private String getItemDimensionSystem(String argItemId, Long argOrgId) {
        String dimensionSystem = null;
        ItemId itemId = new ItemId();
        itemId.setItemId(argItemId);
        itemId.setOrganizationId(argOrgId);
        try {
            IItem itemObj = (IItem) DataFactory.getObjectByIdNoThrow(itemId);
            dimensionSystem = itemObj.getDimensionSystem();
        } catch (Exception e) {}
        return dimensionSystem;
    }
    
    @Override 
    public void setParameter( String argName, IConfigObject argValue) 
    { 
        // Only queryMethod is kept here, as the value's string form; every other parameter goes to
        // the superclass.
        if (QUERY_METHOD.equalsIgnoreCase(argName)) { 
            _queryMethod= argValue.toString(); 
        } else { 
            super.setParameter(argName, argValue); 
        } 
    }
}
