package research.ch.cern.unicos.plugins.extendedconfig.dip.allowedpublications;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the extended-config model: the root of the DIP allowed-publications file.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AllowedPublications {
  private final List<AllowedPublication> allowedPublication = new ArrayList<>();

  public List<AllowedPublication> getAllowedPublication() {
    return allowedPublication;
  }
}
