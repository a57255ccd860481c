package dtv.xst.xom.locate.impl.order.lookup.resp;

import com.microsretail.locate.AddressTypeBean;
import com.microsretail.locate.CustomerTypeBean;
import com.microsretail.locate.NameTypeBean;

import dtv.data2.AbstractPersistenceDefaults;
import dtv.data2x.IDataServices;
import dtv.servicex.impl.AbstractAdapter;
import dtv.util.StringUtils;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.IFulfillmentModifier;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.xom.impl.order.FulfillmentMethod;
import dtv.xst.xom.locate.impl.Utils;

import javax.inject.Inject;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Lets Spring inject the data services into instances created with new, not only into beans.
 */
@Configurable
public abstract class AbstractLocateToXstoreOrderItemAdapter extends AbstractAdapter {

    @Inject
    private IDataServices _dataServices;

    /**
     * Adapt the Locate orders shipping information to the Xstore order model
     * 
     * @param argLocateShipTo - locate ship-to customer object
     * @param argXstoreItem - xstore order line to update
     * @return the updated xstore order line
     */
    protected IOrderLine adaptFulfillmentInfo(CustomerTypeBean argLocateShipTo, IOrderLine argXstoreItem) {

        // The same organization id is stamped on both the address and the fulfillment record.
        long organizationId = AbstractPersistenceDefaults.getInstance().getOrganizationId();

        IFulfillmentModifier xstoreFulfillment = this._dataServices.create(IFulfillmentModifier.class);

        IAddressModifier xstoreAddress = this._dataServices.create(IAddressModifier.class);
        // The address gets the next address sequence before it is filled in. Each call creates a
        // new address, and the line's fulfillment modifier is replaced, not updated.
        xstoreAddress.setSequence(Utils.getNextAddressSequence());
        xstoreFulfillment.setAddress(xstoreAddress);

        AddressTypeBean locateAddress = argLocateShipTo.getAddress();
        NameTypeBean locateName = argLocateShipTo.getName();

        xstoreFulfillment.getAddress().setOrganizationId(organizationId);
        xstoreFulfillment.getAddress().setAddress1(locateAddress.getAddress1());
        xstoreFulfillment.getAddress().setAddress2(locateAddress.getAddress2());
        xstoreFulfillment.getAddress().setAddress3(locateAddress.getAddress3());
        xstoreFulfillment.getAddress().setAddress4(locateAddress.getAddress4());
        xstoreFulfillment.getAddress().setApartment(locateAddress.getApt());
        xstoreFulfillment.getAddress().setCity(locateAddress.getCity());
        xstoreFulfillment.getAddress().setPostalCode(locateAddress.getPostal());
        xstoreFulfillment.getAddress().setState(locateAddress.getProvince());

        // Locate stores a valid 3 letter ISO country code and the xstore database stores the
        // ISO 2 letter country code, so make the conversion from ISO3 to ISO2 and save to
        // the xstore db.
        String country = StringUtils.rtrim(locateAddress.getCountry());
        // Only a three letter code after the trailing space trim is converted. Empty codes and
        // codes of any other length are stored as given.
        if (!StringUtils.isEmpty(country) && country.length() == 3) {
            country = Utils.getIso2CountryCode(country);
        }
        xstoreAddress.setCountry(country);

        // Shipping phone number
        xstoreFulfillment.setTelephone1(locateAddress.getPhone1());

        // Name information
        xstoreFulfillment.setOrganizationId(organizationId);
        // Prefix, middle name and suffix are copied for every fulfillment type. First and last
        // names are copied only in the branch below.
        xstoreFulfillment.setSalutation(locateName.getPrefix());
        xstoreFulfillment.setMiddleName(locateName.getMiddle());
        xstoreFulfillment.setSuffix(locateName.getSuffix());

        // For retail pickup orders the company name is stored in locationName1 of the
        // IFulfillmentModifier object; otherwise it is stored as the organization name and
        // the last and first names go into locationName1 and locationName2.
        if (FulfillmentMethod.RETAILPICKUP.matches(argXstoreItem.getFulfillmentType())) {
            // Retail pickup keeps only the company name, in locationName1. The person's first and
            // last names are not stored.
            xstoreFulfillment.setLocationName1(locateName.getCompanyName());
        }
        else {
            xstoreFulfillment.setOrganizationName(locateName.getCompanyName());
            xstoreFulfillment.setLocationName1(locateName.getLast());
            xstoreFulfillment.setLocationName2(locateName.getFirst());
        }

        argXstoreItem.setFulfillmentModifier(xstoreFulfillment);

        return argXstoreItem;
    }
}
