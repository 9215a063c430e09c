package research.ch.cern.unicos.plugins.olproc.dip.view.preview;

import com.google.common.eventbus.Subscribe;

import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.events.SetPreviewConfigSavePathEvent;
import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;

/**
 * The dip preview config files selector.
 */
class DipPreviewConfigsFileSelectorPanel extends FileSelectionOneButtonPanelBase
{

	/**
	 * Kept for browse(); buttonClicked and updateButtonsRequested do nothing, so only the browse
	 * action reaches the presenter.
	 */
	private final transient IDipPresenter presenter;

	private final transient IDipView dipView;

	/**
	 * Constructor.
	 *
	 * @param presenter the presenter
	 * @param dipView   the dipView
	 */
	DipPreviewConfigsFileSelectorPanel(final IDipPresenter presenter, final IDipView dipView)
	{
		super("Clear", "");

		this.presenter = presenter;
		this.dipView = dipView;

		// Starts disabled, and updateButtonsRequested never re-enables it, so the "Clear" button
		// stays inactive.
		getButton().setEnabled(false);

		// Registering lets setPreviewConfigSavePath receive SetPreviewConfigSavePathEvent; without
		// it, the configs path would never be filled in.
		dipView.register(this);
	}

	@Override
	protected String getFileLocationTooltip()
	{
		return "";
	}

	@Override
	protected String getBrowseButtonTooltip()
	{
		return "";
	}

	@Override
	protected String getPathLabel()
	{
		return "Dip configs";
	}

	@Override
	protected void browse()
	{
		this.presenter.browseForPreviewConfigSavePath(this.dipView);
	}

	@Override
	protected void buttonClicked()
	{
		// nothing so far
	}

	@Override
	protected void updateButtonsRequested()
	{
		// nothing so far
	}


	/**
	 * Set the path of the config that will be saved.
	 *
	 * @param event the set event
	 */
	@Subscribe
	public void setPreviewConfigSavePath(final SetPreviewConfigSavePathEvent event)
	{
		// DipPreviewFilesPanel.getConfigsPath returns this value, so it becomes the configs path
		// in the save data.
		this.setSelectedFilePath(event.getPath());
	}
}
