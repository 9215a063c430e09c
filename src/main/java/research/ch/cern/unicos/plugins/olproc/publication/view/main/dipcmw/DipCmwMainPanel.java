package research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwConfigPanel;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwFileLocationPanel;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.components.PublicationsContentsPanel;
import research.ch.cern.unicos.plugins.olproc.uicomponents.utils.UIFactory;

/**
 * The file selectors on top, the config tabs under them and a "Save" button at the bottom.
 *
 * @param <P> the config panel
 */
public abstract class DipCmwMainPanel<P extends DipCmwConfigPanel<?>> extends JPanel {
  private final DipCmwFileLocationPanel fileLocationPanel;
  private final PublicationsContentsPanel<P> contentsPanel;

  /**
   * Constructor for {@link DipCmwMainPanel}.
   *
   * @param fileLocationPanel the {@code fileLocationPanel}
   * @param contentsPanel the {@code contentsPanel}
   * @param view the {@code view}
   */
  protected DipCmwMainPanel(final DipCmwFileLocationPanel fileLocationPanel, final PublicationsContentsPanel<P> contentsPanel,
      final IDipView view) {
    super(new BorderLayout());
    this.fileLocationPanel = fileLocationPanel;
    this.contentsPanel = contentsPanel;

    JButton save = UIFactory.createFreeSizeButton("Save", "");
    save.addActionListener(e -> save());
    JPanel savePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    savePanel.add(save);

    add(fileLocationPanel, BorderLayout.NORTH);
    add(contentsPanel, BorderLayout.CENTER);
    add(savePanel, BorderLayout.SOUTH);
  }

  protected abstract void save();

  DipCmwFileLocationPanel getFileLocationPanel() {
    return fileLocationPanel;
  }

  PublicationsContentsPanel<P> getContentsPanel() {
    return contentsPanel;
  }
}
