// Host stand-in: ConfigurationMgr.
package dtv.pos.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

import dtv.ui.IUIResourceManager;
import posshell.ConfigTree;
import posshell.Settings;

/**
 * Host stand-in: the register's configuration. Each value is the settings entry "ConfigurationMgr.<method name>";
 * values by path come from getHelper().
 */
public class ConfigurationMgr {
  private static final IUIResourceManager HELPER = new ConfigTree();

  protected ConfigurationMgr() {
  }

  public static IUIResourceManager getHelper() {
    return HELPER;
  }

  private static String value(String argName) {
    return Settings.get("ConfigurationMgr." + argName);
  }

  public static int getRetailLocationId() {
    String v = value("getRetailLocationId");
    return v == null ? 0 : Integer.parseInt(v.trim());
  }

  public static long getOrganizationId() {
    String v = value("getOrganizationId");
    return v == null ? 0 : Long.parseLong(v.trim());
  }

  public static long getWorkstationId() {
    String v = value("getWorkstationId");
    return v == null ? 0 : Long.parseLong(v.trim());
  }

  public static Currency getCurrency() {
    String v = value("getCurrency");
    return Currency.getInstance(v == null ? "CNY" : v.trim());
  }

  public static boolean isInitialCountSummarySkipped() {
    return Boolean.parseBoolean(value("isInitialCountSummarySkipped"));
  }

  public static boolean getRecountCloseCountDiscrepancyOverThreshold() {
    return Boolean.parseBoolean(value("getRecountCloseCountDiscrepancyOverThreshold"));
  }

  public static String getSaleEndingChain() {
    return value("getSaleEndingChain");
  }

  public static boolean getReturnVerificationRequired() {
    return Boolean.parseBoolean(value("getReturnVerificationRequired"));
  }

  public static RoundingMode getLocalCurrencyRoundingMode() {
    String v = value("getLocalCurrencyRoundingMode");
    return v == null ? RoundingMode.HALF_UP : RoundingMode.valueOf(v.trim());
  }

  public static boolean isBINSmartLookupEnabled() {
    return Boolean.parseBoolean(value("isBINSmartLookupEnabled"));
  }

  public static boolean getPromptTndrAmtForOriginalCreditCardTender() {
    return Boolean.parseBoolean(value("getPromptTndrAmtForOriginalCreditCardTender"));
  }

  public static String getItemLookupLocatorDistanceUnit() {
    return value("getItemLookupLocatorDistanceUnit");
  }

  public static String getDefaultInventoryLocationId() {
    return value("getDefaultInventoryLocationId");
  }

  public static String getOnHandInventoryBucketId() {
    return value("getOnHandInventoryBucketId");
  }

  public static boolean getItemLookupLoadGrid() {
    return Boolean.parseBoolean(value("getItemLookupLoadGrid"));
  }

  public static boolean getItemLookupLoadUpcs() {
    return Boolean.parseBoolean(value("getItemLookupLoadUpcs"));
  }

  public static boolean getItemLookupLoadSimilar() {
    return Boolean.parseBoolean(value("getItemLookupLoadSimilar"));
  }

  public static boolean getItemLookupLoadSubstitute() {
    return Boolean.parseBoolean(value("getItemLookupLoadSubstitute"));
  }

  public static boolean getItemLookupLoadPriceHistory() {
    return Boolean.parseBoolean(value("getItemLookupLoadPriceHistory"));
  }

  public static int getItemLookupPriceHistoryDays() {
    String v = value("getItemLookupPriceHistoryDays");
    return v == null ? 0 : Integer.parseInt(v.trim());
  }

  public static boolean getValidateControlNumber() {
    return Boolean.parseBoolean(value("getValidateControlNumber"));
  }

  public static boolean isQuickTransferNoTillCount() {
    return Boolean.parseBoolean(value("isQuickTransferNoTillCount"));
  }

  public static String idType() {
    return value("idType");
  }

  public static int getLoginFailLimit() {
    String v = value("getLoginFailLimit");
    return v == null ? 0 : Integer.parseInt(v.trim());
  }

  public static boolean isPasswordExpirationEnabled() {
    return Boolean.parseBoolean(value("isPasswordExpirationEnabled"));
  }

  public static int getPasswordExpirationDays() {
    String v = value("getPasswordExpirationDays");
    return v == null ? 0 : Integer.parseInt(v.trim());
  }

  public static boolean isAccountLockoutEnabled() {
    return Boolean.parseBoolean(value("isAccountLockoutEnabled"));
  }

  public static boolean detailedFailureMessage() {
    return Boolean.parseBoolean(value("detailedFailureMessage"));
  }

  public static boolean getUseItemTableAsPrimary() {
    return Boolean.parseBoolean(value("getUseItemTableAsPrimary"));
  }

  public static boolean getProRatedDiscountReturnsDisabled() {
    return Boolean.parseBoolean(value("getProRatedDiscountReturnsDisabled"));
  }

  public static String getCreditBlindReturnSaleCommissionMethod() {
    return value("getCreditBlindReturnSaleCommissionMethod");
  }

  public static String getHouseAccountEmployeeId() {
    return value("getHouseAccountEmployeeId");
  }

  public static boolean getDisplayCommissionedAssociatesPerReturnItem() {
    return Boolean.parseBoolean(value("getDisplayCommissionedAssociatesPerReturnItem"));
  }

  public static long getPrimaryTerminalId() {
    String v = value("getPrimaryTerminalId");
    return v == null ? 0 : Long.parseLong(v.trim());
  }

  public static boolean getDisplayProportionDealAmt() {
    return Boolean.parseBoolean(value("getDisplayProportionDealAmt"));
  }

  public static boolean showYouSavedMessage() {
    return Boolean.parseBoolean(value("showYouSavedMessage"));
  }

  public static BigDecimal getSuggestedAfterCashPickUpAmtUponOverMax() {
    String v = value("getSuggestedAfterCashPickUpAmtUponOverMax");
    return v == null ? null : new BigDecimal(v.trim());
  }

  public static BigDecimal minYouSavedThresholdAmount() {
    String v = value("minYouSavedThresholdAmount");
    return v == null ? null : new BigDecimal(v.trim());
  }
}
