/*
 * Main DIP panel that joins the file location panel and the contents panel. save builds a save DTO
 * from the contents data and both chosen file paths, then hands it to the presenter. getDipData
 * exposes the same contents data without the file paths.
 */
package research.ch.cern.unicos.plugins.olproc.dip.view.main;

import research.ch.cern.unicos.plugins.olproc.dip.view.components.contents.DipConfigPanel;
import research.ch.cern.unicos.plugins.olproc.dip.view.components.contents.DipContentsPanel;
import research.ch.cern.unicos.plugins.olproc.dip.view.components.file.DipFileLocationPanel;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.dto.dip.DipSaveDataDTO;
import research.ch.cern.unicos.plugins.olproc.publication.presenter.IDipPresenter;
import research.ch.cern.unicos.plugins.olproc.publication.view.IDipView;
import research.ch.cern.unicos.plugins.olproc.publication.view.main.dipcmw.DipCmwMainPanel;

class DipMainPanel extends DipCmwMainPanel<DipConfigPanel> {
  private final DipFileLocationPanel dipFileLocationPanel;
  private final DipContentsPanel dipContentsPanel;
  private final transient IDipPresenter presenter;
  private final transient IDipView view;

  /**
   * Constructor for {@link DipMainPanel}.
   *
   * @param presenter the {@code presenter}
   * @param view the {@code view}
   */
  DipMainPanel(final IDipPresenter presenter, final IDipView view) {
    // Both child panels are built here and passed to the private constructor, so the base class
    // and the fields receive the same instances; registration comes after the whole chain has
    // finished.
    this(new DipFileLocationPanel(presenter, view), new DipContentsPanel(presenter, view), presenter, view);
    view.register(this);
  }

  /**
   * Exists because a constructor cannot keep arguments in fields before calling super; taking the
   * panels as parameters lets them reach super and the fields together.
   */
  private DipMainPanel(final DipFileLocationPanel fileLocationPanel, final DipContentsPanel contentsPanel,
                       final IDipPresenter presenter, final IDipView view) {
    super(fileLocationPanel, contentsPanel, view);
    this.dipFileLocationPanel = fileLocationPanel;
    this.dipContentsPanel = contentsPanel;
    this.presenter = presenter;
    this.view = view;
  }

  @Override
  protected void save() {
    // The configs path and the publications path go with the data, so the presenter gets
    // everything it needs for writing in one object.
    final DipSaveDataDTO dto = new DipSaveDataDTO(dipContentsPanel.getData(), dipFileLocationPanel.getConfigsSelectedFile(),
        dipFileLocationPanel.getPublicationsSelectedFile());
    presenter.saveWithFilter(view, dto);
  }

  /**
   * Return all the data in this from all the contents panels
   *
   * @return {@link DipDataDTO} with the data
   */
  DipDataDTO getDipData() {
    return dipContentsPanel.getData();
  }
}
