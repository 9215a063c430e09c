/*
 * Puts together the DIP preview from a configurations table, a publications table and a files
 * panel. getPreviewSaveData collects everything needed to save: the data from both tables and the
 * two target paths. The private constructor lets one files-panel instance be passed to the base
 * class and also kept with its concrete type.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.preview;

import research.ch.cern.unicos.plugins.extendedconfig.dip.configs.DipConfigs;
import research.ch.cern.unicos.plugins.extendedconfig.dip.publications.DipPublications;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipSaveDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.preview.BaseDipCmwPreviewPanel;

/**
 * The dip preview panel.
 */
class DipPreviewPanel extends
		BaseDipCmwPreviewPanel<DipSaveDataDTO, DipConfigs, DipPublications>
{
	/**
	 * Kept with its concrete type so getConfigsPath can be called on it.
	 */
	private final DipPreviewFilesPanel dipPreviewFilesPanel;

	/**
	 * Constructor.
	 *
	 * @param presenter the presenter
	 * @param dipView   the DIP view
	 */
	DipPreviewPanel(final IDipPresenter presenter, final IDipView dipView)
	{
		// The files panel is created here and passed on, so the private constructor can store the
		// same instance it gives to super.
		this(dipView, new DipPreviewFilesPanel(presenter, dipView));
	}

	private DipPreviewPanel(final IDipView dipView,
							final DipPreviewFilesPanel filePanel)
	{

		// The configurations and publications tables both get the view; only the files panel also
		// needs the presenter.
		super(new DipPreviewConfigurations(dipView), filePanel,
			  new DipPreviewPublications(dipView)
		);

		this.dipPreviewFilesPanel = filePanel;
	}

	@Override
	public DipSaveDataDTO getPreviewSaveData()
	{
		// Reads the current contents of both tables, so the result reflects the data at the moment
		// of the call.
		final DipConfigs configs = this.previewConfigurations.getData();
		final DipPublications publications = this.previewPublication.getData();

		final DipDataDTO previewData = new DipDataDTO(configs, publications);
		// The configurations path comes from the typed field and the publications path from the
		// base field, which means both paths are read from the files panel given at construction.
		return new DipSaveDataDTO(previewData, this.dipPreviewFilesPanel.getConfigsPath(),
				previewFilesPanel.getPublicationsPath()
		);
	}
}
