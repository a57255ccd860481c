/*
 * Store bank end count op that takes its summary view type from configuration. It builds its count
 * model with a map of cash remaining per register, obtained from the till helper, alongside the
 * current session and the tenders to count.
 */
package cna.pos.till.count;

import cna.pos.common.ConfigurationMgr;

import dtv.pos.spring.ValueKeys;
import dtv.pos.till.TillHelper;
import dtv.pos.till.count.CountViewSummaryType;
import dtv.pos.till.count.TillCountModel;
import dtv.xst.dao.tsn.ISession;

import java.math.BigDecimal;
import java.util.Map;

import javax.inject.Inject;

public class PromptStoreBankEndCountOp extends dtv.pos.till.count.PromptStoreBankEndCountOp
{

  private static final long serialVersionUID = 1L;

  // store bank end count with totals of the cash remaining per register
  @Override
  public CountViewSummaryType getCountViewSummaryType()
  {
      // The configured string is resolved by name on each call.
      return CountViewSummaryType.forName(ConfigurationMgr.getStoreBankCountSummaryViewTypeTillCount());
  }

  /**
   * Must be injected before createTillCountModel runs, since that method calls it without a null
   * check.
   */
  @Inject
  private TillHelper _tillHelper;

  protected TillCountModel createTillCountModel()
  {
      ISession currentSession = getScopedValue(ValueKeys.CURRENT_SESSION);
      Map<String, BigDecimal> totalRegisterCashRemaining = _tillHelper.getTotalRegisterCashRemaining();
      // The remaining-cash map goes in as the last constructor argument. The nulls and booleans
      // are passed as fixed values.
      return new TillCountModel(null, currentSession, getTendersToCount(), null, true, false, getTenderCountTransactionType(), totalRegisterCashRemaining);
  }
  
}
