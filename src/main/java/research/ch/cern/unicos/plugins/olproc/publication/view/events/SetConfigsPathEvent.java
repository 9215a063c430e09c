package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Sets the path of the configs file.
 */
public class SetConfigsPathEvent {
  private final String path;

  /**
   * Constructor for {@link SetConfigsPathEvent}.
   *
   * @param path the {@code path}
   */
  public SetConfigsPathEvent(final String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }
}
