/*
 * Narrows the employee search used when issuing a till to employees granted the BE_ISSUED_TILL
 * privilege. It runs the standard employee query, loads each result's employee by id, and asks the
 * security manager for that privilege's access level given the employee's group membership. Only
 * granted results are copied into a new list, and order is kept.
 */
package cna.pos.till;

import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryResultList;
import dtv.pos.employee.EmployeeHelper;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.till.IssueTillEmployeeSearchOp;
import dtv.util.IKeyedValue;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.query.results.EmployeeSearchResult;

import java.util.Collection;

public class CNAIssueTillEmployeeSearchOp extends IssueTillEmployeeSearchOp {
    private static final long serialVersionUID = 1L;

	@Override
	protected IQueryResultList<EmployeeSearchResult> runQueryWrapResults(
			Collection<IKeyedValue<String, ?>> argFields, IXstCommand argCmd) {

		QueryResultList<EmployeeSearchResult> list = new QueryResultList<EmployeeSearchResult>(
				EmployeeSearchResult.class, Long.MAX_VALUE, false);
		
		IQueryResultList<EmployeeSearchResult> employeeList = EmployeeHelper
				.getInstance().runQueryWrapResults(argFields);
		
		for(EmployeeSearchResult searchResult : employeeList){
			
			IEmployee employee = EmployeeHelper.getInstance().getEmployeeById(searchResult.getEmployeeId());
			
			IAccessLevel accessLevel = SecurityMgr.getInstance().getAccessLevel(_privilege, employee.getGroupMembership()); 
			
			// A null access level counts as not granted, so that employee is left out rather than
			// causing an error.
			if(accessLevel!=null && accessLevel.isGranted()){
				list.add(searchResult);
			}
			
		}

		return list;
	}

	/**
	 * The single privilege checked for every search result.
	 */
	private static final String _privilege = "BE_ISSUED_TILL";
}
