package research.ch.cern.unicos.plugins.extendedconfig.dip.publications;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the extended-config model: the root of a DIP publications file.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class DipPublications {
  private final List<DipPublication> dipPublication = new ArrayList<>();

  public List<DipPublication> getDipPublication() {
    return dipPublication;
  }
}
