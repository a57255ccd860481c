/*
 * Drives the employee maintenance form: it shows the form in edit or view mode, sends its data
 * actions to prompts or stacked op chains, and reacts to card swipes and biometric events while
 * the form is up. One op state ties the steps together. A prompt sets LOSE_CHANGES_PROMPT or
 * CLEAR_FINGERPRINTS_PROMPT, and the next YES or NO action is read against it. Finger selection
 * sets SELECTING_FINGER, so the next pass through handleAfterDataAction arms the reader for the
 * chosen finger. Each enrollment success adds an unsaved fingerprint to the model and re-arms the
 * reader until the maximum count is reached; on form response the model is committed and
 * subclasses log and finish the save.
 */
package dtv.pos.employee;

import dtv.data2.access.IDataModel;
import dtv.hardware.HardwareMgr;
import dtv.hardware.biometric.BioEventState;
import dtv.hardware.biometric.IDtvBiometricDevice;
import dtv.hardware.biometric.IDtvBiometricEvent;
import dtv.hardware.events.IHardwareInputEvent;
import dtv.hardware.types.DtvHardwareEventType;
import dtv.hardware.types.HardwareFamilyType;
import dtv.hardware.types.HardwareType;
import dtv.hardware.types.InputType;
import dtv.pos.common.FormKey;
import dtv.pos.common.OpChainKey;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.form.AbstractFormOp;
import dtv.pos.framework.form.FormConstants;
import dtv.pos.framework.op.OpState;
import dtv.pos.hardware.biometric.fingerprint.CacheLocalFingerprintTemplateData;
import dtv.pos.iframework.IModeController;
import dtv.pos.iframework.action.DataActionGroupKey;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.form.IEditModel;
import dtv.pos.iframework.form.IEditModelCmd;
import dtv.pos.iframework.form.IFormKey;
import dtv.pos.iframework.form.ISearchFormCmd;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeeFingerprint;

import org.apache.log4j.Logger;

/**
 * Subclasses supply abort, save-complete and logging behaviour; observing events lets the op
 * receive card and biometric input while its form is displayed.
 */
public abstract class AbstractEditEmployeeOp<EM extends IEmployeeMaintenanceModel> extends AbstractFormOp<EM> implements
        IXstEventObserver {

	// Actions

    protected static final IXstDataActionKey ADD_COMMENT =
            XstDataActionKey.valueOf("ADD_COMMENT");
    protected static final IXstDataActionKey UN_LOCK =
            XstDataActionKey.valueOf("UN_LOCK");
	protected static final IXstDataActionKey ENROLL_FINGERPRINT =
			XstDataActionKey.valueOf("ENROLL_FINGERPRINT");
    protected static final IXstDataActionKey CLEAR_FINGERPRINTS =
            XstDataActionKey.valueOf("CLEAR_FINGERPRINTS");
	protected static final IXstDataActionKey FIND =
            XstDataActionKey.valueOf("FIND");

	// Misc
	private static final IXstEventType[] EVENTS = {InputType.INPUT_ID_CARD,
			InputType.INPUT_EMPLOYEE_CARD, InputType.INPUT_MSR_OTHER,
			DtvHardwareEventType.BIO_EVENT};

	private static final long serialVersionUID = 1L;

	// States Constants
    private final IOpState LOSE_CHANGES_PROMPT = new OpState(
            "LOSE_CHANGES_PROMPT");
	private final IOpState SELECTING_FINGER = new OpState("SELECTING_FINGER");

    private final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");

    private final IOpState CLEAR_FINGERPRINTS_PROMPT = new OpState(
            "CLEAR_FINGERPRINTS_PROMPT");

	private static final Logger logger_ = Logger.getLogger(AbstractEditEmployeeOp.class);
    @Override
    public IXstEventType[] getObservedEvents() {    
        return EVENTS;
    }
    
    @Override
    public boolean isOperationApplicable(IXstCommand argCmd) {
		// A search command that asks to skip the detail view makes this op inapplicable, so the
		// form is not shown for it.
		if (argCmd instanceof ISearchFormCmd) {
	        return !((ISearchFormCmd) argCmd).getSkipDetail();
	    }

	    return super.isOperationApplicable(argCmd);
	}
    
    @Override
    protected final DataActionGroupKey getActionGroupKey(IEditModelCmd argCmd) {
        // The EDIT or VIEW group decides which action buttons the form offers.
        return (isEditable(argCmd) ? DataActionGroupKey.EDIT
                : DataActionGroupKey.VIEW);
	}
	
	protected IDtvBiometricDevice getBioDevice() {
		// Returns null when no fingerprint hardware type is configured or no device exists for it,
		// so callers must check for null as startFingerprintEnrollment does.
		HardwareType<IDtvBiometricDevice> type = HardwareType.forUse(HardwareFamilyType.BIOMETRIC, "FINGERPRINT");
	
		if (type == null) {
	        logger_.debug("null type");
	        return null;
		}
	
		IDtvBiometricDevice device =
	        HardwareMgr.getCurrentHardwareMgr().<IDtvBiometricDevice> getDevice(type);
	
		if (device == null) {
	        logger_.warn("null device for " + type);
	    }
	
		return device;
	}
	
    @Override
	protected IFormKey getFormKey(IXstCommand argCmd) {
        return FormKey.valueOf("EMPLOYEE_MAINTENANCE");
	}
	
	protected abstract IOpResponse handleAbortChanges(IEditModelCmd argCmd,
            IXstEvent argEvent);
	
	// Request Handlers
    @Override
	protected IOpResponse handleAfterDataAction(IEditModelCmd argCmd, IXstEvent argEvent) {
        // After a validation error the reader is re-armed before normal handling, so it stays
        // ready while the user corrects the form.
        if (VALIDATION_ERROR.equals(getOpState())) {
            startFingerprintEnrollment(argCmd);
	        return super.handleAfterDataAction(argCmd, argEvent);
	    }

		// When the enrollment error prompt is dismissed, the state returns to AFTER_REQUEST and
		// the reader is re-armed before the form is redisplayed.
		if (SHOWING_ERROR.equals(getOpState())) {
            setOpState(AFTER_REQUEST);
            startFingerprintEnrollment(argCmd);
			return handleDisplayAgain(argCmd);
		}
	
		// The return from the finger-selection chain lands here, and handleEnrollFinger sees
		// SELECTING_FINGER and starts enrollment.
		if (SELECTING_FINGER.equals(getOpState())) {
			return handleEnrollFinger(argCmd);
		}
	
        // Rebinds the command to the op's current model before the editable check reads it.
        IEditModel model = getModel();
		argCmd.setEditModel(model);
        setOpState(AFTER_REQUEST);
	
		if (isEditable(argCmd)) {
            startFingerprintEnrollment(argCmd);
	
	        // With no triggering event the form is redisplayed rather than passed on to the
	        // superclass.
	        if (argEvent == null) {
	            return handleDisplayAgain(argCmd);
	        }
		}
	
		return super.handleAfterDataAction(argCmd, argEvent);
	}
	
    @Override
	protected IOpResponse handleBeforeDataAction(IXstCommand argCmd, IXstEvent argEvent) {
        // Biometric events skip the form's usual before-action handling and go straight to the
        // enrollment logic.
        if (argEvent instanceof IDtvBiometricEvent) {
			return handleBioEvent(argCmd, argEvent);
		}
	
		IEditModelCmd cmd = (IEditModelCmd) argCmd;
		IEditModel editModel = cmd.getEditModel();
	
		// if an employee ID is scanned or swiped while the form is editable and
		// the ID field is not read-only, put it into the ID field and redisplay
		if (argEvent instanceof IHardwareInputEvent && isEditable(cmd) &&
            !editModel.isReadOnly(EmployeeHelper.getInstance().getEmployeeIdFieldName())) {
			IHardwareInputEvent barcode = (IHardwareInputEvent) argEvent;
			String employeeId = barcode.getInputData().getData();
            editModel.setValue(EmployeeHelper.getInstance().getEmployeeIdFieldName(),
                    employeeId);
	
			return handleDisplayAgain((IEditModelCmd) argCmd);
		}
	
        return super.handleBeforeDataAction(argCmd, argEvent);
	}
	
	protected IOpResponse handleBioEvent(IXstCommand argCmd, IXstEvent argEvent) {
		IEditModelCmd cmd = (IEditModelCmd) argCmd;
	
		// While the error prompt is showing, further device events only redisplay the form.
		if (SHOWING_ERROR == getOpState()) {
			return handleDisplayAgain(cmd);
		}
	
		if (argEvent instanceof IDtvBiometricEvent) {
			IDtvBiometricEvent event = (IDtvBiometricEvent) argEvent;
			BioEventState eventState = event.getState();
	
			// Error states open the error prompt and ENROLLMENT_SUCCESS records a fingerprint. Any
			// other state is an intermediate device report, so the op just waits for more events.
			if (eventState.isError()) {
				return handleBioError(cmd, event);
			}
	
			if (BioEventState.ENROLLMENT_SUCCESS.equals(eventState)) {
				return handleEnrollmentComplete(cmd, event);
			}
	
			return HELPER.waitResponse();
		}
	
		// Reached only for non-biometric events, which this method does not handle.
		return null;
	}
	
    protected IOpResponse handleClearFingerprints(IEditModelCmd argCmd) {
        // After deleting, the list is reloaded so the enrolled count drops, and enrollment
        // restarts because the count is now below the maximum.
        IEmployeeMaintenanceModel model = (IEmployeeMaintenanceModel) argCmd.getEditModel();
        model.deleteAllFingerprints();
        model.retrieveFingerprints();
        startFingerprintEnrollment(argCmd);
        return handleDisplayAgain(argCmd);
    }

    @Override
	protected IOpResponse handleDataAction(IXstCommand argCmd,
            IXstDataAction argAction) {
		IXstActionKey key = argAction.getActionKey();
	
        // The state is cleared before the key is read, so an answer is used only once. A key other
        // than YES or NO falls through to normal dispatch below with the state already reset.
        if (LOSE_CHANGES_PROMPT.equals(getOpState())) {
            setOpState(null);
	
            if (XstDataActionKey.YES.equals(key)) {
                return handleAbortChanges((IEditModelCmd) argCmd, argAction);
            } else if (XstDataActionKey.NO.equals(key)) {
                return handleDisplayAgain((IEditModelCmd) argCmd);
            }
        }

        if (CLEAR_FINGERPRINTS_PROMPT.equals(getOpState())) {
            setOpState(null);

            if (XstDataActionKey.YES.equals(key)) {
                return handleClearFingerprints((IEditModelCmd) argCmd);
            } else if (XstDataActionKey.NO.equals(key)) {
                return handleDisplayAgain((IEditModelCmd) argCmd);
            }
        }
	
        // Abort does not discard at once: it prompts, and a YES on the next action calls the
        // subclass's handleAbortChanges.
        if (FormConstants.ABORT_CHANGES.equals(key)) {
	        setOpState(LOSE_CHANGES_PROMPT);
            return HELPER.getPromptResponse(PromptKey.valueOf("EMP_MAINT_LOSE_CHANGES"));
		}
	
		if (FIND.equals(key)) {
			return handleFind(argCmd, argAction);
		}

		if (ADD_COMMENT.equals(key)) {
            // Add comment and unlock run as stacked chains with the same command, so control
            // returns to this op when they finish.
            return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("ADD_EMPLOYEE_COMMENT"), argCmd);
			}

        if (UN_LOCK.equals(key)) {
            return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("UN_LOCK"),
                    argCmd);
		}

        if (ENROLL_FINGERPRINT.equals(key)) {
			return handleEnrollFinger(argCmd);
		}

        // Clearing fingerprints also needs confirmation; the YES answer is handled at the prompt
        // check above.
        if (CLEAR_FINGERPRINTS.equals(key)) {
            setOpState(CLEAR_FINGERPRINTS_PROMPT);
            return HELPER.getPromptResponse(PromptKey.valueOf("CLEAR_FINGERPRINTS"));
		}

        return super.handleDataAction(argCmd, argAction);
	}
	
	protected IOpResponse handleEnrollFinger(IXstCommand argCmd) {
        // Second call, after a finger is chosen: enrollment skips the maximum check, so an
        // explicit selection always arms the reader even when the count equals the maximum.
        if (SELECTING_FINGER.equals(getOpState())) {
			startFingerprintEnrollment((IEditModelCmd) argCmd, true);
            setOpState(AFTER_REQUEST);
			return handleDisplayAgain((IEditModelCmd) argCmd);
		}
	
        // First call: the pending selection is remembered and the finger-selection chain is
        // pushed.
        setOpState(SELECTING_FINGER);
        return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("FINGERPRINT_FINGER_SELECTION"), argCmd);
	}

    protected IOpResponse handleFind(IXstCommand argCmd, IXstEvent argEvent) {
        IXstCommand newCommand = null;

        // Nested FindAnotherEmpCmd wrappers are unwrapped so a new find always wraps the
        // originating search. For example, FindAnotherEmpCmd(FindAnotherEmpCmd(S)) yields
        // FindAnotherEmpCmd(S).
        if (argCmd instanceof IEmpSearchCmd) {
            IEmpSearchCmd cmd = (IEmpSearchCmd) argCmd;

            // walk back through any chained FindAnotherEmpCmd instances to the
            // originating search command
            while (cmd instanceof FindAnotherEmpCmd) {
                cmd = ((FindAnotherEmpCmd) cmd).getParentCmd();
            }

            newCommand = new FindAnotherEmpCmd(cmd);
        } else {
            logger_.warn("UNEXPECTED COMMAND TYPE [" + argCmd.getClass().getName()
                            + "]... does not implement " + IEmpSearchCmd.class.getName());

            // Any other command type is replaced by a fresh instance of its class from the
            // no-argument constructor; a reflection failure returns an error notification.
            try {
                newCommand = argCmd.getClass().newInstance();
            } catch (IllegalAccessException ex) {
                logger_.error("CAUGHT EXCEPTION", ex);
                return HELPER.errorNotifyResponse();
            } catch (InstantiationException ex) {
                logger_.error("CAUGHT EXCEPTION", ex);
                return HELPER.errorNotifyResponse();
            }
        }

        return HELPER.getWaitStackChainResponse(OpChainKey.valueOf("EMPLOYEE_MAINTENANCE"),
                newCommand);
    }
	
    @Override
    protected IOpResponse handleFormResponse(IEditModelCmd argCmd, IXstEvent argEvent) {
		// Only a maintenance model carried by the event is committed and logged; getEmployee or
		// getParty may pass null to the subclass. Save completion runs in every case.
		if (argEvent != null && argEvent.getData() instanceof IEmployeeMaintenanceModel) {
            IEmployeeMaintenanceModel model =
                    (IEmployeeMaintenanceModel) argEvent.getData();
            model.commitChanges();

            handleLogEmployee(argCmd, getEmployee(model), getParty(model));
		}
	
        return handleSaveComplete(argCmd, argEvent);
	}
	
    @Override
    protected IOpResponse handleInitialState(IEditModelCmd argCmd) {
        // Publishes the edited employee on the station model under EDITED_EMPLOYEE_KEY, where
        // other code can read it during maintenance.
        IEmployeeMaintenanceModel model = (IEmployeeMaintenanceModel) getModel();
        IEmployee editedEmp = model.getEmployee();
        ((IModeController) _modeProvider.get()).getStationModel().setAttribute(
                EmployeeHelper.EDITED_EMPLOYEE_KEY,
                editedEmp);
        return super.handleInitialState(argCmd);
	}
	
	protected abstract void handleLogEmployee(IXstCommand argCmd, IEmployee argEmployee,
            IParty argParty);
	
    protected abstract IOpResponse handleSaveComplete(IEditModelCmd argCmd, IXstEvent argEvent);
	
    protected IDataModel[] makeDAOs(IEmployee argEmployee) {
        // The array holds the employee, its password, its party and the party's primary locale
        // information, in that order. The employee must have a party, or the dereference fails.
        return new IDataModel[] { argEmployee, EmployeeHelper.getInstance().getPassword(argEmployee),
                argEmployee.getParty(), argEmployee.getParty().getPrimaryLocaleInformation() };
	}
	
    protected void refreshFingerprintData() {
        // The local fingerprint cache is reloaded only when a biometric device is present.
        if (HardwareMgr.getCurrentHardwareMgr().isBiometricDevicePresent()) {
            CacheLocalFingerprintTemplateData.getInstance().reloadLocalFingerprints();
        }
    }

    protected void startFingerprintEnrollment(IEditModelCmd argCmd) {
        startFingerprintEnrollment(argCmd, false);
    }

    protected void startFingerprintEnrollment(IEditModelCmd argCmd, boolean argNoMaxCheck) {
        if (HardwareMgr.getCurrentHardwareMgr().isBiometricDevicePresent()) {
            IEmployeeMaintenanceModel model =
                    (IEmployeeMaintenanceModel) argCmd.getEditModel();
	
            // Without argNoMaxCheck, enrollment starts only while the current count differs from
            // the maximum. For example, with current 2 and maximum 2 nothing starts, while with
            // current 1 the reader is armed.
            if (argNoMaxCheck ||
            		!model.getFingerprintListModel().getCurrentEnrolledCount().equals(
            				model.getFingerprintListModel().getMaximumEnrolledCount())) {
            	IDtvBiometricDevice device = getBioDevice();
            	if (device != null) {
            		device.startEnroll();
            	}
            }
        }
    }

    /**
     * Parse the model's saved DAOs and return the one that should be the employee.
     *
     */
    private IEmployee getEmployee(IEmployeeMaintenanceModel argModel) {
		// Returns the first DAO that is an employee. If none is found, it logs a warning with a
		// stack trace and returns null.
		for (IDataModel dao : argModel.getDaos()) {
			if (dao instanceof IEmployee) {
                return (IEmployee) dao;
			}
		}
	
        logger_.warn("unable to locate employee object!", new Throwable("STACK TRACE"));
		return null;
	}
	
    /**
     * Parse the model's saved DAOs and return the one that should be the party.
     *
     */
    private IParty getParty(IEmployeeMaintenanceModel argModel) {
		// Like getEmployee, this returns the first party DAO, or null after logging when there is
		// none.
		for (IDataModel dao : argModel.getDaos()) {
			if (dao instanceof IParty) {
                return (IParty) dao;
			}
		}
	
        logger_.warn("unable to locate party object!", new Throwable("STACK TRACE"));
		return null;
	}

    private IOpResponse handleBioError(IEditModelCmd argCmd, IDtvBiometricEvent argEvent) {
        // SHOWING_ERROR makes later device events only redisplay the form, and the next
        // after-action pass re-arms the reader.
        setOpState(SHOWING_ERROR);
        return HELPER.getPromptResponse(PromptKey.valueOf("ENROLLMENT_ERROR"));
		}
	
    private IOpResponse handleEnrollmentComplete(IEditModelCmd argCmd,
            IDtvBiometricEvent argEvent) {
        IEmployeeMaintenanceModel model = (IEmployeeMaintenanceModel) argCmd.getEditModel();
        IEmployee employee = model.getEmployee();
		// The fingerprint's sequence is the selected finger's sort order, so a finger must have
		// been chosen through the selection chain before a success event arrives.
		int sequence = model.getFingerprintListModel().getSelectedFinger().getSortOrder();
        Object bioData = argEvent.getBioData();
        IEmployeeFingerprint fingerprint = null;
	
		try {
            fingerprint = EmployeeHelper.getInstance().makeFingerprint(employee, sequence, bioData);
		} catch (Exception ex) {
            logger_.error("CAUGHT EXCEPTION", ex);
            return HELPER.errorNotifyResponse();
		}
	
        // The unsaved fingerprint is queued, the list is reloaded so the counts update, and the
        // reader is re-armed if the count is still below the maximum.
        model.addUnSavedFingerprints(fingerprint);
        model.retrieveFingerprints();
        startFingerprintEnrollment(argCmd);
	
        return handleDisplayAgain(argCmd);
	}
	
}
