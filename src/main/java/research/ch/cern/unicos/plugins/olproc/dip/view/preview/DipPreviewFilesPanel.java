/*
 * Groups the two path selectors of the DIP preview: one for where configurations are saved and one
 * for where publications are saved. The base class receives the publications selector. This class
 * creates and keeps the configurations selector and lays out both of them. Callers read the chosen
 * configurations path through getConfigsPath.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.preview;

import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.preview.BasePreviewFilesPanel;

/**
 * The files selection panel in the preview window of DIP.
 */
class DipPreviewFilesPanel extends BasePreviewFilesPanel
{

	private final DipPreviewConfigsFileSelectorPanel dipPreviewConfigsFileSelectorPanel;

	/**
	 * The constructor.
	 *
	 * @param presenter the presenter
	 * @param dipView   the view
	 */
	DipPreviewFilesPanel(final IDipPresenter presenter, final IDipView dipView)
	{
		// The publications selector has to be built inline, since it is handed to the base
		// constructor before any field can be assigned.
		super(new DipPreviewPublicationsFileSelectorPanel(presenter, dipView));

		// Both selectors get the same presenter and view, so both register with the same view for
		// path events.
		this.dipPreviewConfigsFileSelectorPanel = new DipPreviewConfigsFileSelectorPanel(presenter, dipView);

		this.layoutComponents();
	}

	/**
	 * Returns whatever path the configurations selector currently holds. That path is set only by
	 * its event handler.
	 */
	String getConfigsPath()
	{
		return this.dipPreviewConfigsFileSelectorPanel.getSelectedFilePath();
	}

	private void layoutComponents()
	{
		// The configurations selector is added first, so it comes before the publications
		// selector.
		this.add(this.dipPreviewConfigsFileSelectorPanel);
		this.add(this.previewPublicationsFileSelectorPanel);
	}
}
