/**
 * Stand-in for the extended-config DIP publications model: JAXB classes of the DIP publications file.
 */
@XmlSchema(namespace = "http://www.publications.dip.extendedconfig.plugins.unicos.cern.ch.research", elementFormDefault = XmlNsForm.QUALIFIED)
package research.ch.cern.unicos.plugins.extendedconfig.dip.publications;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
