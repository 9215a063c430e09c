/**
 * Stand-in for the extended-config DIP configs model: JAXB classes of the DIP configs file.
 */
@XmlSchema(namespace = "http://www.configs.dip.extendedconfig.plugins.unicos.cern.ch.research", elementFormDefault = XmlNsForm.QUALIFIED)
package research.ch.cern.unicos.plugins.extendedconfig.dip.configs;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
