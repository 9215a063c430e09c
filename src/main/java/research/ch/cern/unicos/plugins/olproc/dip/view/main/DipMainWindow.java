package research.ch.cern.unicos.plugins.olproc.dip.view.main;

import research.ch.cern.unicos.plugins.olproc.dip.view.components.contents.DipConfigPanel;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.DipCmwMainWindow;

public class DipMainWindow extends DipCmwMainWindow<DipConfigPanel> {
  private final DipMainPanel dipMainPanel;

  /**
   * Constructor for {@link DipMainWindow}.
   *
   * @param presenter the {@code presenter}
   * @param view the {@code view}
   */
  public DipMainWindow(final IDipPresenter presenter, final IDipView view) {
    // Same delegation pattern as DipMainPanel: the panel given to super is also kept for
    // getDipData.
    this(new DipMainPanel(presenter, view));
    this.setWindowTitle("Extended configuration: DIP");
    this.add(dipMainPanel);
    // Packed after the panel is added so the window is sized to fit it.
    this.pack();
  }

  private DipMainWindow(final DipMainPanel mainPanel) {
    super(mainPanel);
    this.dipMainPanel = mainPanel;
  }

  /**
   * Return all the data in the DIP main window
   * 
   * @return {@link DipDataDTO} with all the data
   */
  public DipDataDTO getDipData() {
    return dipMainPanel.getDipData();
  }
}
