/*
 * Holds one DIP config as six plain string fields, bound by JAXB through the fields themselves,
 * not through the getters and setters.
 */
package research.ch.cern.unicos.plugins.extendedconfig.dip.configs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the extended-config model: one DIP config of a DIP configs file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DipConfig {
  private String configName;
  private String publisher;
  private String timeout;
  private String publicationPrefix;
  private String managerNumber;
  private String parameters;

  public String getConfigName() {
    return configName;
  }

  public void setConfigName(String configName) {
    this.configName = configName;
  }

  public String getPublisher() {
    return publisher;
  }

  public void setPublisher(String publisher) {
    this.publisher = publisher;
  }

  public String getTimeout() {
    return timeout;
  }

  public void setTimeout(String timeout) {
    this.timeout = timeout;
  }

  public String getPublicationPrefix() {
    return publicationPrefix;
  }

  public void setPublicationPrefix(String publicationPrefix) {
    this.publicationPrefix = publicationPrefix;
  }

  public String getManagerNumber() {
    return managerNumber;
  }

  public void setManagerNumber(String managerNumber) {
    this.managerNumber = managerNumber;
  }

  public String getParameters() {
    return parameters;
  }

  public void setParameters(String parameters) {
    this.parameters = parameters;
  }
}
