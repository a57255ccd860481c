/*
 * Prepares the pick list report by loading accepted order lines for this location through
 * CNAOrderQueries.getAcceptedOrdersSummary and rewriting each line's dimension values as labelled
 * text. For each line with a parent item, it looks up the item's dimension system, matches every
 * dimension value to its dimension name, and picks a display name from the dimension type's
 * description or a capitalised default. The combined text replaces the line's first dimension. A
 * translated style caption goes into the report parameters as itemStyle, and the rows become a
 * JRBeanCollectionDataSource on the ReportInfo in scope.
 */
package cna.pos.order;

import cna.xst.query.results.OrderPickSlipSummaryQueryResult;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.i18n.OutputContextType;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.order.OrderConstants;
import dtv.pos.reporting.ReportInfo;
import dtv.pos.reporting.fill.IReportHelper;
import dtv.pos.reporting.fill.ReportHelper;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.itm.ItemDimensionTypeId;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.itm.impl.ItemDimensionTypeModel;
import dtv.xst.query.results.ItemDimensionValueQueryResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Operation to set the data source for report.
 */
public class CNASetPickListReportDataSource 
        extends Operation {
    private static final long serialVersionUID = 1L;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
    	
    	// These names are declared outside the loop, but each one is reassigned before use on
    	// every line that has that dimension, so no value carries over between rows.
    	String dimension1ColumnName = null;
    	String dimension2ColumnName = null;
    	String dimension3ColumnName = null;
    	String itemStyle = null;	
    	List<OrderPickSlipSummaryQueryResult> acceptedOrders = CNAOrderQueries.getAcceptedOrdersSummary();
    	for(OrderPickSlipSummaryQueryResult result : acceptedOrders){
    		// The caption is resolved once, from the first line that has a parent item or is at
    		// STYLE level; if no line qualifies, itemStyle stays null in the report parameters.
    		if(itemStyle == null) {
    			if(result.getParentItemId() != null || "STYLE".equalsIgnoreCase(result.getItemLevelCode())){
	    	 		IFormattable transText = FormattableFactory.getInstance().getTranslatable("_orderItemStyle");
	    	 		itemStyle = transText.toString(OutputContextType.VIEW);
    			}
    		}
    		
    		//for style level item, ID = parent ID
    		if("STYLE".equalsIgnoreCase(result.getItemLevelCode())) { 
    			result.setParentItemId(result.getItemId());									
    		}
    		
    			
    		// Lines with neither a parent item nor STYLE level keep their dimension fields
    		// unchanged.
    		if(result.getParentItemId() != null){
    			StringBuffer dimensionColumn = new StringBuffer();
    			
    			// The dimension system comes from the parent item's record under the line's own
    			// organization id, while the value query below uses the configured organization
    			// id.
    			String itemDimSystem = getItemDimensionSystem(result.getParentItemId(), result.getObjectId().getOrganizationId());		
	        	Map<String, Object> queryParams = new HashMap<String, Object>();
	        	List<ItemDimensionValueQueryResult> results = null;		        	
	        	queryParams.put("argDimensionSystem", itemDimSystem);
	       		queryParams.put("argOrganizationId", ConfigurationMgr.getOrganizationId());
	       		
	       		try{
	       			IReportHelper reportHelper = ReportHelper.getInstance();
	             	// One query returns all dimension values of that system, and getDimension then
	             	// scans this list for each of the line's values.
	             	results = ((List<ItemDimensionValueQueryResult>) DataFactory.getObjectByQuery(OrderConstants.ITEM_DIMENSION_VALUE_SEARCH_QUERY, queryParams));
	       		    
	
	             	if(result.getItemDimension1() != null){
	             		//find the dimension name using the value
	             		dimension1ColumnName = getDimension(result.getItemDimension1(), results);
	             		ItemDimensionTypeId id = new ItemDimensionTypeId();
	             		id.setOrganizationId(ConfigurationMgr.getOrganizationId());
	             		id.setDimensionSystem(itemDimSystem);
	             		id.setDimension(dimension1ColumnName);
	             		// The type is looked up by organization, system and the dimension name
	             		// just found. An ObjectNotFoundException here skips the remaining
	             		// dimensions of this line, but any text already appended is still kept.
	             		ItemDimensionTypeModel dimType = (ItemDimensionTypeModel)DataFactory.getObjectById(id);
	
	             		String dimensionDesc = null;
	             		// The default name is computed before the description is read, so it can
	             		// be passed together with the description key to translateSafe.
	             		dimension1ColumnName = getDefaultDesc(dimension1ColumnName);  //default dimension name
	             		
	             		//If there is a custom dimension name, use it instead
	             		dimensionDesc = dimType.getDescription();
	             		
	             		if(dimensionDesc != null){	             		
		                    // A description starting with an underscore is handed to translateSafe
		                    // as a key; any other non-null description is used exactly as written.
		                    if (dimensionDesc.startsWith("_")) {
		                    	dimensionDesc = reportHelper.translateSafe(dimension1ColumnName, dimensionDesc);
		                    	}
		                 dimension1ColumnName = dimensionDesc;
		            	}
	             		
	             	
	            		// Each entry has the form name:value followed by a newline, for example
	            		// "Color:RED\n".
	            		dimensionColumn.append(dimension1ColumnName + ":" + result.getItemDimension1() + "\n");
	             	}	
	             	
	             	if(result.getItemDimension2() != null){    
	             		dimension2ColumnName = getDimension(result.getItemDimension2(), results);
	             		ItemDimensionTypeId id = new ItemDimensionTypeId();
	             		id.setOrganizationId(ConfigurationMgr.getOrganizationId());
	             		id.setDimensionSystem(itemDimSystem);
	             		id.setDimension(dimension2ColumnName);
	             		ItemDimensionTypeModel dimType = (ItemDimensionTypeModel)DataFactory.getObjectById(id);
	             		
	             		String dimensionDesc = null;
	             		dimension2ColumnName = getDefaultDesc(dimension2ColumnName);  //default dimension name
	             		
	             		//If there is a custom dimension name, use it instead
	             		dimensionDesc = dimType.getDescription();
	             		
	             		if(dimensionDesc != null){	             		
		                    if (dimensionDesc.startsWith("_")) {
		                    	dimensionDesc = reportHelper.translateSafe(dimension2ColumnName, dimensionDesc);
		                    	}
		                 dimension2ColumnName = dimensionDesc;
		            	}
	             		
	             		dimensionColumn.append(dimension2ColumnName + ":" + result.getItemDimension2() + "\n");
	             	}
	             	
	             	if(result.getItemDimension3() != null){             		
	             		dimension3ColumnName = getDimension(result.getItemDimension3(), results);
	             		ItemDimensionTypeId id = new ItemDimensionTypeId();
	             		id.setOrganizationId(ConfigurationMgr.getOrganizationId());
	             		id.setDimensionSystem(itemDimSystem);
	             		id.setDimension(dimension3ColumnName);
	             		ItemDimensionTypeModel dimType = (ItemDimensionTypeModel)DataFactory.getObjectById(id);
	             		
	             		String dimensionDesc = null;
	             		dimension3ColumnName = getDefaultDesc(dimension3ColumnName);  //default dimension name
	             		
	             		//If there is a custom dimension name, use it instead
	             		dimensionDesc = dimType.getDescription();
	             		
	             		if(dimensionDesc != null){	             		
		                    if (dimensionDesc.startsWith("_")) {
		                    	dimensionDesc = reportHelper.translateSafe(dimension3ColumnName, dimensionDesc);
		                    	}
		                 dimension3ColumnName = dimensionDesc;
		            	}
	             		
	             		// The third entry has no trailing newline, so a line with all three
	             		// dimensions gives text such as "Color:RED\nSize:M\nWidth:W".
	             		dimensionColumn.append(dimension3ColumnName + ":" + result.getItemDimension3());
	             	}
	       		}catch(ObjectNotFoundException e){
	       			//do nothing
		    	}
		    	
	       		// The combined text overwrites the first dimension field only when something was
	       		// appended, so the report shows every label in that one column while the other
	       		// dimension fields keep their raw values.
	       		if(dimensionColumn.length() > 0){
	       			result.setItemDimension1(dimensionColumn.toString());
	       		}
    		}
    	}
    	
    	ReportInfo reportInfo = getScopedValue(ValueKeys.REPORT_INFO);
        reportInfo.getParameterMap().put("itemStyle", itemStyle); 	
        // The beans handed to the report are the same objects changed in the loop, and the list
        // may be empty when no accepted orders exist.
        reportInfo.setDataSource(new JRBeanCollectionDataSource(acceptedOrders));
        
        return HELPER.completeResponse();
    }

    @Override
	public boolean isOperationApplicable() {
		return ((ReportInfo) getScopedValue(ValueKeys.REPORT_INFO)).getRunReport();
	}
    
    /**
     * Get default dimension name if custom name is not available.
     *
     * @param argDimensionDesc
     * @return String - dimension name
     */
    private String getDefaultDesc (String argDimensionDesc){
    	
    	StringBuffer result = new StringBuffer();
    
    	// The input must hold at least one character, because charAt(0) reads the first one; for
    	// example "wIDTH" becomes "Width".
    	String end = argDimensionDesc.substring(1);
    	
    	//dimension name is used for default name. Uppercase the first character and lowercase the rest
    	//e.g. "SIZE" would display as "Size", "COLOR" would display as "Color"
  		result.append(Character.toUpperCase(argDimensionDesc.charAt(0)));
		result.append(end.toLowerCase());
		
    	
    	return result.toString();
    }
    
    /**
     * Get the dimension name that matches the dimension value.
     *
     * @param argDimensionValue
     * @param argDimensionValues
     * @return String - dimension name
     */
    private String getDimension(String argDimensionValue, List<ItemDimensionValueQueryResult> argDimensionValues) {
    	String result = null;
    	
    	// Returns the dimension of the first entry whose value equals the given one, compared
    	// case-sensitively; when nothing matches, the result is null.
    	for(ItemDimensionValueQueryResult dimensionResult : argDimensionValues){
    		if(argDimensionValue.equals(dimensionResult.getValue())){
    			result = dimensionResult.getDimension();
    			break;
    		}
    	}
    	
    	return result;
    }
    
    /**
     * Any failure in the item lookup, including a missing item, is swallowed and yields null,
     * which is then passed on as the dimension system in the value query.
     */
    private String getItemDimensionSystem(String argItemId, Long argOrgId) {
        String dimensionSystem = null;
        ItemId itemId = new ItemId();
        itemId.setItemId(argItemId);
        itemId.setOrganizationId(argOrgId);
        try {
            IItem itemObj = (IItem) DataFactory.getObjectById(itemId);
            dimensionSystem =  itemObj.getDimensionSystem();
        } catch (Exception e) {
            // do nothing
        }

        return dimensionSystem;
    }
}
