package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Sets the path that the preview's configs are saved to.
 */
public class SetPreviewConfigSavePathEvent {
  private final String path;

  /**
   * Constructor for {@link SetPreviewConfigSavePathEvent}.
   *
   * @param path the {@code path}
   */
  public SetPreviewConfigSavePathEvent(final String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }
}
