/*
 * Stores each search filter in its own field and hands it back unchanged, with no validation,
 * defaults or copying; every field starts as null. TransactionSearchHelper reads these fields
 * through the interface and turns them into query parameters, applying its own defaults to null
 * dates and times.
 */
package dtv.pos.ejournal;

import dtv.pos.iframework.ITransactionType;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.daocommon.ITenderSelection;

import java.util.Date;
import java.util.List;

/**
 * Implementation of the {@code ITransactionSearchCriteria} interface.
 */
public class TransactionSearchCriteria implements ITransactionSearchCriteria {
    /**
     * Register range bounds; the helper adds no register filter when the start is null, and with a
     * start but no end it searches one register, e.g. start 3 and end null searches register 3
     * only.
     */
    private Long registerIdStart_;
    private Long registerIdEnd_;
    /**
     * Retail location bounds, used by the helper only when retailLocationIdList_ is null or empty.
     */
    private Long retailLocationIdStart_;
    private Long retailLocationIdEnd_;
    /**
     * Transaction sequence bounds, following the same start-only rule as the register bounds.
     */
    private Long tranIdStart_;
    private Long tranIdEnd_;
    /**
     * Calendar date bounds; the helper puts a far past start and a far future end in place of null
     * values.
     */
    private Date startDate_;
    private Date endDate_;
    /**
     * Time-of-day bounds, converted by the helper to integer clock values; a null start becomes 0
     * and a null end becomes the fixed upper bound 235959999.
     */
    private Date startTime_;
    private Date endTime_;
    /**
     * Cashier bounds; the helper marks an employee range only when both are non-empty, and
     * otherwise passes whichever one is set.
     */
    private String cashierStart_;
    private String cashierEnd_;
    private String custIdOrName_;
    /**
     * Compared by the helper with EjournalEditModel.ALL_TRAN_TYPES; that value or null means no
     * type filter.
     */
    private ITransactionType<IPosTransaction> tranType_;
    /**
     * Compared by the helper with EjournalEditModel.ALL_TENDERS; that value or null means no
     * tender filter.
     */
    private ITenderSelection tender_;
    private String creditCardNumber;
    /**
     * Expected as three whitespace-separated parts, e.g. "12 345 6789" for bank id 12, account 345
     * and sequence 6789.
     */
    private String checkNumber;
    private List<Long> retailLocationIdList_;
    private String checkSerialNumber;
    /**
     * Item id text; the helper sends it to the query only when it is not empty.
     */
    private String itemid;

    public String getCashierEnd() {
        return cashierEnd_;
    }

    public String getCashierStart() {
        return cashierStart_;
    }

    @Override
    public String getCheckNumber() {
        return checkNumber;
    }

    @Override
    public String getCheckSerialNumber() {
        return checkSerialNumber;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    @Override
    public String getCustIdOrName() {
        return custIdOrName_;
    }

    @Override
    public Date getEndDate() {
        return endDate_;
    }

    @Override
    public Date getEndTime() {
        return endTime_;
    }

    @Override
    public Long getRegisterIdEndAsLong() {
        return registerIdEnd_;
    }

    @Override
    public Long getRegisterIdStartAsLong() {
        return registerIdStart_;
    }

    @Override
    public Long getRetailLocationIdEnd() {
        return retailLocationIdEnd_;
    }

    @Override
    public List<Long> getRetailLocationIdList() {
        return retailLocationIdList_;
    }

    @Override
    public Long getRetailLocationIdStart() {
        return retailLocationIdStart_;
    }

    @Override
    public Date getStartDate() {
        return startDate_;
    }

    @Override
    public Date getStartTime() {
        return startTime_;
    }

    @Override
    public ITenderSelection getTender() {
        return tender_;
    }

    @Override
    public Long getTranIdEndAsLong() {
        return tranIdEnd_;
    }

    @Override
    public Long getTranIdStartAsLong() {
        return tranIdStart_;
    }

    @Override
    public ITransactionType<IPosTransaction> getTranType() {
        return tranType_;
    }

    @Override
    public void setCashierEnd(String argCashierEnd_) {
        cashierEnd_ = argCashierEnd_;
    }

    @Override
    public void setCashierStart(String argCashierStart_) {
        cashierStart_ = argCashierStart_;
    }

    @Override
    public void setCheckNumber(String argCheckNumber) {
        checkNumber = argCheckNumber;
    }

    @Override
    public void setCheckSerialNumber(String argCheckSerialNumber) {
        checkSerialNumber = argCheckSerialNumber;
    }

    @Override
    public void setCreditCardNumber(String argCreditCardNumber) {
        creditCardNumber = argCreditCardNumber;
    }

    @Override
    public void setCustIdOrName(String argCustomer_) {
        custIdOrName_ = argCustomer_;
    }

    @Override
    public void setEndDate(Date argDateEnd_) {
        endDate_ = argDateEnd_;
    }

    @Override
    public void setEndTime(Date argTimeEnd_) {
        endTime_ = argTimeEnd_;
    }

    @Override
    public void setRegisterIdEndAsLong(Long argRegisterIdEnd_) {
        registerIdEnd_ = argRegisterIdEnd_;
    }

    @Override
    public void setRegisterIdStartAsLong(Long argRegisterIdStart_) {
        registerIdStart_ = argRegisterIdStart_;
    }

    @Override
    public void setRetailLocationIdEnd(Long argLocationIdEnd_) {
        retailLocationIdEnd_ = argLocationIdEnd_;
    }

    @Override
    public void setRetailLocationIdList(List<Long> argRetailLocationIdList) {
        // Keeps the caller's list object itself rather than a copy, so later changes to that list
        // show up in the next search.
        retailLocationIdList_ = argRetailLocationIdList;
    }

    @Override
    public void setRetailLocationIdStart(Long argLocationIdStart_) {
        retailLocationIdStart_ = argLocationIdStart_;
    }

    @Override
    public void setStartDate(Date argDateStart_) {
        // Keeps the caller's Date object itself, so changing that Date afterwards changes the
        // stored bound.
        startDate_ = argDateStart_;
    }

    @Override
    public void setStartTime(Date argTimeStart_) {
        startTime_ = argTimeStart_;
    }

    @Override
    public void setTender(ITenderSelection argTender_) {
        tender_ = argTender_;
    }

    @Override
    public void setTranIdEndAsLong(Long argTranIdEnd_) {
        tranIdEnd_ = argTranIdEnd_;
    }

    @Override
    public void setTranIdStartAsLong(Long argTranIdStart_) {
        tranIdStart_ = argTranIdStart_;
    }

    @Override
    public void setTranType(ITransactionType<IPosTransaction> argTranType_) {
        tranType_ = argTranType_;
    }

    public String getItemId() {
        return itemid;
    }

    public void setItemId(String argItemId) {
        itemid = argItemId;
    }
}
