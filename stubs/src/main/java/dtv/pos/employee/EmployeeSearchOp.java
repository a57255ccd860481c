// Host stand-in: the employee search op of the maintenance chain: asks what to search for, lists the employees found, takes the one chosen.
package dtv.pos.employee;

import java.awt.Color;
import java.util.List;

import dtv.i18n.IFormattable;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.ui.listview.DefaultCellDataHandler;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.util.IKeyedValue;
import dtv.xst.query.results.EmployeeSearchResult;
import posshell.Reflect;
import posshell.Settings;

/**
 * Host stand-in: the search is kept on the search command (for a further search, the command it came from). Digits
 * search by employee id, other text by last name. The list rows are drawn by the cell handler of the settings
 * "employee.list.cellHandler".
 */
public class EmployeeSearchOp extends Operation {
  private static final long serialVersionUID = 1L;
  private List<EmployeeSearchResult> results_;

  @Override
  public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
    EmpMaintCmd cmd = (EmpMaintCmd) argCmd;
    IEmpSearchCmd search = cmd instanceof FindAnotherEmpCmd ? ((FindAnotherEmpCmd) cmd).getParentCmd() : cmd;
    if (argEvent instanceof IXstDataAction && ((IXstDataAction) argEvent).getActionKey() != XstDataActionKey.ACCEPT) {
      return HELPER.silentErrorResponse();
    }
    if (results_ != null) {
      String id = results_.get(Integer.parseInt(argEvent.getData().toString()) - 1).getEmployeeId();
      cmd.setEmployee(EmployeeHelper.getInstance().getEmployeeById(id));
      return HELPER.completeResponse();
    }
    if (argEvent != null) {
      search.setSearchText(String.valueOf((Object) argEvent.getData()));
    }
    if (search.getSearchText() == null) {
      return HELPER.getPromptResponse(PromptKey.valueOf("EMPLOYEE_SEARCH"));
    }
    String text = search.getSearchText();
    String key = text.matches("\\d+") ? "employeeId" : "lastName";
    results_ = EmployeeHelper.getInstance().runQueryWrapResults(List.of(new IKeyedValue<String, String>() {
      @Override
      public String getKey() {
        return key;
      }

      @Override
      public String getValue() {
        return text;
      }
    }));
    if (results_.isEmpty()) {
      return HELPER.getPromptResponse(OpStatus.ERROR_HALT, PromptKey.valueOf("NO_EMPLOYEES_FOUND"));
    }
    DefaultCellDataHandler cells = (DefaultCellDataHandler) Reflect.newInstance(
        Settings.get("employee.list.cellHandler", DefaultCellDataHandler.class.getName()));
    IFormattable[] rows = new IFormattable[results_.size()];
    for (int i = 0; i < rows.length; i++) {
      rows[i] = ff_.getLiteral((i + 1) + ") " + cells.buildCellColumn(null, results_.get(i), Color.BLACK, null));
    }
    return HELPER.getPromptResponse(PromptKey.valueOf("EMPLOYEE_LIST"), rows);
  }
}
