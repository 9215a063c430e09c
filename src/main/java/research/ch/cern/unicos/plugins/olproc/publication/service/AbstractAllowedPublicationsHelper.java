package research.ch.cern.unicos.plugins.olproc.publication.service;

import java.util.Map;

import research.ch.cern.unicos.plugins.olproc.publication.dto.OptionsForKey;
import research.ch.cern.unicos.plugins.olproc.publication.dto.RowValues;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.AttributeFamilyType;
import research.ch.cern.unicos.plugins.pvssicg.unicosmetamodel.AttributeType;
import research.ch.cern.unicos.utilities.IDeviceTypeFactory;

/**
 * Turns a read allowed-publications file into the choices per device type, and gives the values of
 * a new row.
 */
public abstract class AbstractAllowedPublicationsHelper {
   public abstract Map<String, OptionsForKey> getOptions(Object allowedPublicationsRaw, IDeviceTypeFactory deviceTypeFactory);

   public abstract RowValues getDefaultRowValues(
         AttributeType attribute,
         AttributeFamilyType attributeFamilyType,
         String deviceTypeName,
         IDeviceTypeFactory deviceTypeFactory);
}
