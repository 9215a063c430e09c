package research.ch.cern.unicos.plugins.olproc.publication.session;

/**
 * Session of a DIP/CMW editor: where its allowed publications are read from.
 */
public class DipCmwSession {
  protected String configPath;

  public String getConfigPath() {
    return configPath;
  }
}
