package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Sets the path that the preview's publications are saved to.
 */
public class SetPreviewPublicationsSavePathEvent {
  private final String path;

  /**
   * Constructor for {@link SetPreviewPublicationsSavePathEvent}.
   *
   * @param path the {@code path}
   */
  public SetPreviewPublicationsSavePathEvent(final String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }
}
