package research.ch.cern.unicos.plugins.olproc.publication.view.preview;

import com.google.common.eventbus.Subscribe;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.ShowPreviewEvent;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;

/**
 * A table of a preview, filled with its rows of each preview shown.
 *
 * @param <T> the data read back from the table
 */
abstract class BasePreviewTable<T> extends JPanel
{
	protected final JTable dataTable = new JTable();

	/**
	 * Constructor for {@link BasePreviewTable}.
	 *
	 * @param view the {@code view}
	 */
	BasePreviewTable(final IOlprocView view)
	{
		super(new BorderLayout());
		view.register(this);
	}

	public abstract T getData();

	protected abstract List<List<String>> getRows(DipCmwPreviewDTO preview);

	@Subscribe
	public void showPreview(final ShowPreviewEvent event)
	{
		((DefaultTableModel) this.dataTable.getModel()).setRowCount(0);
		this.getRows(event.getData()).forEach(row -> JTableUtils.addNewRow(this.dataTable, row.toArray()));
	}
}
