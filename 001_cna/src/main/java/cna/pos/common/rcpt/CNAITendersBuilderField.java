/*
 * Receipt field that casts the source to a retail transaction and walks its tender lines in order.
 * It prints the absolute amount of the first non-voided line whose status code equals the CHANGE
 * status name, or the string "0" if no line qualifies.
 */
package cna.pos.common.rcpt;

import dtv.docbuilding.AbstractDocBuilderField;
import dtv.docbuilding.IDocElementFactory;
import dtv.docbuilding.types.DocBuilderAlignmentType;
import dtv.i18n.formatter.output.IOutputFormatter;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Configurable;

/**
 * Prints the amount of the first non-voided change tender of the transaction, or 0 if there is none.
 */
@Configurable
public class CNAITendersBuilderField extends AbstractDocBuilderField {

    public CNAITendersBuilderField(String argContents, String argStyle, Integer argLocation,
        DocBuilderAlignmentType argAlignment, int argPriority, IOutputFormatter argFormatter) {
        super(argContents, argStyle, argLocation, argAlignment, argPriority, argFormatter);
    }

    @Override
    public String getContents(Object argSource, IDocElementFactory argFactory) {
        IRetailTransaction rtrn = (IRetailTransaction) argSource;
        List<ITenderLineItem> tenders = rtrn.getLineItems(ITenderLineItem.class);
        
        for(ITenderLineItem t : tenders) {
            // abs() makes a change amount of -5.00 print as 5.00; later matching lines are
            // ignored.
            if (!t.getVoid() && TenderStatus.CHANGE.getName().equals(t.getTenderStatusCode()))
                return t.getAmount().abs().toString();
        }
        
        // Returned unformatted, unlike the found amount, which is printed through BigDecimal
        // toString.
        return "0";
    }
}
