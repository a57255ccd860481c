/*
 * Presents one inventory shipping document as a list edit model: rows are the document's cartons
 * after a carton filter, and fields show document header values and values from its last shipment.
 * setShippingDocument, also reached through setInventoryDocument, moves both event handlers from
 * the old document to the new one, refreshes the rows, recomputes the scan count and pushes it
 * into its field. Afterwards, events on the document keep the rows and scan count current. Most
 * setters are empty, so field values come from getters that read the document, and carton and
 * quantity totals are cached between refreshes.
 */
package cna.pos.inventory.ship;

import dtv.data2.access.IDataModel;
import dtv.event.Event;
import dtv.event.EventHandler;
import dtv.event.EventManager;
import dtv.event.IEventAware;
import dtv.event.IEventConstraint;
import dtv.event.constraint.Constraints;
import dtv.event.constraint.NameConstraint;
import dtv.event.constraint.SourceInstanceOfConstraint;
import dtv.i18n.FormattableFactory;
import dtv.i18n.IFormattable;
import dtv.pos.framework.form.BasicListEditModel;
import dtv.pos.framework.form.EditModelFieldMetadata;
import dtv.pos.framework.ui.model.IndirectField;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.iframework.form.IEditModelField;
import dtv.pos.iframework.form.IEditModelFieldMetadata;
import dtv.pos.iframework.type.ModelKey;
import dtv.pos.inventory.IInventoryDocumentEditModel;
import dtv.pos.inventory.InventoryHelper;
import dtv.pos.inventory.ship.ShipperFactory;
import dtv.pos.inventory.type.InvDocType;
import dtv.pos.inventory.type.InventoryDocumentStatus;
import dtv.ui.UIServices;
import dtv.util.NumberUtils;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.daocommon.ILineItemFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class CNAShippingDocumentListEditModel extends BasicListEditModel implements IInventoryDocumentEditModel
{
    /**
     * Keys of the fields registered in the constructor; each matches a getter and setter pair
     * below, such as cartonCount with getCartonCount and setCartonCount.
     */
    private static final String DOCUMENT_DESCRIPTION = "description";
    private static final String SUBTYPE_FIELD_KEY = "documentSubtypeCode";
    private static final String CARTON_COUNT_FIELD_KEY = "cartonCount";
    private static final String ITEM_COUNT_FIELD_KEY = "itemCount";
    private static final String QUANTITY_COUNT_FIELD_KEY = "quantityCount";    
    private static final String CREATE_DATE_FIELD = "createDateTime";
    private static final String DOCUMENT_ID_FIELD_KEY = "documentId";
    private static final String DOCUMENT_STATUS_FIELD_KEY = "documentStatus";
    private static final String REFERENCE_ID = "referenceId";
    private static final String PO_REFERENCE_ID = "poReferenceId";
    private static final String DOCUMENT_FIELD_KEY = "shippingDocument";
    private static final String ITEM_CURRENT_COUNT_FIELD_KEY = "currentScanCount";
    private static final String SHIP_DATE = "shipDate";
    private static final String SHIP_TO = "shipTo";
    private static final String CARRIER_FIELD = "shippingCarrier";
    private static final String TRACKING_NUMBER_FIELD = "trackingNumber";   
    
    /**
     * Metadata for the optional shippingDocument field, used by addDocumentField as the parent
     * that each IndirectField reads its value through, so description and documentId come from
     * whatever document that field holds.
     */
    @SuppressWarnings({"rawtypes","unchecked"})
    private static final IEditModelFieldMetadata<IInventoryDocument> docFieldDef_
    = new EditModelFieldMetadata<IInventoryDocument>(DOCUMENT_FIELD_KEY,
                                                     IInventoryDocument.class,
                                                     0,
                                                     ICardinality.OPTIONAL,
                                                     null,
                                                     null,
                                                     null,
                                                     null,
                                                     null);
    

    /**
     * Criteria for item list updates. 
     */
    private final static IEventConstraint listDisplayConstraint_ =
        Constraints.or(new IEventConstraint[]
                           {
                               new NameConstraint(IInventoryDocument.ADD_INVENTORYDOCUMENTLINEITEMS),
                               new NameConstraint(IInventoryDocument.REMOVE_INVENTORYDOCUMENTLINEITEMS),
                               new NameConstraint(IInventoryDocumentLineItem.SET_STATUSCODE)
                           });
    /**
     * Passes only events whose source is a line item; it is registered with scanCountHandler_ on
     * the current document so that line changes recompute the scan count.
     */
    private final static IEventConstraint scanCountConstraint_ =
        new SourceInstanceOfConstraint(IInventoryDocumentLineItem.class);

    /**
     * Sum of the temp unit counts of non-VOID lines, written by computeTotals or
     * setCurrentScanCount; computeTotals sets it to zero when there is no document.
     */
    protected Integer currentScanCount_;
    
    /**
     * The document being shown; null means none, and most getters then return null or an empty
     * value. Assigning it directly would leave the event handlers registered on the previous
     * document.
     */
    @SuppressWarnings("rawtypes")
    IInventoryDocument doc_;
    
    Comparator<IDataModel> _lineItemSorter;
    
    private final List<String> documentFieldKeys_ = new ArrayList<String>();

    /**
     * Filter for the carton rows, returned by getLineItemFilter and applied by updateListItems to
     * the document's cartons.
     */
    private final ILineItemFilter normalItemFilter_ = new CNAShippingCartonFilter();

    /**
     * Cached totals; cartonCount_ is set again on each list refresh, quantityCount_ is computed
     * on first read after computeTotals resets it (document change or scan).
     */
    Integer cartonCount_;
    BigDecimal quantityCount_;

    
    @Inject
    private InventoryHelper _invHelper;

    @Inject
    private EventManager _eventManager;
    
    public CNAShippingDocumentListEditModel(ModelKey argModelKey)
    {
        super(argModelKey);
        
        // inventoryDocument and shippingDocument are both registered, and their getters and
        // setters share doc_, so both fields show the same document.
        addField("inventoryDocument", IInventoryDocument.class);
        addField(DOCUMENT_FIELD_KEY, IInventoryDocument.class);
        addField(SUBTYPE_FIELD_KEY, IFormattable.class);
        addField(CARTON_COUNT_FIELD_KEY, Integer.class);
        addField(ITEM_CURRENT_COUNT_FIELD_KEY, Integer.class);
        addField(QUANTITY_COUNT_FIELD_KEY, BigDecimal.class);
        addField(DOCUMENT_STATUS_FIELD_KEY, IFormattable.class);
        addField(ITEM_COUNT_FIELD_KEY, Integer.class);

        // These two are indirect fields read through docFieldDef_, unlike the plain fields
        // registered around them.
        addDocumentField(DOCUMENT_DESCRIPTION, String.class);
        addDocumentField(DOCUMENT_ID_FIELD_KEY, String.class);
        addField(CREATE_DATE_FIELD, Date.class);
        addField(SHIP_TO, String.class);
        addField(SHIP_DATE, Date.class);
        addField(REFERENCE_ID, String.class);
        addField(PO_REFERENCE_ID,String.class);
        addField(CARRIER_FIELD, String.class);
        addField(TRACKING_NUMBER_FIELD, String.class);

        initializeFieldState();
    }

    /** {@inheritDoc} */
    @Override
    public Date getCreateDateTime()
    {
        return (doc_ != null) ? doc_.getCreateDateTime() : null;
    }

    /** {@inheritDoc} */
    @Override
    public Integer getCurrentScanCount()
    {
        return currentScanCount_;
    }

    /** {@inheritDoc} */
    @Override
    public String getDescription()
    {
        return (doc_ != null) ? doc_.getDescription() : null;
    }

    /** {@inheritDoc} */
    @Override
    public IFormattable getDocumentStatus()
    {
        // Reads the temp status code of the document, not its stored status code.
        return (doc_ != null)
             ? InventoryDocumentStatus.forName(doc_.getTempStatusCode())
             : IFormattable.EMPTY;
    }

    /** {@inheritDoc} */
    @Override
    public IFormattable getDocumentSubtypeCode()
    {
        if (doc_ == null)
        {
            return IFormattable.EMPTY;
        }
        
        // Looks up the shipping document type for the subtype code and wraps its description as a
        // literal formattable.
        InvDocType sdt = _invHelper.getShippingDocType(doc_.getDocumentSubtypeCode());
        return FormattableFactory.getInstance().getLiteral(sdt.getDescription());
    }

    /** {@inheritDoc} */
    @Override
    public IInventoryDocument getInventoryDocument()
    {
        return doc_;
    }

    /** {@inheritDoc} */
    @Override
    public Integer getItemCount()
    {
        if (doc_ == null)
        {
            return null;
        }
                
        // Sums the expected counts of non-VOID lines, skipping null counts and truncating each
        // with intValue: expected counts 2.5 and 3 give 5, while getQuantityCount gives 5.5 for
        // the same lines.
        int count = 0;
        List lineItems = doc_.getInventoryDocumentLineItems();
        for (int i = 0; i < lineItems.size(); i++)
        {
            IInventoryDocumentLineItem item = (IInventoryDocumentLineItem)lineItems.get(i);

            if (!"VOID".equals(item.getTempStatusCode()))
            {
                BigDecimal expectedCount = null;
                expectedCount = item.getExpectedCount();
                if (expectedCount != null)
                {
                    count += expectedCount.intValue();
                }
            }
        }
        
        return new Integer(count);
    }

    /** {@inheritDoc} */
    @Override
    public ILineItemFilter getLineItemFilter()
    {
        return normalItemFilter_;
    }

    /** {@inheritDoc} */
    @Override
    public String getReferenceId()
    {
        if (doc_ == null)
        {
            return null;
        }
        // Reads the generic string property REFERENCE_ID of the document.
        return doc_.getStringProperty("REFERENCE_ID");
    }

    /** {@inheritDoc} */
    @Override
    public Date getShipDate()
    {
        if (doc_ == null)
        {
            return null;
        }
        // The expected ship date of the last shipment, or null when lastShipment returns none.
        IShipment shipment = _invHelper.lastShipment(doc_);
        return (shipment != null) ? shipment.getExpectedShipDate() : null;
    }

    /** {@inheritDoc} */
    @Override
    public String getShippingCarrier()
    {
        IShipment shipment = _invHelper.lastShipment(doc_);
        // Maps the carrier id stored on the shipment to its description through ShipperFactory.
        return (shipment != null) ? ShipperFactory.getInstance().getForShipperId(shipment.getShippingCarrier()).getShipperDesc() : null;
    }

    /** {@inheritDoc} */
    @Override
    public IInventoryDocument getShippingDocument()
    {
        return doc_;
    }

    /** {@inheritDoc} */
    @SuppressWarnings("rawtypes")
    @Override
    public String getShipTo()
    {
        if (doc_ == null || doc_.getShipments() == null)
        {
            return null;            
        }
        
        // the destination is taken from the last shipment
        IShipment shipment = _invHelper.lastShipment(doc_);     
        // An empty shipment list leaves shipment null, so there is no destination to show.
        if (shipment == null)
        {
            return null;
        }
        IRetailLocation retLoc = shipment.getDestinationRetailLocation();
        if (retLoc != null)
        {
            // Store number and name joined by " - ", so store 101 named Main gives "101 - Main"; a
            // shipment with no retail location falls back to its destination name.
            return retLoc.getStoreNbr() + " - " + retLoc.getStoreName();
        }
        
        return shipment.getDestinationName();
    }
    
    /** {@inheritDoc} */
    @Override
    public String getTrackingNumber()
    {
        IShipment shipment = _invHelper.lastShipment(doc_);
        return (shipment != null) ? shipment.getTrackingNumber() : null;
    }


    /** {@inheritDoc} */
    @Override
    public void setCreateDateTime(Date argCreateDateTime)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void setCurrentScanCount(Integer argScanCount)
    {
        currentScanCount_ = argScanCount;
    }

    /** {@inheritDoc} */
    @Override
    public void setDescription(String argDescription)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void setDocumentStatus(IFormattable argDocStatus)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void setDocumentSubtypeCode(IFormattable argDocType)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void setInventoryDocument(IInventoryDocument argDocument)
    {
        // Delegates so that the inventoryDocument and shippingDocument fields refer to one
        // document and the event handlers follow it.
        setShippingDocument(argDocument);
    }

    /** {@inheritDoc} */
    @Override
    public void setItemCount(Integer argItemCount)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void setReferenceId(String argReferenceId)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void setShipDate(Date argShipDate)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void setShippingCarrier(String argCarrier)
    {
    }

    /** {@inheritDoc} */
    @SuppressWarnings({"unchecked"})
    @Override
    public void setShippingDocument(IInventoryDocument argDocument)
    {
        if (doc_ != null)
        {
            // Detaching both handlers from the outgoing document first stops its later events from
            // refreshing this model; setting the same document again therefore leaves one
            // registration of each handler, not two.
            _eventManager.deregisterEventHandler(lineDisplayHandler_, doc_);
            _eventManager.deregisterEventHandler(scanCountHandler_, doc_);
        }
        doc_ = argDocument;
        // Rows, then totals, then the scan count field are refreshed for the new document; a null
        // document clears the rows, sets the scan count to zero and registers no handlers.
        updateListItems();
        computeTotals();
        updateData(ITEM_CURRENT_COUNT_FIELD_KEY, currentScanCount_);

        if (argDocument != null)
        {
            // List refreshes follow only line item additions, removals and status code changes,
            // while scan count updates follow any event whose source is a line item.
            _eventManager.registerEventHandler(lineDisplayHandler_,
                                               argDocument,
                                               listDisplayConstraint_);
            _eventManager.registerEventHandler(scanCountHandler_,
                                               argDocument,
                                               scanCountConstraint_);
        }

    }

    /** {@inheritDoc} */
    @Override
    public void setShipTo(String argShipTo)
    {
    }
    
    /** {@inheritDoc} */
    @Override
    public void setTrackingNumber(String argTrackingNumber)
    {
    }

    /** {@inheritDoc} */
    @Override
    public void updateListItems()
    {
        // The refresh is handed to UIServices.invoke as a Runnable, so it reads doc_ at run time
        // rather than at the call.
        UIServices.invoke(new Runnable()
        {
            @SuppressWarnings("unchecked")
            @Override
            public void run()
            {
                if (doc_ == null)
                {
                    clearModel();
                }
                else
                {
                    // Rows are the document's cartons, not its line items, filtered by
                    // getLineItemFilter; cartonCount_ is overwritten with the filtered size, so
                    // after a refresh getCartonCount returns that size instead of its own non-VOID
                    // count.
                    List<? extends IDataModel> displayItems =
                        getLineItemFilter().filter(doc_.getCartons());                    
                    cartonCount_ = new Integer(displayItems.size());
                    
                    getModel().setElements(displayItems);
                    // An existing selection is kept; the first row is selected only when nothing
                    // is selected and there is at least one row.
                    if (displayItems.size() > 0 && getSelectionModel().isSelectionEmpty())
                    {
                        getSelectionModel().selectFirst();
                    }
                }
            }
        }, true, false);
    }

    /**
     * Adds a field whose value is read indirectly from the current document.
     */
    protected final <T> void addDocumentField(String argFieldKey, Class<T> argFieldDataType)
    {
        // Builds a field whose value for argFieldKey is read from the document held under
        // docFieldDef_; the key is also recorded in documentFieldKeys_.
        IndirectField<T> fieldDef = IndirectField.<T>makeFieldDef(this, docFieldDef_, argFieldKey, argFieldDataType);        

        documentFieldKeys_.add(argFieldKey);
        addField(fieldDef);
    }

    /**
     * Handler for refreshing the displayed list when the current document's line items change.
     */
    private final IEventAware lineDisplayHandler_ = new EventHandler()
    {
        @Override
        protected void handle(Event argEvent)
        {
            updateListItems();
        }
    };

    /**
     * Handler for keeping the current scan count on the document synchronized with the current
     * document's line items.
     */
    private final IEventAware scanCountHandler_ = new EventHandler()
    {
        @Override
        protected void handle(Event argEvent)
        {
            // Recomputes the count, then writes it into the currentScanCount field through
            // updateData, so the value is written even when that field is read-only.
            computeTotals();
            updateData(ITEM_CURRENT_COUNT_FIELD_KEY, currentScanCount_);
        }
    };

    @SuppressWarnings("unchecked")
    protected void computeTotals()
    {
        // Clearing quantityCount_ makes the next getQuantityCount recompute it; cartonCount_ is
        // not touched here.
        quantityCount_ = null;
        if (doc_ != null)
        {
            // Adds the temp unit counts of lines that have one and are not VOID: lines with 3,
            // with null, and with 2 but marked VOID give 3.
            int count = 0;
            Iterable<IInventoryDocumentLineItem> lineItems;
            lineItems = doc_.getInventoryDocumentLineItems();

            for (IInventoryDocumentLineItem item : lineItems)
            {
                // The null check covers the unit count; a line with a null temp status code counts
                // as not VOID.
                if (item.getTempUnitCount() != null && !"VOID".equals(item.getTempStatusCode()))
                {
                    count += item.getTempUnitCount().intValue();
                }
            }
            currentScanCount_ = count;
        }
        else
        {
            currentScanCount_ = new Integer(0);
        }
    }

    /**
     * Temporarily unprotects the specified field row (if necessary), sets the value and restores
     * write protection, if the field was write-protected.
     */
    protected void updateData(String argName, Object argValue)
    {
        IEditModelField f = getFieldDef(argName);
        boolean unwriteProtect = f.isReadOnly();

        if (unwriteProtect)
        {
            f.setReadOnly(false);
        }
        f.setValue(argValue);
        // Protection is restored only when it was on before, so a writable field stays writable.
        if (unwriteProtect)
        {
            f.setReadOnly(true);
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public Integer getCartonCount()
    {
        if (doc_ == null)
        {
            return null;            
        }

        // With no cached value, counts cartons whose temp carton status code is not VOID, so three
        // cartons with one VOID give 2; the cache is then kept until updateListItems overwrites
        // it.
        if (cartonCount_ == null)
        {
            int count = 0;
            List<ICarton> l = doc_.getCartons();
            for (int i = 0; i < l.size(); i++)
            {
                ICarton o = l.get(i);
                if (!"VOID".equals(o.getTempCartonStatusCode()))
                {
                    count++;
                }
            }
            cartonCount_ = new Integer(count);
        }
        return cartonCount_;
    }

    /** {@inheritDoc} */
    @Override
    public void setCartonCount(Integer newValue)
    {
    }

    /** {@inheritDoc} */
    @Override
    public BigDecimal getQuantityCount()
    {
    
        // Computed only while the cache is empty: the expected counts of non-VOID lines are added
        // as BigDecimal, with each count passed through NumberUtils.nonNull; with no document the
        // result is zero.
        if (doc_ != null && quantityCount_ == null)
        {
            quantityCount_ = BigDecimal.ZERO;
            List<IInventoryDocumentLineItem> l = doc_.getInventoryDocumentLineItems();
            for (int i = 0; i < l.size(); i++)
            {
                IInventoryDocumentLineItem line = l.get(i);
                if (!"VOID".equals(line.getTempStatusCode()))
                {
                    quantityCount_ = quantityCount_.add(NumberUtils.nonNull(line.getExpectedCount()));
                }
            }
        }
        return (quantityCount_ == null) ? BigDecimal.ZERO : quantityCount_;
        
    }

    /** {@inheritDoc} */
    @Override
    public void setQuantityCount(BigDecimal newValue)
    {
    }
    
    /** {@inheritDoc} */
    @Override
    public String getPoReferenceId()
    {
        if (doc_ == null) 
        {
            return null;
        }
                    
        // The PO reference comes from its own document property, separate from the REFERENCE_ID
        // property read by getReferenceId.
        return doc_.getPoReferenceNumber();
    }
    
    /** {@inheritDoc} */
    @Override
    public void setPoReferenceId(String newValue)
    {
    }
}
