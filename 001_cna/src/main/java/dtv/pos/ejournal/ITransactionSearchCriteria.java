/*
 * Holds the filters for a transaction search, with one getter and setter pair per filter.
 * TransactionSearchHelper reads these values when it builds its query parameters. Most filters are
 * start/end pairs: dates, times, registers, retail locations, transaction ids and cashiers. The
 * rest are single values such as customer, tender, type, card, check and item.
 */
package dtv.pos.ejournal;

import dtv.pos.iframework.ITransactionType;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.ITenderSelection;

import java.util.Date;
import java.util.List;

/**
 * This interface holds the data used for searching the transaction table.
 */
public interface ITransactionSearchCriteria {

    public abstract String getCashierEnd();

    public abstract String getCashierStart();

    /**
     * The helper reads this as bank id, checking account number and check sequence number
     * separated by whitespace; with fewer than three tokens no check filter is applied.
     */
    public abstract String getCheckNumber();

    public abstract String getCheckSerialNumber();

    /**
     * Holds the raw account number; the helper hashes it and also takes its last four characters,
     * so a value shorter than four characters makes the search return null.
     */
    public abstract String getCreditCardNumber();

    public abstract String getCustIdOrName();

    public abstract Date getEndDate();

    public abstract Date getEndTime();

    /**
     * For the register, retail location and transaction id pairs, the helper ignores an end
     * without a start and uses the start as the end when only the start is set.
     */
    public abstract Long getRegisterIdEndAsLong();

    public abstract Long getRegisterIdStartAsLong();

    public abstract Long getRetailLocationIdEnd();

    /**
     * A non-empty list takes the place of the retail location start/end pair in the search.
     */
    public abstract List<Long> getRetailLocationIdList();

    public abstract Long getRetailLocationIdStart();

    public abstract Date getStartDate();

    public abstract Date getStartTime();

    public abstract ITenderSelection getTender();

    public abstract Long getTranIdEndAsLong();

    public abstract Long getTranIdStartAsLong();

    public abstract ITransactionType<IPosTransaction> getTranType();

    public abstract void setCashierEnd(String argCashierEnd_);

    public abstract void setCashierStart(String argCashierStart_);

    public abstract void setCheckNumber(String argCheckNumber);

    public abstract void setCheckSerialNumber(String argCheckSerialNumber);

    public abstract void setCreditCardNumber(String argCreditCardNumber);

    public abstract void setCustIdOrName(String argCustomer_);

    public abstract void setEndDate(Date argDateEnd_);

    public abstract void setEndTime(Date argTimeEnd_);

    public abstract void setRegisterIdEndAsLong(Long argRegisterIdEnd_);

    public abstract void setRegisterIdStartAsLong(Long argRegisterIdStart_);

    public abstract void setRetailLocationIdEnd(Long argLocationIdEnd_);

    public abstract void setRetailLocationIdList(List<Long> argRetailLocationIdList);

    public abstract void setRetailLocationIdStart(Long argLocationIdStart_);

    public abstract void setStartDate(Date argDateStart_);

    public abstract void setStartTime(Date argTimeStart_);

    public abstract void setTender(ITenderSelection argTender_);

    public abstract void setTranIdEndAsLong(Long argTranIdEnd_);

    public abstract void setTranIdStartAsLong(Long argTranIdStart_);

    public abstract void setTranType(ITransactionType<IPosTransaction> argTranType_);

    public abstract String getItemId();

    public abstract void setItemId(String argItemId);

}
