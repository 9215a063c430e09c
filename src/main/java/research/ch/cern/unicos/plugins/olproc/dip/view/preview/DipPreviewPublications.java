/*
 * Shows DIP publications read-only in a nine-column table inside a scroll pane. getData turns the
 * table's rows back into a DipPublications object on request. The model is set once in the
 * constructor, and getData builds a new result from the table each time it is called.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.preview;

import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublication;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.dip.utils.DipTableDataExtractorUtil;
import research.ch.cern.unicos.plugins.olproc.publication.view.preview.BasePreviewPublication;

/**
 * The dip preview publications.
 */
class DipPreviewPublications extends BasePreviewPublication<DipPublications>
{

	/**
	 * Constructor.
	 *
	 * @param view the view
	 */
	DipPreviewPublications(final IOlprocView view)
	{
		super(view);

		// Nine columns and one starting row. Because cells are not editable, only code can change
		// the contents.
		this.dataTable.setModel(new DefaultTableModel(
				new String[]{"Alias", "Config Name", "Element", "Device Type", "Publication Name", "Tag", "Buffer",
							 "Transformation Type", "Free Data"
				}, 1)
		{
			@Override
			public boolean isCellEditable(final int row, final int column)
			{
				return false;
			}
		});

		// No preferred size is set here, so the scroll pane uses its default sizing, unlike the
		// configurations table.
		final JScrollPane scrollPane = new JScrollPane(this.dataTable);

		this.add(scrollPane);
	}

	@Override
	public DipPublications getData()
	{
		// The shared extractor reads the rows. The publications table's column layout has to match
		// what that extractor expects.
		final List<DipPublication> publications = DipTableDataExtractorUtil
				.getDipPublicationsFromPreviewTable(this.dataTable);

		// A new DipPublications is filled on every call and holds a snapshot of the table.
		final DipPublications dipPublications = new DipPublications();
		dipPublications.getDipPublication().addAll(publications);

		return dipPublications;
	}
}
