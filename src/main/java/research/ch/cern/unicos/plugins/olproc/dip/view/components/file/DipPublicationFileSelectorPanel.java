/*
 * Selector for the DIP publications file. Its button starts loading: the presenter gets this
 * panel's publications path together with the configs path that the view holds. Browse and button
 * refresh also go to the presenter with the shared view, and the panel registers itself on that
 * view's event bus.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.components.file;

import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.publication.components.PublicationsSelectorPanel;

/**
 * Publication file selector panel.
 */
class DipPublicationFileSelectorPanel extends PublicationsSelectorPanel {
  private final transient IDipPresenter presenter;
  private final transient IDipView dipView;

  /**
   * Constructor for {@link DipPublicationFileSelectorPanel}.
   *
   * @param presenter the {@code presenter}
   * @param dipView the {@code view}
   */
  DipPublicationFileSelectorPanel(final IDipPresenter presenter, final IDipView dipView) {
    this.presenter = presenter;
    this.dipView = dipView;
    // The load button starts disabled; updateButtonsRequested leaves the decision to enable it to
    // the presenter.
    this.getButton().setEnabled(false);
    dipView.register(this);
  }

  @Override
  protected void buttonClicked() {
    // Both files are needed: this panel supplies the publications path, and the configs path is
    // read from the view.
    presenter.load(dipView, this.getSelectedFilePath(), dipView.getConfigurationsPath());
  }

  @Override
  protected void updateButtonsRequested() {
    presenter.updateButtons(dipView);

  }

  @Override
  protected void browse() {
    // The current path is passed along so browsing can begin from the file already chosen.
    presenter.browseForPublications(this.getSelectedFilePath(), dipView);

  }

  @Override
  protected String getPathLabel() {
    return "DIP publications file";
  }

  @Override
  protected String getBrowseButtonTooltip() {
    return null;
  }

  @Override
  protected String getFileLocationTooltip() {
    return null;
  }
}
