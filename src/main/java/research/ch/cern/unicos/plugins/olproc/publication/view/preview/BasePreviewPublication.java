package research.ch.cern.unicos.plugins.olproc.publication.view.preview;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;

/**
 * The publications table of a preview.
 *
 * @param <T> the publications read back from the table
 */
public abstract class BasePreviewPublication<T> extends BasePreviewTable<T>
{
	/**
	 * Constructor for {@link BasePreviewPublication}.
	 *
	 * @param view the {@code view}
	 */
	protected BasePreviewPublication(final IOlprocView view)
	{
		super(view);
	}

	@Override
	protected List<List<String>> getRows(final DipCmwPreviewDTO preview)
	{
		return preview.getPublications();
	}
}
