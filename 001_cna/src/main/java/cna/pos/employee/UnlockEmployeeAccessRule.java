package cna.pos.employee;

import dtv.pos.employee.IEmployeeMaintenanceModel;
import dtv.pos.framework.visibilityrules.AbstractVisibilityRule;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.ui.model.IFormModel;
import dtv.pos.iframework.visibilityrules.AccessLevel;
import dtv.pos.iframework.visibilityrules.IAccessLevel;
import dtv.pos.iframework.visibilityrules.IFormVisibilityRule;
import dtv.pos.iframework.visibilityrules.IVisibilityRule;
import dtv.xst.dao.hrs.IEmployee;

/**
 * Shows the unlock action only when the employee being edited is locked out.
 */
public class UnlockEmployeeAccessRule extends AbstractVisibilityRule implements IFormVisibilityRule {
	
	/**
	 * Stays null until the framework supplies a form, in which case access is denied.
	 */
	private IFormModel formModel = null;

	/**
	 * Same result as checkVisibilityImpl; keep both in step when changing the rule.
	 */
	public IAccessLevel checkVisibility() throws Exception {
		IEditModel m = getCurrentEditModel();
		// A null or other model type fails this check, so access is denied.
		if (m instanceof IEmployeeMaintenanceModel){
		IEmployee employee = ((IEmployeeMaintenanceModel) m).getEmployee();
		boolean locked = employee.getLockedOut();
		if (locked){
			return AccessLevel.GRANTED;
		}else{
			return AccessLevel.DENIED;
		}
		}
		return AccessLevel.DENIED;
		
	}

	@Override
	public int getGroup() {
		return 0;
	}
	
	public boolean isGranter(){
		
		return false;
	}
	
	/**
	 * Every rule compares equal, so ordering among rules is left to the caller.
	 */
	public int compareTo(IVisibilityRule argArg0){
		
		return 0;
	}
	
	@Override
	public void setFormModel(IFormModel argFormModel) {
		this.formModel = argFormModel;		
	}
	
	/**
	 * Gets the current active edit model.
	 * 
	 * @return The current active edit model; null if none found.
	 */
	protected final IEditModel getCurrentEditModel() {
		if (this.formModel == null){ 
			return null;
		}
		
		return this.formModel.getEditModel();
	}
	
	/**
	 * Gets the current active form key.
	 * 
	 * @return The current active form key; null if none found.
	 */
	protected final IFormKey getCurrentFormKey() {
		if (this.formModel == null){ 
			return null;
		}
		return this.formModel.getFormKey();
	}

	/**
	 * Gets the current active form model.
	 * 
	 * @return The current active form model; null if none found.
	 */
	protected final IFormModel getCurrentFormModel() {
		return formModel;
	}

	@Override
	protected IAccessLevel checkVisibilityImpl() throws Exception {
		IEditModel m = getCurrentEditModel();
		if (m instanceof IEmployeeMaintenanceModel){
		IEmployee employee = ((IEmployeeMaintenanceModel) m).getEmployee();
		boolean locked = employee.getLockedOut();
		if (locked){
			return AccessLevel.GRANTED;
		}else{
			return AccessLevel.DENIED;
		}
		}
		return AccessLevel.DENIED;
	}
}
