// Host stand-in: the employee maintenance edit model: the employee's id, names and lock, over the employee and its party.
package dtv.pos.employee;

import java.util.ArrayList;
import java.util.List;

import dtv.data2.access.IDataModel;
import dtv.pos.framework.form.BasicEditModel;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeFingerprint;

public class EmployeeMaintenanceModel extends BasicEditModel implements IEmployeeMaintenanceModel {
  private final IEmployee employee_;
  private final FingerprintListModel fingerprints_ = new FingerprintListModel();

  public EmployeeMaintenanceModel(IEmployee argEmployee) {
    employee_ = argEmployee;
    addField("employeeId", String.class);
    addField("lastName", String.class);
    addField("firstName", String.class);
    addField("lockedOut", Boolean.class);
    getFieldDef("employeeId").setReadOnly(true);
    getFieldDef("lockedOut").setReadOnly(true);
  }

  @Override
  public IEmployee getEmployee() { return employee_; }
  public String getEmployeeId() { return employee_.getEmployeeId(); }
  public boolean getLockedOut() { return employee_.getLockedOut(); }
  public String getLastName() { return employee_.getParty() == null ? null : employee_.getParty().getLastName(); }
  public void setLastName(String arg) { employee_.getParty().setLastName(arg); }
  public String getFirstName() { return employee_.getParty() == null ? null : employee_.getParty().getFirstName(); }
  public void setFirstName(String arg) { employee_.getParty().setFirstName(arg); }

  /** The employee and its party, as saved. */
  @Override
  public List<IDataModel> getDaos() {
    List<IDataModel> l = new ArrayList<>();
    l.add(employee_);
    IParty p = employee_.getParty();
    if (p != null) {
      l.add(p);
    }
    return l;
  }

  @Override
  public FingerprintListModel getFingerprintListModel() { return fingerprints_; }
  @Override
  public void deleteAllFingerprints() {}
  @Override
  public void retrieveFingerprints() {}
  @Override
  public void addUnSavedFingerprints(IEmployeeFingerprint argFingerprint) {}
}
