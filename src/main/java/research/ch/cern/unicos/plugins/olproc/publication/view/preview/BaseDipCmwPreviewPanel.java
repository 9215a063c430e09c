package research.ch.cern.unicos.plugins.olproc.publication.view.preview;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * The configs table on top, the publications table under it and the files to save to at the
 * bottom.
 *
 * @param <S> the save data
 * @param <C> the configs
 * @param <P> the publications
 */
public abstract class BaseDipCmwPreviewPanel<S, C, P> extends JPanel
{
	protected final BasePreviewConfigurations<C> previewConfigurations;

	protected final BasePreviewFilesPanel previewFilesPanel;

	protected final BasePreviewPublication<P> previewPublication;

	/**
	 * Constructor for {@link BaseDipCmwPreviewPanel}.
	 *
	 * @param previewConfigurations the {@code previewConfigurations}
	 * @param previewFilesPanel the {@code previewFilesPanel}
	 * @param previewPublication the {@code previewPublication}
	 */
	protected BaseDipCmwPreviewPanel(final BasePreviewConfigurations<C> previewConfigurations,
									 final BasePreviewFilesPanel previewFilesPanel,
									 final BasePreviewPublication<P> previewPublication)
	{
		super(new BorderLayout());

		this.previewConfigurations = previewConfigurations;
		this.previewFilesPanel = previewFilesPanel;
		this.previewPublication = previewPublication;

		this.add(previewConfigurations, BorderLayout.NORTH);
		this.add(previewPublication, BorderLayout.CENTER);
		this.add(previewFilesPanel, BorderLayout.SOUTH);
	}

	public abstract S getPreviewSaveData();
}
