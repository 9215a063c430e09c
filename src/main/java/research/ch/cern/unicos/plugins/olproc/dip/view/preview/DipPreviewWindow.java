/*
 * Opens the DIP preview as a window titled "Dip preview". It builds one DipPreviewPanel from the
 * presenter and view, hands it to the base window, and then sizes the window.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.preview;

import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipSaveDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.preview.BasePreviewWindow;

/**
 * The dip preview window.
 */
public class DipPreviewWindow
		extends BasePreviewWindow<DipSaveDataDTO, DipPublications, DipPreviewPanel>
{

	/**
	 * Constructor.
	 *
	 * @param presenter the presenter.
	 * @param dipView   the dip view.
	 */
	public DipPreviewWindow(final IDipPresenter presenter, final IDipView dipView)
	{
		super("Dip preview", new DipPreviewPanel(presenter, dipView));
		// pack sizes the window to its contents' preferred sizes, including the five-row height of
		// the configurations table.
		this.pack();
	}
}
