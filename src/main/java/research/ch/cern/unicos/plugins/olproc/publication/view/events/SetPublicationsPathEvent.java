package research.ch.cern.unicos.plugins.olproc.publication.view.events;

/**
 * Sets the path of the publications file.
 */
public class SetPublicationsPathEvent {
  private final String path;

  /**
   * Constructor for {@link SetPublicationsPathEvent}.
   *
   * @param path the {@code path}
   */
  public SetPublicationsPathEvent(final String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }
}
