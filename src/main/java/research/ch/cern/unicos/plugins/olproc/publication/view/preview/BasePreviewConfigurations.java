package research.ch.cern.unicos.plugins.olproc.publication.view.preview;

import com.google.common.eventbus.Subscribe;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.ShowPreviewEvent;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.JTableUtils;

/**
 * The configs table of a preview, filled with the config rows of each preview shown.
 *
 * @param <T> the configs read back from the table
 */
public abstract class BasePreviewConfigurations<T> extends JPanel
{
	protected final JTable dataTable = new JTable();

	protected BasePreviewConfigurations(final IOlprocView view)
	{
		super(new BorderLayout());
		view.register(this);
	}

	public abstract T getData();

	@Subscribe
	public void showPreview(final ShowPreviewEvent event)
	{
		((DefaultTableModel) this.dataTable.getModel()).setRowCount(0);
		event.getData().getConfigs().forEach(row -> JTableUtils.addNewRow(this.dataTable, row.toArray()));
	}
}
