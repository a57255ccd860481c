package dtv.pos.framework.security;

import dtv.data2.access.DataFactory;
import dtv.data2.access.ObjectNotFoundException;
import dtv.hardware.HardwareMgr;
import dtv.hardware.biometric.IDtvBiometricDevice;
import dtv.hardware.events.EmployeeCardEvent;
import dtv.hardware.types.HardwareFamilyType;
import dtv.hardware.types.HardwareType;
import dtv.i18n.FormattableFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.employee.EmployeeConstants;
import dtv.pos.employee.EmployeeHelper;
import dtv.pos.employee.IEmployeeHelper;
import dtv.pos.iframework.security.ISecurityCmd;
import dtv.pos.iframework.security.ISecurityMgr;
import dtv.pos.storecalendar.StoreCalendar;
import dtv.util.CalendarField;
import dtv.util.DateUtils;
import dtv.util.StringUtils;
import dtv.util.password.PasswordHash;
import dtv.xst.dao.hrs.EmployeeId;
import dtv.xst.dao.hrs.IEmployee;
import dtv.xst.dao.hrs.IEmployeePassword;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Methods used during login. DatabaseAuthenticationModule handles username/password-based
 * authentication, biometric authentication, and employee card authentication. It also handles
 * password expiration and account lockout.
 */

public class DatabaseAuthenticationModule implements IAuthenticationModule {
    private static final Logger logger_ = Logger.getLogger(DatabaseAuthenticationModule.class);

    private final IEmployeeHelper helper_;
    private final ISecurityMgr secMgr_;
    private IEmployee employee_ = null;

    /**
     * Default constructor
     */
    public DatabaseAuthenticationModule() {
        // Uses the shared helper and security manager singletons.
        this(EmployeeHelper.getInstance(), SecurityMgr.getInstance());
    }

    /**
     * Injection constructor
     * 
     * @param argHelper
     * @param argMgr
     */
    public DatabaseAuthenticationModule(IEmployeeHelper argHelper, ISecurityMgr argMgr) {
        helper_ = argHelper;
        secMgr_ = argMgr;
    }

    @Override
    public boolean authenticate(ISecurityCmd cmd) {
        IEmployee employee = null;
        boolean fromBioScanOrEmpCard = false;

        // check for employee card scanned at login, if scanned continue
        if (cmd.getEmployeeCardEvent() != null) {
            // parse the employee card's account number, if failed, return false
            if (!authenticateEmployeeCard(cmd)) {
                return false;
            }
            fromBioScanOrEmpCard = true;
            employee = getEmployee();
        }
        // check for bioscan login, if scanned continue
        else if (cmd.isFingerprintBioScanned()) {
            if (!authenticateBiometricData(cmd)) {
                return false;
            }
            fromBioScanOrEmpCard = true;
            employee = getEmployee();
        }
        else {
            // obtain employee using the user name, or login ID
            employee = getEmployee(cmd);
        }

        // check if employee is not found
        String enteredPassword = cmd.getPassword();
        if (employee == null) {
            // With no employee, fail() only records the reason; there is no record to lock.
            return fail(employee, cmd, "INVALID_USERID");
        }

        // check if employee is already locked out
        if (employee.isLockedOut()) {
            return fail(employee, cmd, "ACCOUNT_LOCKED_OUT");
        }

        // get employee's password
        IEmployeePassword empPass = helper_.getCurrentPassword(employee);

        // A null entered password fails even for card and bio logins; those paths set "" first so
        // they pass.
        if (empPass == null || enteredPassword == null) {
            return fail(employee, cmd, "INVALID_PASSWORD");
        }

        // CHECK FOR BYPASS LOGINS, EMPLOYEE CARD AND BIOMETRIC, OTHERWISE VERIFY USER PASSWORD
        if (fromBioScanOrEmpCard || PasswordHash.verify(empPass.getPassword(), enteredPassword)) {
            // check for terminated employee
            if (helper_.isTerminated(employee)) {
                // Terminated and inactive states are checked only after the credentials are
                // accepted. A terminated employee gets the same code as a locked-out one.
                return fail(employee, cmd, "ACCOUNT_LOCKED_OUT");
            }
            // check if employee is inactive
            if (helper_.isInactive(employee)) {
                return fail(employee, cmd, "EMPLOYEE_INACTIVE");
            }
            // authentication succeeded, so set the system user on the command
            cmd.setSystemUser(employee);
            // check if the employee's password has expired or is temporary
            if (checkExpired(empPass)) {
                // no lockout, just block continuation
                cmd.setLoginFailureReasonCode("PASSWORD_EXPIRED");
                // An expired or temporary password does not go through fail(), so it never counts
                // toward lockout. The system user is already set on the command.
                return false;
            }
            return true;
        }
        // default to failure due to invalid password
        return fail(employee, cmd, "INVALID_PASSWORD");
    }

    @Override
    public boolean isApplicable(ISecurityCmd cmd) {
        // This module accepts every command; the checks in authenticate decide the outcome.
        return true;
    }

    /**
     * Performs any needed biometric authentication functionality and obtains the appropriate
     * information with which to validate automatic biometric authentication against.
     * 
     * @param argCmd ISecurityCmd
     * @return boolean true: success, validation was performed and user is authenticated
     */
    protected boolean authenticateBiometricData(ISecurityCmd argCmd) {

        // only look for the employee matching the scanned employee id
        if (argCmd.getFingerprintBioDataMatch() != null) {

            // verify match employeeId maps directly to an employee
            EmployeeId empId = new EmployeeId();
            empId.setEmployeeId(argCmd.getFingerprintBioDataMatch().getEmployeeId());
            try {
                // The found employee is kept in a field because authenticate reads it right after
                // through getEmployee(), which clears it. A cast or lookup failure leaves the
                // field as it was.
                employee_ = (IEmployee) DataFactory.getObjectById(empId);
                this.getDevice().log("Employee: " + employee_.getEmployeeId() + " was found!");

                // stash the empty password for authenticate, expectedly to work with
                // fingerprint/etc.
                argCmd.setPassword("");
                // The empty password gets past the null check in authenticate. The bypass flag
                // then skips PasswordHash.verify, so this value is never compared.
                return true;
            } catch (ObjectNotFoundException e) {
                this.getDevice().log("Employee: " + argCmd.getFingerprintBioDataMatch().getEmployeeId() + " was NOT found!");
                // TODO: ADD A LOGIN SCREEN FIELD/METHOD TO INFORM ENTERED ID IS NOT FOUND
            } catch (RuntimeException r) {
                logger_.error("CAUGHT EXCEPTION", r);
            } catch (Exception e) {
                logger_.error("CAUGHT UNKNOWN EXCEPTION", e);
            }

        }

        // always pre-set to require standard password entry
        argCmd.setPasswordRequired(true);

        // clear the biometric data on failure
        argCmd.setFingerprintBioScanned(false);
        // Clearing the scan flags makes a retry fall through to the user ID and password path.
        argCmd.setFingerprintBioDataMatch(null);
        argCmd.setFingerprintBioDataPopulation(null);

        // SET FAILURE REASON
        argCmd.setLoginFailureMessage(FormattableFactory.getInstance().getTranslatable("_invalidBioScanMsg"));
        argCmd.setLoginFailureReasonCode("INVALID_BIO_SCAN");

        return false;
    }

    /**
     * Looks up the employee whose ID is the scanned employee card's account number.
     * 
     * @param argCmd
     * @return true if the employee was found, false otherwise
     */
    protected boolean authenticateEmployeeCard(ISecurityCmd argCmd) {
        String employeeId = ((EmployeeCardEvent) argCmd.getEmployeeCardEvent()).getAccountNumber();
        if (StringUtils.isEmpty(employeeId)) {

            // An empty account number fails without setting a failure reason or clearing the card
            // event.
            return false;
        }
        EmployeeId empId = new EmployeeId();
        empId.setEmployeeId(employeeId);
        try {
            // Only RuntimeException is caught here, so a failed lookup must surface as one to
            // reach the failure branch below.
            employee_ = (IEmployee) DataFactory.getObjectById(empId);
            //continue to authenticate to check if user is locked
            argCmd.setPassword("");
            // The empty password lets authenticate go on to the lockout, terminated and inactive
            // checks without a password being entered.
            return true;
        } catch (RuntimeException r) {
            logger_.error("CAUGHT EXCEPTION", r);

            // SET FAILURE REASON
            argCmd.setPasswordRequired(true);
            // Clearing the card event makes the next attempt take the user ID and password path
            // instead of retrying the card.
            argCmd.setEmployeeCardEvent(null);
            argCmd.setLoginFailureMessage(FormattableFactory.getInstance().getTranslatable("_invalidEmpCardScanMsg"));
            argCmd.setLoginFailureReasonCode("INVALID_EMP_SCAN");

            return false;
        }
    }

    /**
     * Returns biometric or employee card derived employee for existing securityCmd object
     * 
     * @return IEmployee
     */
    protected IEmployee getEmployee() {
        // This is one-shot: a second call without a new card or bio lookup returns null.
        IEmployee emp = employee_;

        // be extra careful to null this so we never
        // reuse a stale employee on a later login
        employee_ = null;
        return emp;
    }

    /**
     * Looks for the employee based on user ID or login ID. A user ID is configured as either the
     * login ID or the employee ID.
     * 
     * @param argCmd ISecurityCmd
     * @return the (possibly null) employee.
     */
    protected IEmployee getEmployee(ISecurityCmd argCmd) {
        IEmployee employee = null;
        try {
            String userId = argCmd.getUserId();
            employee = "login_id".equalsIgnoreCase(ConfigurationMgr.idType()) ? helper_.getEmployeeByLoginId(userId)
                            : helper_.getEmployeeById(userId);
        } catch (Throwable ex) {
            // Any lookup error is logged and yields null, which authenticate reports as
            // INVALID_USERID.
            logger_.error("CAUGHT EXCEPTION", ex);
        }
        return employee;
    }

    /**
     * Check whether the fail limit for challenge question exceeded or not. Returns true if the
     * challenge question retry count has reached the configured number of retries.
     * 
     * @param argCmd ISecurityCmd
     * @return true: fail limit exceeded, false: not.
     */
    protected boolean isChallengeQuestionFailLimitExceeded(ISecurityCmd argCmd) {
        // Unlike the password check, the retry count is compared as stored, with no +1.
        if (argCmd.getChallengeQuestionRetryCount() >= EmployeeConstants.getChallengeQuestionRetries()) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Check whether the fail limit for password exceeded or not. Returns true if LoginFailLimit is
     * exceeded.
     * 
     * @param argCmd ISecurityCmd
     * @return true: fail limit exceeded, false: not.
     */
    protected boolean isfailLimitExceeded(ISecurityCmd argCmd) {
        // The +1 counts the attempt failing now. With a limit of 3 and a retry count of 2, 2 + 1
        // >= 3 locks on this attempt.
        if ((argCmd.getRetryCount() + 1) >= ConfigurationMgr.getLoginFailLimit()) {
            return true;
        }
        else {
            return false;
        }
    }

    // utility to determine if the employee's password is expired or temporary
    private boolean checkExpired(IEmployeePassword argEmpPass) {
        // A temporary password always forces a change, whatever the expiration setting.
        if (argEmpPass.getTemporary()) {
            return true;
        }
        else if (ConfigurationMgr.isPasswordExpirationEnabled()) {
            Date effectiveDate = argEmpPass.getEffectiveDate();
            if (effectiveDate == null) {
                // With expiration enabled, a password with no effective date is treated as
                // expired.
                return true;
            }
            else {
                // With an effective day of 10 and 30 expiration days, the expiry is day 40.
                // before() is strict, so the password is still valid on day 40 and expires from
                // day 41.
                Date expDate = DateUtils.dateAdd(CalendarField.DAY, ConfigurationMgr.getPasswordExpirationDays(), effectiveDate);
                if (expDate.before(StoreCalendar.getCurrentBusinessDate())) {
                    return true;
                }
            }
        }
        return false;
    }

    // utility to make sure the employee is locked out after max failures
    private boolean fail(IEmployee argEmployee, ISecurityCmd argCmd, String argFailureCode) {
        argCmd.setLoginFailureReasonCode(argFailureCode);
        if (argEmployee == null) {
            // fall through to return false
        }
        else if (argEmployee.isLockedOut()) {
            // locked out, fall through to return false
        }
        else if (ConfigurationMgr.isAccountLockoutEnabled()) {
            if (isfailLimitExceeded(argCmd) || isChallengeQuestionFailLimitExceeded(argCmd)) {
                // account lockout enabled

                // make sure the unlockable privilege is not granted
                try {
                    ISecurityMgr _sm = secMgr_;
                    // Members of a group granted UNLOCKABLE are never locked, but the employee is
                    // still persisted.
                    if (!_sm.getAccessLevel("UNLOCKABLE", argEmployee.getGroupMembership()).isGranted()) {
                        // employee is lockable, lock employee
                        argEmployee.setLockedOut(true);
                        argEmployee.setLockedOutTimestamp(new Date());
                    }

                    // A persistence failure is only logged, so the login still fails but the lock
                    // may not be stored.
                    DataFactory.makePersistent(argEmployee);
                } catch (Exception ex) {
                    // the lockout could not be applied
                    logger_.error("CAUGHT EXCEPTION", ex);
                }
            }
        }

        // Only these three codes get a detailed message. Any other code, such as
        // EMPLOYEE_INACTIVE, leaves the failure message unchanged.
        if (ConfigurationMgr.detailedFailureMessage()) {
            String code = null;

            if(argFailureCode == "INVALID_USERID"){
                code = "_invalidUserIdMsg";
            } else if(argFailureCode == "INVALID_PASSWORD"){
                    code = "_invalidPasswordMsg";
            }  else if(argFailureCode == "ACCOUNT_LOCKED_OUT"){
                code = "_accountLockedOutMsg";
            }

            if (code != null) {
                argCmd.setLoginFailureMessage(FormattableFactory.getInstance().getTranslatable(code));
            }
        }

        // Every path through fail() reports failure; the reason code is always set first.
        return false;
    }

    private final IDtvBiometricDevice getDevice() {
        // The fingerprint device is looked up on each call. It returns null when no such hardware
        // type or device is configured.
        HardwareType<IDtvBiometricDevice> type = HardwareType.<IDtvBiometricDevice> forUse(HardwareFamilyType.BIOMETRIC,
                        "FINGERPRINT");
        if (type == null) {
            logger_.debug("null type");
            return null;
        }
        IDtvBiometricDevice device = HardwareMgr.getCurrentHardwareMgr().getDevice(type);
        if (device == null) {
            logger_.warn("null device for " + type);
        }
        return device;
    }

}
