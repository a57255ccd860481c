package cna.pos.inventory.ship.op;

import cna.pos.inventory.ship.CNAShippingCartonListEditModel;

import dtv.hardware.events.IHardwareInputEvent;
import dtv.i18n.IFormattable;
import dtv.pos.common.PrivilegeType;
import dtv.pos.common.PromptKey;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.OpResponse;
import dtv.pos.framework.op.OpState;
import dtv.pos.framework.security.SecurityRequest;
import dtv.pos.framework.ui.op.AbstractPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.event.IXstEventObserver;
import dtv.pos.iframework.event.IXstEventType;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.op.IOpState;
import dtv.pos.iframework.op.IXstCommand;
import dtv.pos.iframework.op.OpStatus;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.iframework.ui.config.IPromptKey;
import dtv.pos.iframework.ui.model.IStationModel;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.register.AbstractMakeSelectedDataEvent;
import dtv.pos.spring.ValueKeys;
import dtv.ui.model.ICombinedListModel;
import dtv.util.StringUtils;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IInventoryDocument;

import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class CNAPromptCartonScanOp
    extends AbstractPromptOp
    implements IXstEventObserver {

    protected static final IXstDataActionKey OVERRIDE = XstDataActionKey.valueOf("OVERRIDE");

    private static final IXstEventType[] EVENTS = new IXstEventType[] {};
    private static final Logger logger_ = Logger.getLogger(CNAPromptCartonScanOp.class);
    private static final long serialVersionUID = 1L;

    @Inject
    private InventoryHelper _invHelper;

    /* state constants */
    private final IOpState GETTING_SELECTED = new OpState("GETTING_SELECTED");
    private final IOpState HANDLING_OVERRIDE = new OpState("HANDLING_OVERRIDE");
    private final IOpState SHOWING_ERROR = new OpState("SHOWING_ERROR");
    private final IOpState SHOWING_NOT_FOUND = new OpState("SHOWING_NOT_FOUND");

    /** {@inheritDoc} */
    @Override
    public IPromptKey getDefaultPromptKey(IXstCommand argCmd) {
        return PromptKey.valueOf("CARTON_SCAN");
    }

    /** {@inheritDoc} */
    @Override
    public Class[] getObservedEventInterfaces() {
        return new Class[] {IHardwareInputEvent.class};
    }

    /** {@inheritDoc} */
    @Override
    public IXstEventType[] getObservedEvents() {
        return EVENTS;
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handleOpExec(IXstCommand argCmd, IXstEvent argEvent) {
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);

        IOpState state = getOpState();
        // After the authorization request, a non-null security response ends this pass; otherwise
        // processing falls through to the checks below with the same state.
        if (HANDLING_OVERRIDE.equals(state)) {
            IOpResponse response = handleSecurityProcessing(argCmd, argEvent);
            if (response != null) {
                if (logger_.isInfoEnabled()) {
                    logger_.info("Exit method - handleOpExec(argCmd, argEvent)");
                }
                return response;
            }
        }

        // In the error state only data actions such as OVERRIDE are handled; any other action that
        // gives no response ends the op silently.
        if (SHOWING_ERROR.equals(state) && (argEvent instanceof IXstDataAction)) {
            IOpResponse response = handleDataAction(argCmd, (IXstDataAction) argEvent);
            if (response != null) {
                if (logger_.isInfoEnabled()) {
                    logger_.info("Exit method - handleOpExec(argCmd, argEvent)");
                }
                return response;
            }

            // clean up
            return HELPER.silentErrorResponse();
        }

        // GETTING_SELECTED is entered when no carton id was typed; the event carries the carton
        // picked from the list, and no pick ends silently.
        if (GETTING_SELECTED.equals(state)) {
            Object data = argEvent.getData();
            if (data == null) {
                return HELPER.silentErrorResponse();
            }

            // handle response from LookUp Op
            selectCarton((ICarton) data);
            return HELPER.completeResponse();
        }

        // handle creating a new carton
        if (SHOWING_NOT_FOUND.equals(state)) {
            // A YES creates a carton from the stored id; any other action clears the stored id so
            // a later scan does not reuse it.
            if (argEvent instanceof IXstDataAction) {
                if (XstDataActionKey.YES.equals(((IXstDataAction) argEvent).getActionKey())) {
                    addCarton();
                    return HELPER.completeResponse();
                }
                // set entered carton id to null
                setScopedValue(ValueKeys.ENTERED_CARTON_ID, null);
                return HELPER.silentErrorResponse();
            }

            // Events that are not data actions redisplay the not-found prompt, keeping the op in
            // SHOWING_NOT_FOUND.
            return handleNotFoundPrompt();

        }

        // handle scanning
        // Extract a carton ID
        String cartonId;
        // The id may come as a scanned string or as a carton object; anything else, including no
        // event, is treated as an empty id.
        if (argEvent == null) {
            cartonId = "";
        }
        else if (argEvent.getData() instanceof String) {
            cartonId = argEvent.getStringData();
        }
        else if (argEvent.getData() instanceof ICarton) {
            cartonId = ((ICarton) argEvent.getData()).getCartonId();
        }
        else {
            cartonId = "";
        }

        _invHelper.getInvDocType(doc.getDocumentTypeCode(), doc.getDocumentSubtypeCode());
        boolean showError = false;
        // A first pass with no state never shows the error and forgets an id remembered by an
        // earlier scan; a null event while the error is showing clears the state to start over.
        if (state == null) {
            showError = false;
            setScopedValue(ValueKeys.ENTERED_CARTON_ID, null);
        }
        else if (SHOWING_ERROR.equals(state) && argEvent == null) {
            showError = false;
            setOpState(null);
        }
        else if (!_invHelper.isEditableStatus(doc.getTempStatusCode(), null) &&
                !StringUtils.isEmpty(cartonId) &&
                findCarton(cartonId) == null) {
            showError = true;
        }

        // If our inv doc is closed, selecting an existing carton is fine but a new carton is not allowed
        if (showError) {
            setOpState(SHOWING_ERROR);
            // The id is kept in scope so that after an approved override it can still be used when
            // the prompt is answered.
            setScopedValue(ValueKeys.ENTERED_CARTON_ID, cartonId);
            return
                    HELPER.getPromptResponse(PromptKey.valueOf("SHIPPING_CHANGING_CLOSED_DOCUMENT_NOT_ALLOWED"));
        }

        return super.handleOpExec(argCmd, argEvent);
    }

    /** {@inheritDoc} */
    @Override
    public IOpResponse handlePromptResponse(IXstCommand argCmd, IXstEvent argEvent) {
        /* Get scoped values */
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
        String cartonId = (String) getScopedValue(ValueKeys.ENTERED_CARTON_ID);

        // A stored id takes priority over the event's text, which is used only when nothing was
        // remembered.
        if (cartonId == null) {
            cartonId = (argEvent == null) ? null : argEvent.getStringData();
        }

        // Before anything, let's see if the selection model has selected a carton
        if (argEvent != null && argEvent.getData() instanceof ICarton) {
            selectCarton((ICarton) argEvent.getData());
            return HELPER.completeResponse();
        }

        // If we have an existing or new carton, select it
        if (!StringUtils.isEmpty(cartonId)) {
            // Find the correct carton
            ICarton carton = findCarton(cartonId);

            // Select the carton or prompt for a new one
            if (carton != null) {
                selectCarton(carton);
            }
            else {

                /* The user may have intentionally entered a Carton ID that wasn't added to the list;
                 * add it directly if this is a store created Inv doc, otherwise prompt */
                setScopedValue(ValueKeys.ENTERED_CARTON_ID, cartonId); // remember that we entered this

                // Documents created by the store get unknown cartons added without asking; other
                // documents ask first through the not-found prompt.
                if ("STORE".equals(doc.getRecordCreationType())) {
                    addCarton();
                    return HELPER.completeResponse();
                }
                setOpState(SHOWING_NOT_FOUND);
                return handleNotFoundPrompt();
            }
        }
        else {
            // With no id entered, the carton currently selected in the shipping document list is
            // requested and handled later in GETTING_SELECTED.
            setOpState(GETTING_SELECTED);
            return new OpResponse(OpStatus.INCOMPLETE_HALT, new AbstractMakeSelectedDataEvent() {
                private static final long serialVersionUID = 1L;

                /** {@inheritDoc} */
                @Override
                protected ICombinedListModel getCurrentListModel() {
                    return
                        _modeProvider
                                 .get()
                                 .getStationModel()
                                 .getModel(ModelKey.valueOf("SHIPPING_DOCUMENT"));

                }
            });
        }

        return HELPER.completeResponse();
    }

    /** {@inheritDoc} */
    @Override
    protected IOpResponse handleDataAction(IXstCommand argCmd, IXstDataAction argAction) {
        // Get the action key and perform different actions based on the key

        IXstActionKey actionKey = argAction.getActionKey();
        // Comparison is by reference, so only this exact OVERRIDE key instance starts the
        // authorization request.
        if (actionKey == OVERRIDE) {
            setOpState(HANDLING_OVERRIDE);
            
            String priv = PrivilegeType.valueOf("SHIPPING_EDIT_CLOSED_DATA").getPrivilege();
            SecurityRequest request = SecurityRequest.getAuthorizeRequest(priv);
            return new OpResponse(OpStatus.INCOMPLETE_HALT, request);
        }

        return super.handleDataAction(argCmd, argAction);
    }

    /** Makes the argumented carton the current shipping carton and sets it on the StationModel's
     * shipping carton model */
    protected void selectCarton(ICarton argCarton) {
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
        IStationModel sm = _modeProvider.get().getStationModel();
        // The scoped value and the carton list model are both updated so the op flow and the
        // screen refer to the same carton.
        setScopedValue(ValueKeys.SHIPPING_CARTON, argCarton);
        ((CNAShippingCartonListEditModel) sm.getModel(ModelKey.valueOf("SHIPPING_CARTON"))).setCarton(argCarton);

        _invHelper.getInvDocType(doc.getDocumentTypeCode(), doc.getDocumentSubtypeCode());
    }

    /** adds a new carton to the document and list model */
    private void addCarton() {
        IStationModel sm = _modeProvider.get().getStationModel();
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
        String cartonId = (String) getScopedValue(ValueKeys.ENTERED_CARTON_ID);

        // Adding a carton puts the document back in process before the carton is created and
        // attached.
        doc.setTempStatusCode("IN_PROCESS");
        ICarton carton = _invHelper.makeCarton(doc, cartonId);
        doc.addCarton(carton);
        setScopedValue(ValueKeys.SHIPPING_CARTON, carton);
        ((CNAShippingCartonListEditModel) sm.getModel(ModelKey.valueOf("SHIPPING_CARTON"))).setCarton(carton);
    }

    /** retrieve the carton that matches this carton id from the document */
    private ICarton findCarton(String argCartonId) {
        if (StringUtils.isEmpty(argCartonId)) {
            return null;
        }

        // Find the correct carton
        IInventoryDocument doc = (IInventoryDocument) getScopedValue(ValueKeys.CURRENT_INV_DOC);
        List l = doc.getCartons();
        for (int i = 0; i < l.size(); i++) {
            ICarton carton = (ICarton) l.get(i);
            // Carton ids match without regard to case, and the first match in document order wins.
            if (carton.getCartonId().equalsIgnoreCase(argCartonId)) {
                return carton;
            }
        }

        return null;
    }
    
    private IOpResponse handleNotFoundPrompt() {
        // The stored entered id is shown in the not-found message.
        IFormattable cartonIdFormattable = ff_.getLiteral(getScopedValue(ValueKeys.ENTERED_CARTON_ID));
        return HELPER.getPromptResponse(PromptKey.valueOf("CARTON_NOT_FOUND"), cartonIdFormattable);

    }
}
