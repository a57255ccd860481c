package cna.pos.register.lock;

import dtv.pos.framework.form.BasicEditModel;
import dtv.pos.framework.form.EditModelField;
import dtv.pos.framework.security.SecurityMgr;
import dtv.pos.iframework.form.ICardinality;
import dtv.pos.reporting.fill.ReportHelper;
import dtv.xst.dao.crm.IParty;

/**
 * Edit model for the lock edit form.
 */
@SuppressWarnings("serial")
public class CNALockEditModel extends BasicEditModel {
    
    /**
     * Key under which the field is registered with addField; it must match the getter/setter pair
     * getLockedUser/setLockedUser.
     */
    private static final String LOCKED_USER_FIELD = "lockedUser";
    
    private String lockedUser_;
    
    public CNALockEditModel() {
        super(null, null);
        IParty user = null;
        
        // Any failure along the security lookup chain is swallowed, so the form still opens and
        // lockedUser_ just stays null.
        try {          
            user = SecurityMgr.getInstance().getAuthenticatedUser().getSystemUser().getOperatorParty();
        }
        catch (Exception e) {  
           // No-Op
        }

        if (user != null) {
            lockedUser_ = ReportHelper.getInstance().getFirstLastName(user.getFirstName(), user.getLastName());
        }

        // Declared OPTIONAL because lockedUser_ may be null when no operator party was found.
        addField(EditModelField.makeFieldDef(
                this, LOCKED_USER_FIELD, String.class, 2, ICardinality.OPTIONAL));
    }

    /**
     * Gets the first/last name of the user who set the register lock.
     */
    public String getLockedUser() {
        return lockedUser_;
    }

    /**
     * Sets the first/last name of the user who set the register lock.
     * 
     * @param argLockedUser
     */
    public void setLockedUser(String argLockedUser) {
        lockedUser_ = argLockedUser;
    }
}
