/*
 * Holds the publications save path and a Save button in the DIP preview. Browsing is handed to the
 * presenter. The chosen path comes in through a subscribed event, and pressing Save asks the
 * presenter to save the view's current preview data. The button starts disabled and is enabled
 * only while a non-empty path is selected.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.preview;

import com.google.common.eventbus.Subscribe;

import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetPreviewPublicationsSavePathEvent;
import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;

/**
 * The dip preview publications files panel.
 */
class DipPreviewPublicationsFileSelectorPanel extends FileSelectionOneButtonPanelBase
{

	/**
	 * Marked transient so the presenter is not part of the panel's serialized state.
	 */
	private final transient IDipPresenter presenter;

	private final transient IDipView dipView;

	/**
	 * Constructor.
	 *
	 * @param presenter the presenter
	 * @param dipView   the dipView
	 */
	DipPreviewPublicationsFileSelectorPanel(final IDipPresenter presenter, final IDipView dipView)
	{
		// The button is labeled Save and has no tooltip text.
		super("Save", "");

		this.presenter = presenter;
		this.dipView = dipView;

		// Registering with the view lets the @Subscribe method below receive path events.
		dipView.register(this);

		// Disabled until updateButtonsRequested sees a path, so nothing can be saved before a
		// target is chosen.
		this.getButton().setEnabled(false);
	}

	@Override
	protected void buttonClicked()
	{
		// The save data is fetched from the view when the button is clicked, so the latest table
		// contents and paths are used.
		this.presenter.saveWithoutFilter(this.dipView, this.dipView.getPreviewSaveData());
	}

	@Override
	protected void updateButtonsRequested()
	{
		// An empty path disables the button again.
		this.getButton().setEnabled(!this.getSelectedFilePath().isEmpty());
	}

	@Override
	protected void browse()
	{
		// This only asks the presenter to browse. The selected path is changed only by the event
		// handler.
		this.presenter.browseForPreviewPublicationsSavePath(this.dipView);
	}

	@Override
	protected String getPathLabel()
	{
		return "Dip publications";
	}

	@Override
	protected String getBrowseButtonTooltip()
	{
		return "";
	}

	@Override
	protected String getFileLocationTooltip()
	{
		return "";
	}


	/**
	 * Set the path of the publication that will be saved.
	 *
	 * @param event the set event
	 */
	@Subscribe
	public void setPreviewPublicationsSavePath(final SetPreviewPublicationsSavePathEvent event)
	{
		// Stores the path carried by the event.
		this.setSelectedFilePath(event.getPath());
	}
}
