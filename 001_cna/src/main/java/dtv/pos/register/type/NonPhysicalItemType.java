/*
 * Keeps a registry of named item kinds that are not physical goods, each flagged as monetary or
 * not. Every instance, whether a predefined constant or one made on demand by forName, registers
 * itself in its constructor: it goes into a name-keyed map and, if monetary, also into a separate
 * list. Lookups by name go through the map, so repeated requests for one name return the same
 * instance. The two registry collections are declared above the constants, so they already exist
 * when the constants are built; moving them below would break construction.
 */
package dtv.pos.register.type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines reserved values for non-physical item types.
 *
 */
public class NonPhysicalItemType {

    /**
     * Keyed by the exact, case-sensitive name; holds every instance created so far, predefined
     * constants and types made by forName alike.
     */
    private static final Map<String, NonPhysicalItemType> _values = new HashMap<>();
    /**
     * Monetary instances in creation order; nothing is ever removed from it.
     */
    private static final List<NonPhysicalItemType> _monetaryTypes = new ArrayList<>();

    // values
    public static final NonPhysicalItemType VOUCHER = new NonPhysicalItemType("VOUCHER");
    /**
     * The boolean argument marks a type as monetary; constants built with the one-argument
     * constructor, such as VOUCHER above, are non-monetary.
     */
    public static final NonPhysicalItemType RESTOCKING_FEE = new NonPhysicalItemType("RESTOCKING_FEE", true);
    public static final NonPhysicalItemType LAYAWAY_SETUP_FEE = new NonPhysicalItemType("LAYAWAY_SETUP_FEE", true);
    public static final NonPhysicalItemType LAYAWAY_DEPOSIT = new NonPhysicalItemType("LAYAWAY_DEPOSIT", true);
    public static final NonPhysicalItemType LAYAWAY_PAYMENT = new NonPhysicalItemType("LAYAWAY_PAYMENT", true);
    public static final NonPhysicalItemType LAYAWAY_DELINQUENCY_FEE = new NonPhysicalItemType(
            "LAYAWAY_DELINQUENCY_FEE", true);
    public static final NonPhysicalItemType LAYAWAY_RESTOCKING_FEE = new NonPhysicalItemType("LAYAWAY_RESTOCKING_FEE",
            true);
    public static final NonPhysicalItemType SP_ORDER_SERVICE_FEE = new NonPhysicalItemType("SP_ORDER_SERVICE_FEE", true);
    public static final NonPhysicalItemType SP_ORDER_DEPOSIT = new NonPhysicalItemType("SP_ORDER_DEPOSIT", true);
    public static final NonPhysicalItemType SP_ORDER_PAYMENT = new NonPhysicalItemType("SP_ORDER_PAYMENT", true);
    public static final NonPhysicalItemType SP_ORDER_SHIPPING_FEE = new NonPhysicalItemType("SP_ORDER_SHIPPING_FEE");
    public static final NonPhysicalItemType SP_ORDER_RESTOCKING_FEE = new NonPhysicalItemType("SP_ORDER_RESTOCKING_FEE",
            true);
    public static final NonPhysicalItemType WORK_ORDER = new NonPhysicalItemType("WORK_ORDER");
    public static final NonPhysicalItemType WORK_ORDER_DEPOSIT = new NonPhysicalItemType("WORK_ORDER_DEPOSIT", true);
    public static final NonPhysicalItemType SENDSALE_SHIPPING_FEE = new NonPhysicalItemType("SENDSALE_SHIPPING_FEE");
    public static final NonPhysicalItemType DEFAULT_SPECIAL_ORDER = new NonPhysicalItemType("DEFAULT_SPECIAL_ORDER");
    public static final NonPhysicalItemType AR_PAYMENT = new NonPhysicalItemType("AR_PAYMENT", true);
    public static final NonPhysicalItemType AR_REVERSAL = new NonPhysicalItemType("AR_REVERSAL", true);
    public static final NonPhysicalItemType CREDIT_PAYMENT = new NonPhysicalItemType("CREDIT_PAYMENT");
    public static final NonPhysicalItemType WARRANTY = new NonPhysicalItemType("WARRANTY");
    public static final NonPhysicalItemType WARRANTY_GIFT = new NonPhysicalItemType("WARRANTY_GIFT");
    public static final NonPhysicalItemType WARRANTY_RENEWAL = new NonPhysicalItemType("WARRANTY_RENEWAL");
    public static final NonPhysicalItemType ORDER_DEPOSIT = new NonPhysicalItemType("ORDER_DEPOSIT", true);
    public static final NonPhysicalItemType ORDER_SETUP_FEE = new NonPhysicalItemType("ORDER_SETUP_FEE", true);
    public static final NonPhysicalItemType ORDER_PAYMENT = new NonPhysicalItemType("ORDER_PAYMENT", true);
    public static final NonPhysicalItemType DONATION = new NonPhysicalItemType("DONATION", true);
    public static final NonPhysicalItemType LOYALTY_CARD = new NonPhysicalItemType("LOYALTY_CARD", true);
    public static final NonPhysicalItemType EXCHANGE_DEFAULT_ITEM =
            new NonPhysicalItemType("EXCHANGE_DEFAULT_ITEM", true);

    private final String name_;
    private final boolean isMonetary_;

    public static NonPhysicalItemType forName(String argName) {
        // Types created through this overload are non-monetary.
        return forName(argName, false);
    }

    /**
     * An existing entry wins and argIsMonetary is then ignored: forName("VOUCHER", true) returns
     * VOUCHER, whose isMonetary() is false. An unknown name creates and registers a new instance,
     * so a second call with that name returns the same object.
     */
    public static NonPhysicalItemType forName(String argName, boolean argIsMonetary) {
        NonPhysicalItemType retVal = _values.get(argName);
        if (retVal == null) {
            retVal = new NonPhysicalItemType(argName, argIsMonetary);
        }
        return retVal;
    }

    /**
     * The view is live, so monetary types created later through forName also appear in it.
     */
    public static List<NonPhysicalItemType> getAllMonetaryNonPhysicalItemTypes() {
        return Collections.unmodifiableList(_monetaryTypes);
    }

    /**
     * Live view over the map values; its iteration order follows the HashMap, not the order the
     * constants are declared in.
     */
    public static Collection<NonPhysicalItemType> getAllNonPhysicalItemTypes() {
        return Collections.unmodifiableCollection(_values.values());
    }

    /**
     * Constructor.
     */
    protected NonPhysicalItemType(String argName) {
        this(argName, false);
    }

    protected NonPhysicalItemType(String argName, boolean argIsMonetary) {
        name_ = argName;
        isMonetary_ = argIsMonetary;
        if (isMonetary_) {
            _monetaryTypes.add(this);
        }
        // A later instance with the same name replaces this map entry, while an earlier monetary
        // instance stays in the monetary list.
        _values.put(argName, this);
    }

    public String getName() {
        return name_;
    }

    public boolean isMonetary() {
        return isMonetary_;
    }

    /**
     * Comparison ignores case, unlike the map lookup in forName: VOUCHER.matches("voucher") is
     * true, yet forName("voucher") finds no entry and creates a separate type.
     */
    public boolean matches(String name) {
        return name_.equalsIgnoreCase(name);
    }

    @Override
    public String toString() {
        return name_;
    }

}
