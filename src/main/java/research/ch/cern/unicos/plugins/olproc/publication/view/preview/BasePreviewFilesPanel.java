package research.ch.cern.unicos.plugins.olproc.publication.view.preview;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import research.ch.cern.unicos.plugins.olproc.uicomponents.components.panels.file.FileSelectionOneButtonPanelBase;

/**
 * The files a preview is saved to; the subclass lays out its selectors.
 */
public abstract class BasePreviewFilesPanel extends JPanel
{
	protected final FileSelectionOneButtonPanelBase previewPublicationsFileSelectorPanel;

	/**
	 * Constructor for {@link BasePreviewFilesPanel}.
	 *
	 * @param previewPublicationsFileSelectorPanel the {@code previewPublicationsFileSelectorPanel}
	 */
	protected BasePreviewFilesPanel(final FileSelectionOneButtonPanelBase previewPublicationsFileSelectorPanel)
	{
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.previewPublicationsFileSelectorPanel = previewPublicationsFileSelectorPanel;
	}

	public String getPublicationsPath()
	{
		return this.previewPublicationsFileSelectorPanel.getSelectedFilePath();
	}
}
