// POS shell: the host's party behaviours and the named queries the member-CRM jobs use.
package posshell;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import dtv.data2.access.DefaultQueryResult;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IObjectId;
import dtv.xst.crm.cust.ICustomerQueryResult;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.crm.IPartyProperty;
import dtv.xst.dao.crm.PartyId;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

/**
 * Run at start (settings "shell.init.crm"): a party's object id is its party id with its organization; getProperty
 * answers a named property as a property object; the primary address is the first address; a sale's sale lines are its
 * sale and return lines. Queries
 * CNA_CRM_CUSTOMER_LOOKUP (the parties held with customer id argCustomerId) and LOAD_CustGroupID_DEAL (the deals set
 * for customer groups).
 */
public class CrmShell implements Runnable {
  @Override
  public void run() {
    ModelProxy.define("IParty.setPartyId", (party, args) -> {
      PartyId id = new PartyId();
      id.setPartyId((Long) args[0]);
      Object org = ModelProxy.props(party).get("OrganizationId");
      id.setOrganizationId(org instanceof Long ? (Long) org : null);
      ModelProxy.props(party).put("PartyId", args[0]);
      ModelProxy.props(party).put("ObjectId", id);
      return null;
    });
    ModelProxy.define("IParty.getProperty", (party, args) -> {
      Object value = ModelProxy.props(party).get("prop:" + args[0]);
      if (value == null) {
        return null;
      }
      IPartyProperty p = ModelProxy.create(IPartyProperty.class, null);
      ModelProxy.props(p).put("PropertyCode", args[0]);
      ModelProxy.props(p).put("StringValue", value.toString());
      return p;
    });
    ModelProxy.define("IParty.getPrimaryLocaleInformation", (party, args) -> {
      Object all = ModelProxy.props(party).get("LocaleInformation");
      return all instanceof List && !((List<?>) all).isEmpty() ? ((List<?>) all).get(0) : null;
    });
    ModelProxy.define("IRetailTransaction.getSaleLineItems",
        (trans, args) -> ((IRetailTransaction) trans).getLineItems(ISaleReturnLineItem.class));
    Store.register("CNA_CRM_CUSTOMER_LOOKUP", (params, type) -> customersWithId(params.get("argCustomerId")));
    Store.register("LOAD_CustGroupID_DEAL", (params, type) -> customerGroupDeals());
  }

  /** The parties held whose customer id is the one given, as customer search rows. */
  private static List<ICustomerQueryResult> customersWithId(Object argCustomerId) {
    List<ICustomerQueryResult> rows = new ArrayList<>();
    for (IParty p : Store.all(IParty.class)) {
      if (argCustomerId != null && argCustomerId.equals(p.getCustomerId())) {
        rows.add(new ICustomerQueryResult() {
          @Override
          public Object getId() {
            return p.getPartyId();
          }

          @Override
          public IObjectId getObjectId() {
            return ((IDataModel) p).getObjectId();
          }
        });
      }
    }
    return rows;
  }

  /** The deals for customer groups: one row (dealid, custgroupid) for each settings entry "deal.customerGroup.<deal>=<group>". */
  private static List<DefaultQueryResult> customerGroupDeals() {
    List<DefaultQueryResult> rows = new ArrayList<>();
    for (String k : new TreeSet<>(Settings.all().stringPropertyNames())) {
      if (k.startsWith("deal.customerGroup.")) {
        DefaultQueryResult r = new DefaultQueryResult();
        r.put("dealid", k.substring("deal.customerGroup.".length()));
        r.put("custgroupid", Settings.get(k));
        rows.add(r);
      }
    }
    return rows;
  }
}
