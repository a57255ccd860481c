/*
 * List-view cell handler that shows an employee search result as its employee id, a comma and the
 * last-first formatted name, in bold. Every other row model falls through to the default handler.
 */
package cna.pos.employee;

import dtv.i18n.FormatterFactory;
import dtv.i18n.FormatterType;
import dtv.i18n.IFormatter;
import dtv.i18n.OutputContextType;
import dtv.pos.common.TemporaryName;
import dtv.pos.framework.ui.listview.DefaultCellDataHandler;
import dtv.pos.framework.ui.listview.config.ListViewColumnConfig;
import dtv.ui.UIResourceManager;
import dtv.ui.layout.ViewCellData;
import dtv.util.IName;
import dtv.xst.query.results.EmployeeSearchResult;

import java.awt.Color;
import java.awt.Font;

public class EmployeeNameCellHandler extends DefaultCellDataHandler {

	/**
	 * Loaded once, when the class loads, and shared by all instances.
	 */
	private static Font defaultFont_ = UIResourceManager.getInstance().getFont("_fontListMedium");

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * dtv.pos.framework.ui.listview.DefaultCellDataHandler#buildCellColumn(dtv.pos
	 * .framework.ui.listview.config.ListViewColumnConfig, java.lang.Object,
	 * java.awt.Color, java.awt.Font)
	 */
	@Override
	public ViewCellData.CellColumn buildCellColumn(ListViewColumnConfig argColConfig, Object argModel, Color argDefaultRowTextColor,
			Font argDefaultRowFont) {
		// Only employee search results get this layout; the row's own default font applies only on
		// the fallback path.
		if (argModel instanceof EmployeeSearchResult) {
			EmployeeSearchResult result = (EmployeeSearchResult) argModel;
			IFormatter nameFormatter = FormatterFactory.getInstance().getFormatter(FormatterType.LAST_FIRST_NAME);
			IName name = TemporaryName.makeName(result);
			// There is no space after the comma: for id 1001 and formatter output "Smith, John"
			// the cell reads "1001,Smith, John".
			String formattedName = result.getEmployeeId() + ",";
			formattedName += nameFormatter.format(name, OutputContextType.VIEW);
			// The bold font is derived from the shared list font and replaces the row's default
			// font.
			return buildCellColumn(formattedName, null, argDefaultRowTextColor, defaultFont_.deriveFont(Font.BOLD),
					argColConfig);
		}

		return super.buildCellColumn(argColConfig, argModel, argDefaultRowTextColor, argDefaultRowFont);
	}

}
