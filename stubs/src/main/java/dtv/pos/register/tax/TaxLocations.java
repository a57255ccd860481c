// Host stand-in: the tax locations TaxHelper holds, by store.
package dtv.pos.register.tax;

import dtv.xst.dao.tax.ITaxLocation;

public class TaxLocations {
  public ITaxLocation getByRetailLocation(long argRetailLocationId) { return null; }
}
