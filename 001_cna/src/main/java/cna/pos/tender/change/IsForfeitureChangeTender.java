/*
 * Run condition that is true only when a change tender is selected and its ID equals FORFEITURE,
 * ignoring case; no selection gives false.
 */
package cna.pos.tender.change;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.spring.ValueKeys;
import dtv.xst.dao.tnd.ITender;

public class IsForfeitureChangeTender extends AbstractRunCondition {

	protected boolean shouldRunImpl() {
		ITender tender = getScopedValue(
				ValueKeys.SELECTED_CHANGE_TENDER);

		return (tender == null) ? false
				:"FORFEITURE".equalsIgnoreCase(tender.getTenderId());
	}
}
