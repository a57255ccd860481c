package cna.pos.tender;

/**
 * Tender constants, extended with additional values.
 */
public interface TenderConstants extends dtv.pos.tender.TenderConstants {
    /**
     * Adds this value to those inherited from the base tender constants.
     */
    public static final String FORFEITURE = "FORFEITURE";
}
