package research.ch.cern.unicos.plugins.olproc.publication.view.preview;

import javax.swing.JFrame;

/**
 * The window of a preview.
 *
 * @param <S> the save data
 * @param <P> the publications
 * @param <T> the preview panel
 */
public abstract class BasePreviewWindow<S, P, T extends BaseDipCmwPreviewPanel<S, ?, P>> extends JFrame
{
	private final T previewPanel;

	/**
	 * Constructor for {@link BasePreviewWindow}.
	 *
	 * @param title the {@code title}
	 * @param previewPanel the {@code previewPanel}
	 */
	protected BasePreviewWindow(final String title, final T previewPanel)
	{
		super(title);

		this.previewPanel = previewPanel;
		this.add(previewPanel);
	}

	public S getPreviewSaveData()
	{
		return this.previewPanel.getPreviewSaveData();
	}
}
