package cna.pos.inventory.ship;

import dtv.data2.access.IDataModel;
import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.IEventConstraint;
import dtv.event.constraint.Constraints;
import dtv.event.constraint.NameConstraint;
import dtv.event.constraint.SourceInstanceOfConstraint;
import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicListEditModel;
import dtv.pos.framework.form.EditModelFieldMetadata;
import dtv.pos.framework.ui.model.IndirectField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelFieldMetadata;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.inventory.IInventoryDocumentEditModel;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.type.InventoryDocumentStatus;
import dtv.ui.UIServices;
import dtv.util.NumberUtils;
import dtv.util.ObjectUtils;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.daocommon.ILineItemFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * The <code>CNAShippingCartonListEditModel</code> interacts with a carton line item list.
 */
@Configurable
public class CNAShippingCartonListEditModel extends BasicListEditModel implements IInventoryDocumentEditModel {
	/**
	 * Edit model for one carton: exposes derived fields such as status, counts and subtype, and
	 * keeps the displayed line list in step with the carton's parent document.
	 */
	static final Logger logger_ = Logger.getLogger(CNAShippingCartonListEditModel.class);
	/**
	 * Field key for carton data.
	 */
	public static final String CARTON_FIELD_KEY = "carton";
	public static final String SUBTYPE_FIELD_KEY = "documentSubtypeCode";
	public static final String DOCUMENT_ID_FIELD_KEY = "documentId";
	public static final String CARTON_ID_FIELD_KEY = "cartonId";
	public static final String STATUS_FIELD_KEY = "cartonStatus";
	public static final String ITEM_COUNT_FIELD_KEY = "itemCount";
	public static final String QUANTITY_COUNT_FIELD_KEY = "quantityCount";
	public static final String CONTROL_NUMBER_FIELD_KEY = "controlNumber";
	private static final IEditModelFieldMetadata<ICarton> cartonFieldDescr_;
	private final List<String> cartonFieldKeys_ = new ArrayList<String>();
	static {
		// Shared metadata that lets the indirect fields read their values from the carton field.
		cartonFieldDescr_ = (IEditModelFieldMetadata) new EditModelFieldMetadata(
				CARTON_FIELD_KEY, ICarton.class, 0,
				ICardinality.OPTIONAL, null, null, null, null, null);
	}
	private final ILineItemFilter filter_ = new CNAShippingItemFilter();
	/**
	 * Handler fires for line items being added to the document or for any event sourced from a
	 * line item.
	 */
	private static final IEventConstraint listDisplayConstraint_ = Constraints.or(new NameConstraint(
			IInventoryDocument.ADD_INVENTORYDOCUMENTLINEITEMS),
			new SourceInstanceOfConstraint(IInventoryDocumentLineItem.class));
	// Notifies the model when the carton data changes
	// (we are responding to any operation that might add line items to the carton).
	private final EventHandler cartonHandler_ = new EventHandler() {
		// Dropping both caches forces the next getter call to recount from the carton.
		@Override
		protected void handle(Event argEvent) {
			// Expire count
			_itemCount = null;
			_quantityCount = null;
			// Update items
			updateListItems();
		}
	};
	private ICarton _carton;

	/**
	 * Cached count of the non-void line items in the carton.
	 */
	Integer _itemCount;

	/**
	 * Cached total quantity expected by the non-void line items in the carton.
	 */
	BigDecimal _quantityCount;

	@Inject
	private InventoryHelper _invHelper;

	@Inject
	private EventManager _eventManager;

	/**
	 * The default constructor
	 *
	 * @param argModelKey
	 *            The model key
	 */
	public CNAShippingCartonListEditModel(ModelKey argModelKey) {
		super(argModelKey);

		// The data will be carried by the _carton instance variable
		addField("carton", ICarton.class);

		addField("documentSubtypeCode", IFormattable.class);
		addCartonField("documentId", String.class);
		addCartonField("cartonId", String.class);
		addField("cartonStatus", IFormattable.class);
		addField("itemCount", Integer.class);
		addField("quantityCount", BigDecimal.class);
		addCartonField("controlNumber", String.class);

		initializeFieldState();
	}

	/**
	 * Retrieves the carton which is the basis for the operation.
	 *
	 * @return The carton
	 */
	public ICarton getCarton() {
		return _carton;
	}

	/**
	 * Retrieves the status of this carton.
	 *
	 * @return The carton status
	 */
	public IFormattable getCartonStatus() {
		// With no carton the status is empty; otherwise it is derived from the temporary carton
		// status code.
		return _carton != null ? (IFormattable) InventoryDocumentStatus.forName(_carton.getTempCartonStatusCode())
				: IFormattable.EMPTY;
	}

	/**
	 * Retrieves the control number which is entered remotely from the
	 * initiating document.
	 *
	 * @return The control number
	 */
	public String getControlNumber() {
		return _carton != null ? _carton.getControlNumber() : "";
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see dtv.pos.inventory.IInventoryDocumentEditModel#getDocumentSubtypeCode()
	 */
	@Override
	public IFormattable getDocumentSubtypeCode() {
		if (_carton == null) {
			return IFormattable.EMPTY;
		}

		// The subtype shown is the shipping document type mapped from the parent document's
		// subtype code.
		return _invHelper.getShippingDocType(_carton.getParentDocument().getDocumentSubtypeCode());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see dtv.pos.inventory.IInventoryDocumentEditModel#getInventoryDocument()
	 */
	@Override
	public IInventoryDocument getInventoryDocument() {
		return _carton != null ? _carton.getParentDocument() : null;
	}

	/**
	 * Retrieves the count of non-void line items in the carton.
	 *
	 * @return The count of valid line items in the carton
	 */
	public Integer getItemCount() {
		if (_carton == null) {
			return null;
		}

		// Counts are cached until a carton event or carton change clears them, e.g. lines ACTIVE,
		// VOID, ACTIVE give 2.
		if (_itemCount == null) {
			int count = 0;

			List<IInventoryDocumentLineItem> l = _carton.getLineItems();

			for (int i = 0; i < l.size(); i++) {
				IInventoryDocumentLineItem item = l.get(i);

				// Only the exact status "VOID" is excluded; a null status counts.
				if (!"VOID".equals(item.getTempStatusCode())) {
					count++;
				}
			}

			_itemCount = new Integer(count);
		}

		return _itemCount;
	}

	/**
	 * Retrieves the line item filter used by the model.
	 *
	 * @return The item filter
	 */
	public ILineItemFilter getLineItemFilter() {
		return filter_;
	}

	/**
	 * Retrieves the total quantity expected by the non-void line items in the
	 * carton.
	 *
	 * @return The cumulative quantity expected by carton line item
	 */
	public BigDecimal getQuantityCount() {
		// Null expected counts add as zero, e.g. expected 3, null and 2 on non-void lines total 5.
		if ((_carton != null) && (_quantityCount == null)) {
			_quantityCount = BigDecimal.ZERO;

			List<IInventoryDocumentLineItem> l = _carton.getLineItems();

			for (int i = 0; i < l.size(); i++) {
				IInventoryDocumentLineItem line = l.get(i);

				if (!"VOID".equals(line.getTempStatusCode())) {
					_quantityCount = _quantityCount.add(NumberUtils.nonNull(line.getExpectedCount()));
				}
			}
		}

		// Without a carton this returns zero, unlike getItemCount which returns null.
		if (_quantityCount == null) {
			return BigDecimal.ZERO;
		}

		return _quantityCount;
	}

	/**
	 * Sets the carton data.
	 *
	 * @param argCarton
	 *            the details of the carton in a single transfer carton object.
	 */
	public void setCarton(ICarton argCarton) {
		// Handler registration moves only when the carton really changes, so setting the same
		// carton again does not register twice.
		if (!ObjectUtils.equivalent(argCarton, _carton)) {
			// We are changing the cartons, so deregister for existing cart
			// events
			if (_carton != null) {
				// Handlers are registered on the parent document, so deregistration must use the
				// old carton's parent before _carton is replaced.
				_eventManager.deregisterEventHandler(cartonHandler_, _carton.getParentDocument());
			}

			// Register for new events on cart (if there is one)
			if (argCarton != null) {
				_eventManager.registerEventHandler(cartonHandler_, argCarton.getParentDocument(), listDisplayConstraint_);

				// Loads line items now so later counting and display do not trigger the first
				// load.
				argCarton.getLineItems(); // Pre-load line items
			}

			_carton = argCarton;

			// must expire item count when carton changes
			_itemCount = null;
			_quantityCount = null;
		}

		// The list refresh and first-row selection run even when the carton is unchanged.
		updateListItems();
		getSelectionModel().selectFirst();
	}

	/**
	 * Ignored; the carton status is derived from the carton.
	 *
	 * @param newValue
	 *            ignored
	 */
	public void setCartonStatus(IFormattable newValue) {
		// Intentionally left blank
	}

	/**
	 * Ignored; the document subtype is derived from the carton.
	 *
	 * @param newValue
	 *            ignored
	 */
	public void setDocumentSubtypeCode(IFormattable newValue) {
		// Intentionally left blank
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see dtv.pos.inventory.IInventoryDocumentEditModel#setInventoryDocument(dtv.
	 * xst.dao.inv.IInventoryDocument)
	 */
	@Override
	public void setInventoryDocument(IInventoryDocument argDoc) {
	}

	/**
	 * Ignored; the item count is derived from the carton.
	 *
	 * @param newValue
	 *            ignored
	 */
	public void setItemCount(Integer newValue) {
		// Intentionally left blank
	}

	/**
	 * Sets the sort order of the displayed line items.
	 *
	 * @param newComparator
	 *            the new sort order
	 */
	public void setItemSortComparator(Comparator<IDataModel> newComparator) {
		filter_.setItemSortComparator(newComparator);

		updateListItems();
	}

	/**
	 * Ignored; the quantity count is derived from the carton.
	 *
	 * @param newValue
	 *            ignored
	 */
	public void setQuantityCount(BigDecimal newValue) {
		// Intentionally left blank
	}

	/**
	 * Adds a field whose value is read from the carton.
	 *
	 * @param argFieldKey
	 *            the field key
	 * @param argFieldDataType
	 *            the field data type
	 */
	protected <T> void addCartonField(String argFieldKey, Class<T> argFieldDataType) {
		IndirectField<T> fieldDef = IndirectField.makeFieldDef(this, cartonFieldDescr_, argFieldKey, argFieldDataType);
		// Records which keys are read through the carton rather than stored on the model.
		cartonFieldKeys_.add(argFieldKey);
		addField(fieldDef);
	}

	/**
	 * Updates the displayed list with the carton's line items.
	 */
	@SuppressWarnings("rawtypes")
	protected void updateListItems() {
		// Runs on the UI thread, because the list model and selection are UI state.
		UIServices.invoke(new Runnable() {
			@Override
			public void run() {
				// Update line item list

				if (_carton == null) {
					clear();
				} else {
					// Updates the list with the current filter
					List<IInventoryDocumentLineItem> items = _carton.getLineItems();
					List displayItems = getLineItemFilter().filter(items);
					getModel().setElements(displayItems);
					int count = displayItems.size();
					// Overwrites the cached item count with the number of displayed rows, which
					// includes void lines that pass the filter, so it can differ from the non-void
					// count getItemCount computes.
					_itemCount = new Integer(count);

					if (count > 0) {
						// The last row is selected only when nothing is selected, so an existing
						// selection survives refreshes.
						if (getSelectionModel().isSelectionEmpty()) {
							selectLast();
						}
					}
				}
			}
		}, true, false);
	}
}
