package research.ch.cern.unicos.plugins.olproc.publication.view.events;

import research.ch.cern.unicos.plugins.olproc.publication.dto.DipCmwPreviewDTO;

/**
 * Fills the preview tables.
 */
public class ShowPreviewEvent {
  private final DipCmwPreviewDTO data;

  /**
   * Constructor for {@link ShowPreviewEvent}.
   *
   * @param data the {@code data}
   */
  public ShowPreviewEvent(final DipCmwPreviewDTO data) {
    this.data = data;
  }

  public DipCmwPreviewDTO getData() {
    return data;
  }
}
