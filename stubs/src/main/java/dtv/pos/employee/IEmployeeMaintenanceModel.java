// Host stand-in: IEmployeeMaintenanceModel, declared as the project's code uses it.
package dtv.pos.employee;

import dtv.data2.access.IDataModel;
import dtv.pos.iframework.form.IEditModel;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeFingerprint;
import java.util.List;

public interface IEmployeeMaintenanceModel extends IEditModel {
  IEmployee getEmployee();
  void deleteAllFingerprints();
  void retrieveFingerprints();
  void commitChanges();
  FingerprintListModel getFingerprintListModel();
  List<IDataModel> getDaos();
  void addUnSavedFingerprints(IEmployeeFingerprint employeeFingerprint);
}
