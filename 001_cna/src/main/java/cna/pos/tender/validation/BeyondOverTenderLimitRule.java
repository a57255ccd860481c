/*
 * Checks a non-change tender line against its over-tender limit, read from the tender user
 * settings for the line's tender ID and the scoped usage code. The over-tender amount is the
 * entered amount beyond the balance due, less any rounding the tender adds to that balance; no
 * limit means success. Going over fails, or asks for an override with the rule's privilege when
 * the tender allows overtender override.
 */
package cna.pos.tender.validation;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.iframework.type.TenderUsageCodeType;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.spring.ValueKeys;
import dtv.pos.tender.TenderHelper;
import dtv.pos.tender.validation.AbstractSecuredTenderRule;
import dtv.pos.tender.validation.TenderAmountData;
import dtv.pos.util.validation.ValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.tnd.TenderStatus;
import dtv.xst.dao.ttr.ITenderLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

public class BeyondOverTenderLimitRule extends AbstractSecuredTenderRule
{
	@Inject
	private TenderHelper _tenderHelper;

	@Override
	protected IValidationResult validateNonChangeTender(
			TenderAmountData argData)
	{
		IValidationResult result = IValidationResult.SUCCESS;
		TenderUsageCodeType tenderUsage = (TenderUsageCodeType) getScopedValue(ValueKeys.CURRENT_TENDER_USAGE_CODE);
		ITenderLineItem tenderLine = (ITenderLineItem) getScopedValue(ValueKeys.CURRENT_TENDER_LINE);
		ITenderUserSettings settings = _tenderHelper.getTenderSettings(tenderLine.getTenderId(),
		        tenderUsage);

		BigDecimal maximum = settings.getOverTenderLimit();
		BigDecimal balanceDue = BigDecimal.ZERO;
		if (maximum != null)
		{
			String statusCode = tenderLine.getTenderStatusCode();
			// For TENDER status with a negative balance due the signed value is kept, so
			// subtracting it below adds to the entered amount; in every other case its absolute
			// value is used.
			if (statusCode.equalsIgnoreCase(TenderStatus.TENDER.getName())
			        && NumberUtils.isGreaterThan(BigDecimal.ZERO, argData.getBalanceDue()))
			{
				balanceDue = argData.getBalanceDue();
			}
			else
			{
				balanceDue = argData.getBalanceDue().abs();
			}

			BigDecimal overTenderAmount = argData.getEnteredAmount().abs().subtract(balanceDue);
			
			ITender tenderUsed = tenderLine.getTender();
	    	// Calculated the rounding amount by Tender on balanceDue amount.
	        BigDecimal roundedBalance = _tenderHelper.getRoundingAmountByTender(tenderUsed, balanceDue);
	        BigDecimal roundingDifference = roundedBalance.subtract(balanceDue);
			// roundingDifferenceAmount deducted from overtender amount.		
	        overTenderAmount = overTenderAmount.subtract(roundingDifference);
			if (NumberUtils.isGreaterThan(overTenderAmount, maximum))
			{
				IFormattable errorMessage = null;
				// A zero limit gets a message without tender name or amount, since any over-tender
				// at all breaks it.
				if (NumberUtils.isZero(settings.getOverTenderLimit()))
				{
					errorMessage = FF.getTranslatable("_overTenderHigherThanAllowed2");
				}
				else
				{
					IFormattable tenderName = FF.getLiteral(tenderUsed.getDescription());
					IFormattable limit = FF.getSimpleFormattable(
					        settings.getOverTenderLimit(), FormatterType.MONEY);
					errorMessage = FF.getTranslatable("_overTenderHigherThanAllowed",
					        tenderName, limit);
				}

				result = tenderUsed.getOptions().getOvertenderOverridable() ?
				        ValidationResult.getOverridable(errorMessage, getPrivilege())
				        : SimpleValidationResult.getFailed(errorMessage);
			}
		}
		return result;
	}
}
