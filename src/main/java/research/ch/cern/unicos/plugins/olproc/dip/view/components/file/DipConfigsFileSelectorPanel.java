/*
 * Selector for the DIP configs file, built on the shared DIP/CMW selector. Its button, browse and
 * button-refresh hooks each pass to the presenter together with the shared DIP view, and the
 * presenter does the work. The panel registers itself on the view's event bus when it is built.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.components.file;

import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.components.DipCmwConfigsFileSelectorPanel;

/**
 * DIP Configuration files selector panel.
 */
class DipConfigsFileSelectorPanel extends DipCmwConfigsFileSelectorPanel {
  private final transient IDipPresenter presenter;
  private final transient IDipView dipView;

  /**
   * Constructor for {@link DipConfigsFileSelectorPanel}.
   *
   * @param presenter the {@code presenter}
   * @param dipView the {@code view}
   */
  DipConfigsFileSelectorPanel(final IDipPresenter presenter, final IDipView dipView) {
    this.presenter = presenter;
    this.dipView = dipView;
    dipView.register(this);
  }

  @Override
  protected void buttonClicked() {
    // The button here clears the view through the presenter; it does not load anything.
    presenter.clear(dipView);
  }

  @Override
  protected void updateButtonsRequested() {
    presenter.updateButtons(dipView);
  }

  @Override
  protected void browse() {
    // The current path is passed along so browsing can begin from the file already chosen.
    presenter.browseForConfig(this.getSelectedFilePath(), dipView);
  }

  @Override
  protected String getPathLabel() {
    return "DIP configs file";
  }

  @Override
  protected String getBrowseButtonTooltip() {
    // Returning null leaves the browse button without a tooltip.
    return null;
  }

  @Override
  protected String getFileLocationTooltip() {
    return null;
  }
}
