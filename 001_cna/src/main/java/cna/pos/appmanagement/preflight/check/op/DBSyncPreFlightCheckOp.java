/*
 * Runs only the pre-flight checks whose configured name is SYNCHRONOUS_DATABASE and shows any
 * failures in a dialog. On first execution the op state is null, so the state moves to
 * POST_DISPLAY and the checks run. Any later execution simply completes. Invalid results, and
 * checks that throw, are gathered into a list shown through the mode controller's UI controller.
 * After showing the dialog, the op responds by stacking the DB_SYNC_PRE_FLIGHT chain; with no
 * failures it completes normally.
 */
package cna.pos.appmanagement.preflight.check.op;

import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.appmanagement.preflight.check.CheckLevel;
import dtv.pos.appmanagement.preflight.check.IPreFlightCheck;
import dtv.pos.appmanagement.preflight.config.PreFlightCheckConfig;
import dtv.pos.appmanagement.preflight.config.PreFlightCheckConfigHelper;
import dtv.pos.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.ViewElementType;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.op.Operation;
import dtv.pos.framework.ui.component.XstList;
import dtv.pos.framework.ui.model.XstModelFactory;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.ui.IViewElementType;
import dtv.pos.iframework.ui.IXstViewComponent;
import dtv.pos.iframework.ui.RendererDef;
import dtv.ui.UIResourceManager;
import dtv.ui.model.ICombinedListModel;
import dtv.ui.swing.DtvList;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DBSyncPreFlightCheckOp extends Operation {

	private static final long serialVersionUID = 1L;

	private static final Logger logger_ = Logger.getLogger(DBSyncPreFlightCheckOp.class);

	private final IOpState POST_DISPLAY = new OpState("POST_DISPLAY");

	private final String PRE_FLIGHT_CHECK_DB_SYNC = "SYNCHRONOUS_DATABASE";

	@Override
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		IOpState state = getOpState();
		// The state is set before the dialog is shown, so when the op is executed again it takes
		// the plain-complete branch instead of rerunning the checks.
		if (state == null) {
			setOpState(POST_DISPLAY);
			return showChecklist();
		}

		return HELPER.completeResponse();
	}

	private IOpResponse showChecklist() {
		IOpResponse response = HELPER.completeResponse();
		List<Object> msgs = new ArrayList<>();

		PreFlightCheckConfigHelper configHelper = new PreFlightCheckConfigHelper();
		configHelper.initialize();

		PreFlightCheckConfig[] configs = configHelper.getAllChecks();
		List<IPreFlightCheckResult> failedFatalResults = new ArrayList<>();
		for (PreFlightCheckConfig config : configs) {
			// The name match ignores case. Every configuration with that name is run, and all
			// others are skipped.
			if (PRE_FLIGHT_CHECK_DB_SYNC.equalsIgnoreCase(config.getCheckName())) {
				IPreFlightCheck check = config.getPreFlightCheck();
				// Failures are logged to the check's own logger category, at the level named by
				// the check. log4j's Level.toLevel falls back to DEBUG when it does not recognise
				// the name.
				Logger failureLogger = Logger.getLogger(check.getFailureLoggerCategory());
				try {
					IPreFlightCheckResult result = check.runCheck();
					if (!result.isValid()) {
						msgs.add(result);
						failureLogger.log(Level.toLevel(check.getLevel().getName()),
								new StringBuilder(String.valueOf(check.getName())).append(" :: ")
										.append(result.getMessage()).toString());

						if (CheckLevel.FATAL.equals(check.getLevel())) {
							failedFatalResults.add(result);
						}
					}
				} catch (Throwable ex) {
					logger_.error("CAUGHT EXCEPTION", ex);
					IFormattable message = FormattableFactory.getInstance()
							.getTranslatable("_pfcFailed");
					IPreFlightCheckResult result = PreFlightCheckResult.getFailed(check, message);
					msgs.add(result);
					failureLogger.log(Level.toLevel(check.getLevel().getName()),
							new StringBuilder(String.valueOf(result.getCheck().getName())).append(" :: ")
									.append(result.getMessage()).append(ex).toString());
				}
			}
		}

		// The dialog and the stacked chain appear only when at least one result failed. Otherwise
		// the plain complete response built at the start is returned.
		if (!msgs.isEmpty()) {
			CheckFailedList content = new CheckFailedList(msgs,
					ViewElementType.valueOf("PREFLIGHT_CHECK"));
			((IModeController) _modeProvider.get()).getUiController().showDialog(content,
					"Pre-Flight Checks DB Failed", null, true, true);
			return HELPER
					.getCompleteStackChainResponse(OpChainKey.valueOf("DB_SYNC_PRE_FLIGHT"));
		}

		return response;
	}

	/**
	 * List component for displaying pre-flight check failed messages.
	 */
	private static class CheckFailedList implements IXstViewComponent {

		private final XstList list_;

		/**
		 * Builds the list model over the given results. Selection mode 0 is Swing's
		 * single-selection mode.
		 */
		private static ICombinedListModel<Object> getListModel(List<Object> argData) {
			ICombinedListModel<Object> model = XstModelFactory.getInstance().createListModel();
			model.getSelectionModel().setSelectionMode(0);
			model.getModel().setElements(argData);
			return model;
		}

		public CheckFailedList(List<Object> argData, IViewElementType argListType) {
			list_ = new XstList(DtvList.TOUCH_READY_LIST_ID, getListModel(argData), false);

			// One renderer definition, keyed by the given view element type, is used for both the
			// column header and the cells.
			RendererDef def = new RendererDef(argListType);
			list_.setColumnHeaderRendererDef(def);
			list_.setCellRendererDef(def);
			// The first entry starts selected. The preferred size comes from the
			// _sizePreflightPopup UI resource.
			list_.getModel().getSelectionModel().selectFirst();
			list_.getDisplayComponent().setPreferredSize(
					UIResourceManager.getInstance().getDimension("_sizePreflightPopup"));
		}

		@Override
		public JComponent getDisplayComponent() {
			// Both view accessors delegate to the wrapped list.
			return list_.getDisplayComponent();
		}

		@Override
		public JComponent getFocusComponent() {
			return list_.getFocusComponent();
		}
	}
}
