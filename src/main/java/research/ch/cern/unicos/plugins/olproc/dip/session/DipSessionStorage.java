/*
 * Session bean for DIP publications that only sets the inherited configPath of DipCmwSession to
 * the classpath file of allowed DIP publications.
 */
package research.ch.cern.unicos.plugins.olproc.dip.session;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.olproc.publication.session.DipCmwSession;

/**
 * Storage for DIP CMW publications session
 */
@Named
public class DipSessionStorage extends DipCmwSession {

  /**
   * DipSessionStorage constructor
   */
  public DipSessionStorage() {
    configPath = "classpath:ExtendedConfigGenerator/config/Dip/DipAllowedPublications.xml";
  }


}
