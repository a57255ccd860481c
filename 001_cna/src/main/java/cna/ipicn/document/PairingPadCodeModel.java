/*
 * Holds the one optional string field that the pad-pairing form edits; PairingPadOp reads the
 * entered code back through getPairingCode.
 */
package cna.ipicn.document;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.iframework.form.ICardinality;

/**
 * Form model holding the pairing code entered for a pad.
 */
public class PairingPadCodeModel extends BasicEditModel {
    
    /**
     * This is the field name passed to makeFieldDef, and it matches the pairingCode property
     * behind getPairingCode and setPairingCode.
     */
    public static final String PAIRING_CODE = "pairingCode";    
    private String pairingCode_;

    public PairingPadCodeModel() {
        super(FF.getTranslatable("_pairingPad"), FF.getTranslatable("_pairingPadDescription"));
        addField(EditModelField.makeFieldDef(this, PAIRING_CODE, String.class, 2, ICardinality.OPTIONAL));
       
        initializeFieldState();
    }
    
    public String getPairingCode() {
        return pairingCode_;
    }
    
    public void setPairingCode(String argPairingCode) {
        pairingCode_ = argPairingCode;
    }
   

}
