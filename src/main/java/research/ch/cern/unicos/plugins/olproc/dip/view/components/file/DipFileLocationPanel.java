package research.ch.cern.unicos.plugins.olproc.dip.view.components.file;

import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwFileLocationPanel;

/**
 * DIP file location panel.
 */
public class DipFileLocationPanel extends DipCmwFileLocationPanel {

  /**
   * Constructor for {@link DipFileLocationPanel}.
   *
   * @param presenter the {@code presenter}
   * @param view the {@code view}
   */
  public DipFileLocationPanel(final IDipPresenter presenter, final IDipView view) {
    // Configs selector first, publications selector second; both share the same presenter and
    // view.
    super(new DipConfigsFileSelectorPanel(presenter, view), new DipPublicationFileSelectorPanel(presenter, view));
    view.register(this);
  }
}
