/*
 * Till-count receipt field that prints one session total, chosen by the FieldName configuration
 * parameter. setParameter stores the name. getContents then takes the current till-count session
 * from TillCountReferenceData, gets CNASessionAllTrans for it, and calls the single getter whose
 * key matches the name. When the source is some other type, the name matches no key, or the getter
 * returns null, BigDecimal.ZERO is formatted instead. FieldName must therefore be set before
 * getContents runs on till-count data, because every comparison starts from the stored name.
 */
package cna.pos.common.rcpt;

import cna.pos.till.CNASessionAllTrans;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.pos.till.count.TillCountReferenceData;
import dtv.util.config.IConfigObject;
import dtv.xst.dao.tsn.ISession;

import java.math.BigDecimal;

/**
 * Document builder field for session transaction totals. It is configured with a FieldName value in the configuration
 * file which determines what data is returned and printed.
 */
public class CNASessionTransInfoDocBuilderField extends AbstractDocBuilderField { //NOPMD

    /**
     * The FieldName text from configuration; it stays null until setParameter receives that
     * parameter.
     */
    private String _fieldValue = null; //NOPMD

    /**
     * Keys are compared ignoring case, so a configured "trans_amount" selects the same total as
     * TRANS_AMOUNT.
     */
    static private final String TRANS_AMOUNT = "TRANS_AMOUNT";
    static private final String TRANS_CNT = "TRANS_CNT";
    static private final String CANCEL_TRANS_AMOUNT = "CANCEL_TRANS_AMOUNT";
    static private final String CANCEL_TRANS_CNT = "CANCEL_TRANS_CNT";
    static private final String CANCEL_LINE_AMOUNT = "CANCEL_LINE_AMOUNT";
    static private final String CANCEL_LINE_CNT = "CANCEL_LINE_CNT";
    static private final String RETURN_AMOUNT = "RETURN_AMOUNT";
    static private final String RETURN_CNT = "RETURN_CNT";
    static private final String ROUNDED_AMOUNT = "ROUNDED_AMOUNT";
    static private final String FORFEITURE_AMOUNT = "FORFEITURE_AMOUNT";

    static private final String PRICEUP_CNT = "PRICEUP_CNT";
    static private final String PRICEDOWN_CNT = "PRICEDOWN_CNT";
    /**
     * These two keys select the price-up and price-down amount getters, while the two above select
     * the plain price-up and price-down getters.
     */
    static private final String PRICEUPAMT_CNT = "PRICEUPAMT_CNT";
    static private final String PRICEDOWNAMT_CNT = "PRICEDOWNAMT_CNT";

    public CNASessionTransInfoDocBuilderField(String argContents, String argStyle, Integer argLocation,
        DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory) {
        Object result = null;
        // Any other source type skips the lookup and falls through to zero.
        if (argSource instanceof TillCountReferenceData) {
            TillCountReferenceData tillCountRef = (TillCountReferenceData) argSource;
            ISession session = tillCountRef.getCurrentTillCountSession();

            // The instance is fetched again in each branch, but only the first matching branch
            // runs its getter.
            if (_fieldValue.equalsIgnoreCase(TRANS_AMOUNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionTransAmount();
            } else if (_fieldValue.equalsIgnoreCase(TRANS_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionTransCnt();
            } else if (_fieldValue.equalsIgnoreCase(CANCEL_TRANS_AMOUNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionCancelTransAmount();
            } else if (_fieldValue.equalsIgnoreCase(CANCEL_TRANS_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionCancelTransCnt();
            } else if (_fieldValue.equalsIgnoreCase(CANCEL_LINE_AMOUNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionCancelLineAmount();
            } else if (_fieldValue.equalsIgnoreCase(CANCEL_LINE_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionCancelLineCnt();
            } else if (_fieldValue.equalsIgnoreCase(RETURN_AMOUNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionReturnAmount();
            } else if (_fieldValue.equalsIgnoreCase(RETURN_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionReturnCnt();
            } else if (_fieldValue.equalsIgnoreCase(ROUNDED_AMOUNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionRoundedAmount();
            } else if (_fieldValue.equalsIgnoreCase(FORFEITURE_AMOUNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionForfeitureAmount();
            } else if (_fieldValue.equalsIgnoreCase(PRICEUP_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionPriceUp();
            } else if (_fieldValue.equalsIgnoreCase(PRICEDOWN_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionPriceDown();
            } else if (_fieldValue.equalsIgnoreCase(PRICEUPAMT_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionPriceUPAmt();
            } else if (_fieldValue.equalsIgnoreCase(PRICEDOWNAMT_CNT)) {
                result = CNASessionAllTrans.getInstance(session).getSessionPriceDownAmt();
            }
        }

        // A null here means no total was found, and zero is printed in its place.
        if (result == null) {
            result = BigDecimal.ZERO;
        }

        // Every path, numeric or counted, ends in the configured formatter.
        return this.getFormatter().format(result);
    }

    @Override
    public void setParameter(String argName, IConfigObject argValue) {
        // The parameter name is matched ignoring case, and the value is kept as its toString text;
        // all other parameters go to the superclass.
        if ("FieldName".equalsIgnoreCase(argName)) {
            _fieldValue = argValue.toString();
        } else {
            super.setParameter(argName, argValue);
        }
    }
}
