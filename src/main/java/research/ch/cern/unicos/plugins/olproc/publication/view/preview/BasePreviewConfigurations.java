package research.ch.cern.unicos.plugins.olproc.publication.view.preview;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.common.view.IOlprocView;
import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;

/**
 * The configs table of a preview.
 *
 * @param <T> the configs read back from the table
 */
public abstract class BasePreviewConfigurations<T> extends BasePreviewTable<T>
{
	/**
	 * Constructor for {@link BasePreviewConfigurations}.
	 *
	 * @param view the {@code view}
	 */
	protected BasePreviewConfigurations(final IOlprocView view)
	{
		super(view);
	}

	@Override
	protected List<List<String>> getRows(final DipCmwPreviewDTO preview)
	{
		return preview.getConfigs();
	}
}
