/*
 * Shows DIP configurations read-only in a table inside a scroll pane, and turns the table's rows
 * back into a DipConfigs object on request. The constructor fixes the model and sizing once.
 * getData can be called any number of times, and each call builds a fresh result from the table's
 * current contents.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.preview;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfig;
import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.dip.utils.DipTableDataExtractorUtil;
import research.ch.cern.unicos.plugins.olproc.publication.view.preview.BasePreviewConfigurations;

/**
 * The dip preview configurations.
 */
class DipPreviewConfigurations extends BasePreviewConfigurations<DipConfigs>
{

	/**
	 * Constructor.
	 *
	 * @param view the view
	 */
	DipPreviewConfigurations(final IOlprocView view)
	{
		super(view);

		// Six read-only columns and one starting row. Cells cannot be edited, so getData returns
		// what was loaded into the table.
		this.dataTable.setModel(new DefaultTableModel(
				new String[]{"Config Name", "Publisher", "Query Timeout", "Publication Prefix", "Manager Number",
							 "Parameters"}, 1)
		{
			@Override
			public boolean isCellEditable(final int row, final int column)
			{
				return false;
			}
		});

		// The table sits inside a scroll pane so rows beyond the visible area can still be
		// reached.
		final JScrollPane scrollPane = new JScrollPane(this.dataTable);

		final int width = this.dataTable.getPreferredSize().width;
		// The width follows the table's own preferred width. The height is five row heights: with
		// a row height of 16 the pane asks for 80 pixels.
		scrollPane.setPreferredSize(new Dimension(width, this.dataTable.getRowHeight() * 5));

		this.add(scrollPane);
	}

	@Override
	public DipConfigs getData()
	{
		// Row reading is left to the shared extractor, which also serves the publications table.
		final List<DipConfig> configs = DipTableDataExtractorUtil.getDipConfigFromPreviewTable(this.dataTable);

		// A new DipConfigs is filled on every call, so earlier results are not changed when the
		// table changes.
		final DipConfigs dipConfigs = new DipConfigs();
		dipConfigs.getDipConfig().addAll(configs);

		return dipConfigs;
	}
}
